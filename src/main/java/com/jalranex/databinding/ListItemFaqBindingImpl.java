/*
 * Copies the title and content of the bound FAQViewModel into the row's two TextViews. setFaq
 * stores the model, sets dirty bit 0x1 and schedules a rebind; executeBindings takes and clears
 * the mask, reads both strings from the model and writes them to slots 1 and 2. The model's fields
 * are read once per rebind and are not observed, so a later change to them shows only after setFaq
 * or invalidateAll is called again.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one FAQ row: the title in slot 1 and the answer in slot 2. Variable id 19 (faq) is the only
 * one.
 */
public class ListItemFaqBindingImpl extends ListItemFaqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 tagged views are the root LinearLayout and the two TextViews, which the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings tests 0x3, so the first rebind
                // writes both texts even if setFaq was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted; any other id returns false and leaves the model unchanged.
        if (19 == variableId) {
            setFaq((com.jalranex.data.viewmodel.FAQViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaq(@Nullable com.jalranex.data.viewmodel.FAQViewModel Faq) {
        this.mFaq = Faq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalranex.data.viewmodel.FAQViewModel faq = mFaq;
        java.lang.String faqTitle = null;
        java.lang.String faqContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both locals stay null and both TextViews are given null text,
                // so they do not keep the previous model's strings.
                if (faq != null) {
                    // read faq.title
                    faqTitle = faq.title;
                    // read faq.content
                    faqContent = faq.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, faqTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, faqContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faq
        flag 1 (0x2L): null
    flag mapping end*/
}
