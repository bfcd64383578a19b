// Generated-code stand-in: the data-binding compiler writes this class, which DataBindingUtil
// instantiates, to hand each layout on to the app's mapper and to the adapters library's one.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalranex.DataBinderMapperImpl());
    }
}
