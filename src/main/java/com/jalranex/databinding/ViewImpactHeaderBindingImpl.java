/*
 * Binds three variables to the view_impact_header views using a bit set of dirty flags. Each
 * setter stores its value, ORs in its own bit under the object's lock, notifies listeners with the
 * variable's id and requests a rebind. executeBindings later swaps the flags to zero under the
 * same lock and updates only the views whose bits were set: isVisible sets the root LinearLayout
 * to VISIBLE or GONE, date fills one TextView and co2.value another. The constructor maps the
 * views, clears their tags and calls invalidateAll, so the first pass writes every bound view.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;

public class ViewImpactHeaderBindingImpl extends ViewImpactHeaderBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views located by id to their slots in the bindings array. Slots 0 to 2
        // are not listed; they hold the root and the two TextViews written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_layout, 3);
        sViewsWithIds.put(R.id.since_text, 4);
        sViewsWithIds.put(R.id.big_cloud_img, 5);
        sViewsWithIds.put(R.id.co2_txt, 6);
    }
    /**
     * Written only by executeBindings: mboundView0 is the root whose visibility follows isVisible,
     * mboundView1 shows date and mboundView2 shows co2.value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewImpactHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewImpactHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which is why onFieldChange returns
        // false. The indices must match sViewsWithIds: 5 for the image, 6 for the co2 text, 3 for
        // the date layout and 4 for the since text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate the bound views are cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Forces the first executeBindings to write every bound view even if no variable was ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the null flag in the mapping below. It overlaps no variable bit, but
                // every mask in executeBindings (0x9, 0xa and 0xc) includes it, so all three views
                // are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, meaning a setter or invalidateAll ran after the last
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id; 8, 31 and 12 are the ids the matching setters pass to
     * notifyPropertyChanged. Unknown ids return false and leave state unchanged. The (boolean)
     * cast unboxes, so a null value for id 31 throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setCo2((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (31 == variableId) {
            setIsVisible((boolean) variable);
        }
        else if (12 == variableId) {
            setDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCo2(@Nullable com.jalranex.data.viewmodel.StatViewModel Co2) {
        // There is no equality check, so setting the same value again still marks the bit and
        // schedules a rebind.
        this.mCo2 = Co2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear id 8 before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observable objects are tracked, so changes made inside a StatViewModel after setCo2 do
     * not mark the binding dirty; call setCo2 again to refresh.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter running during this pass sets
        // bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass uses the same values.
        com.jalranex.data.viewmodel.StatViewModel co2 = mCo2;
        boolean isVisible = mIsVisible;
        java.lang.String date = mDate;
        java.lang.String co2Value1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsVisibleViewVISIBLEViewGONE = 0;

        // 0x9 is the co2 bit 0x1 or the initial 0x8. A null co2 leaves co2Value1 null, so the text
        // view receives null text.
        if ((dirtyFlags & 0x9L) != 0) {

                if (co2 != null) {
                    // read co2.value
                    co2Value1 = co2.value;
                }
        }
        // 0xa is the isVisible bit 0x2 or 0x8; safeUnbox on a primitive boolean returns it as it
        // is.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isVisible)
                androidxDatabindingViewDataBindingSafeUnboxIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
            // Bits 0x20 and 0x10 record in the local copy of the flags which branch of the
            // visibility conditional was taken.
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isVisible) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, setIsVisible(false) sets 0x2, and 0x2 & 0xa is nonzero, so the root becomes
        // GONE while neither text view is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsVisibleViewVISIBLEViewGONE);
        }
        // 0xc is the date bit 0x4 or 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, date);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, co2Value1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): co2
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): date
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isVisible) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isVisible) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
