/*
 * Puts the two Spanned labels on their TextViews and tracks which ones changed in a bit mask. Each
 * setter stores its value, sets its own dirty bit and asks ViewDataBinding to schedule a rebind.
 * executeBindings later takes and clears the mask under the lock and updates only the views whose
 * bit, or the full-rebind bit, is set. The constructor maps the layout's three tagged views into
 * an array and starts with a full rebind.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the two settings labels: light (id 33) on settings_light and obd (id 36) on settings_obd.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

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

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of tagged views: the root LinearLayout at index 0 and the two labels
        // at 1 and 2, which the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsLight.setTag(null);
        this.settingsObd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, which both view checks in executeBindings include,
                // so every label is redrawn.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false and leaves both labels unchanged; a value that is not a
        // Spanned fails the cast.
        if (33 == variableId) {
            setLight((android.text.Spanned) variable);
        }
        else if (36 == variableId) {
            setObd((android.text.Spanned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLight(@Nullable android.text.Spanned Light) {
        this.mLight = Light;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setObd(@Nullable android.text.Spanned Obd) {
        this.mObd = Obd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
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
            // Reading and zeroing the mask under one lock means a setter that runs during this
            // pass sets its bit again and gets a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned light = mLight;
        android.text.Spanned obd = mObd;

        // Mask 0x5 is light plus full rebind. After only setLight the mask is 0x1, so 0x1 & 0x5 is
        // non-zero here, while 0x1 & 0x6 is zero and settingsObd is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            // The Spanned labels are set as they are, so their bold spans show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsLight, light);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsObd, obd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): light
        flag 1 (0x2L): obd
        flag 2 (0x4L): null
    flag mapping end*/
}
