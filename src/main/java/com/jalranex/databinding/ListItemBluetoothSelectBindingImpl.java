/*
 * Renders the device variable of ListItemBluetoothSelectBinding into the layout's text view.
 * setDevice stores the value, sets a dirty bit under the object's lock, notifies listeners and
 * requests a rebind. executeBindings later takes and clears the bits and writes the text when
 * device or the all bit is set. The constructor calls invalidateAll so that the first pass shows
 * the initial value.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemBluetoothSelectBindingImpl extends ListItemBluetoothSelectBinding {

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

    public ListItemBluetoothSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the LinearLayout root and 1 the TextView
        // that shows the device.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemBluetoothSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The text view is held privately here because the layout exposes no public field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings pass writes the text even if
        // setDevice is never called; before this call the field holds all bits set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit; plain assignment is enough because that bit already forces
                // the only update this class makes.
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

    // binding variable id 14 = device
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setDevice((android.text.Spanned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and raises property 14, so listeners learn of the change before the rebind
     * request.
     */
    public void setDevice(@Nullable android.text.Spanned Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a concurrent setDevice mark a new
            // bit for the next pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned device = mDevice;

        // Mask 0x3 combines device (0x1) and the all bit (0x2). Both the first pass (0x2) and a
        // later setDevice (0x1) pass this test, and a null device is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, device);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
}
