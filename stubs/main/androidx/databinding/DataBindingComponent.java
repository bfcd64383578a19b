// Generated-code stand-in: the data-binding compiler writes this interface with one getter per class
// that holds instance @BindingAdapter methods. The app has none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
