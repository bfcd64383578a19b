/*
 * Renders the two variables of ListItemBluetoothDeviceBinding onto its views. Dirty bits record
 * what changed, and one pass of executeBindings applies it. Each setter stores its value, marks
 * its bit under the object's lock, notifies listeners and asks for a rebind. executeBindings takes
 * and clears the bits under the same lock, then updates only the views whose bits are set. checked
 * controls the check icon's visibility, and device sets the name text. invalidateAll marks
 * everything at once, and the constructor calls it so the first pass draws both views.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemBluetoothDeviceBindingImpl extends ListItemBluetoothDeviceBinding {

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

    public ListItemBluetoothDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the layout into the array used below: index 0 is
        // the LinearLayout root, 1 the check image and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBluetoothDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once the bindings array has been built from it.
        this.deviceCheck.setTag(null);
        this.deviceName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with all bits set, but this call replaces it with 0x4, the bit that the
        // masks in executeBindings treat as updating everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any earlier bits are dropped, which loses
                // nothing because 0x4 already covers them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change not yet applied; executeBindings resets the field to
            // zero, which ends the pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // binding variable ids: 7 = checked, 14 = device
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (14 == variableId) {
            setDevice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so only the check icon's visibility is recomputed on the next pass.
     * notifyPropertyChanged(7) tells registered listeners that checked changed.
     */
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, so only the name text is updated on the next pass; 14 is the id used with
     * notifyPropertyChanged.
     */
    public void setDevice(@Nullable String Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        java.lang.String device = mDevice;
        int checkedViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x5 covers checked (0x1) and the all bit (0x4). safeUnbox turns null into false, so
        // a null checked hides the icon with INVISIBLE, which keeps its space in the layout. For
        // example, setChecked(true) gives dirtyFlags 0x1; 0x1 & 0x5 is nonzero, so the icon
        // becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean safeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (safeUnboxChecked) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // read checked ? View.VISIBLE : View.INVISIBLE
                checkedViewVISIBLEViewINVISIBLE = safeUnboxChecked ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.deviceCheck.setVisibility(checkedViewVISIBLEViewINVISIBLE);
        }
        // Mask 0x6 covers device (0x2) and the all bit. After setChecked alone, 0x1 & 0x6 is zero,
        // so the name text is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, device);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): device
        flag 2 (0x4L): null
        flag 3 (0x8L): checked ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): checked ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
