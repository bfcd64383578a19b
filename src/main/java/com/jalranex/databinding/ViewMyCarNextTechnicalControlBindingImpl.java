/*
 * Concrete binding for the same layout. setIsVisible and setTechnicalCheck each store a value,
 * mark a dirty bit and ask for a rebind. executeBindings later copies the string into one text
 * view and turns the flag into the root's visibility. Neither variable is observable, so updates
 * arrive only through the setters or setVariable.
 */
package com.jalranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalranex.R;

public class ViewMyCarNextTechnicalControlBindingImpl extends ViewMyCarNextTechnicalControlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The label in slot 2 has an id but no expression. Slot 1 is the value text and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.fragment_my_car_TextView_type_car, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMyCarNextTechnicalControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, one more than the highest slot used, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMyCarNextTechnicalControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.fragmentMyCarTextViewTypeCarValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both group tests, 0x5 and 0x6, so it refreshes both the text and
                // the visibility.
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
        // An unknown id returns false. A null Boolean for id 31 throws NullPointerException when
        // it is unboxed.
        if (31 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setTechnicalCheck((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // Bit 0x1 drives only the root visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setTechnicalCheck(@Nullable java.lang.String TechnicalCheck) {
        this.mTechnicalCheck = TechnicalCheck;
        synchronized(this) {
            // Bit 0x2 drives only the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass starts
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisible = mIsVisible;
        java.lang.String technicalCheck = mTechnicalCheck;
        int isVisibleVisibleInvisible = 0;

        // For example, setIsVisible(false) sets bit 0x1, this test matches, and the root becomes
        // GONE, which takes it out of the layout rather than only hiding it.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isVisible ? View.VISIBLE : View.GONE
                isVisibleVisibleInvisible = ((isVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null technicalCheck leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMyCarTextViewTypeCarValue, technicalCheck);
        }
        // Only a visibility change or a full refresh touches the root, so a text-only update
        // leaves its visibility as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setVisibility(isVisibleVisibleInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
