/*
 * Fills a monthly usage row from a VehicleUsage. Two TextViews get the previous-month and
 * current-month values, formatted with the kilometers string; an ImageView gets the evolution
 * resource through BindUtil.setSrc; and the root LinearLayout is shown or hidden by isVisible.
 * Each setter sets its own dirty bit (0x1 for usage, 0x2 for visibility) and requests a rebind,
 * while invalidateAll sets 0x4. executeBindings uses masks 0x5 and 0x6 so that changing one value
 * redoes only the views that depend on it, while 0x4 redoes both groups.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;
import com.jalranex.data.model.Vehicle;

public class ViewMyCarUsageRateBindingImpl extends ViewMyCarUsageRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the two views the base class references by ID are mapped, to slots 4 and 5. Slots 0 to
     * 3 hold the root and the three bound views, which are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.advice_txt, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * Six slots: the root, three bound views and the two ID-mapped TextViews.
     */
    public ViewMyCarUsageRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMyCarUsageRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange has nothing to watch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, which is inside both masks 0x5 and 0x6. The next pass
     * therefore redoes the texts, the image and the visibility.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an ID the layout does not declare. A null passed for the isVisible ID is
     * unboxed and throws NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setVehicleUsage((Vehicle.VehicleUsage) variable);
        }
        else if (31 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 so that only the texts and the image are recomputed. Null is accepted, and the
     * views are then filled from zeros.
     */
    public void setVehicleUsage(@Nullable Vehicle.VehicleUsage VehicleUsage) {
        this.mVehicleUsage = VehicleUsage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the visibility mask 0x6 contains.
     */
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so changes made during the pass set new bits
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalranex.data.model.Vehicle.VehicleUsage vehicleUsage = mVehicleUsage;
        float vehicleUsageCurrentMonthJavaLangObjectNullVehicleUsageCurrentMonthFloat = 0f;
        int vehicleUsageUsageEvolutionResJavaLangObjectNullVehicleUsageUsageEvolutionResInt = 0;
        int vehicleUsagePreviousMonthJavaLangObjectNullVehicleUsagePreviousMonthInt = 0;
        java.lang.String vehicleUsagePrevious = null;
        java.lang.String vehicleUsageCurrent = null;
        boolean isVisible = mIsVisible;
        int androidVisibility = 0;

        // The mask 0x5 is the usage bit plus the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no VehicleUsage the three values stay 0, so both texts are formatted from 0
                // and setSrc receives 0.
                if (vehicleUsage != null) {
                    // read vehicleUsage.currentMonth
                    vehicleUsageCurrentMonthJavaLangObjectNullVehicleUsageCurrentMonthFloat = (vehicleUsage.currentMonth);
                    // read vehicleUsage.usageEvolutionRes
                    vehicleUsageUsageEvolutionResJavaLangObjectNullVehicleUsageUsageEvolutionResInt = (vehicleUsage.usageEvolutionRes);
                    // read vehicleUsage.previousMonth
                    vehicleUsagePreviousMonthJavaLangObjectNullVehicleUsagePreviousMonthInt = (vehicleUsage.previousMonth);
                }


                // read com.jalranex.R.string.kilometers
                vehicleUsagePrevious = mboundView1.getResources().getString(R.string.kilometers, vehicleUsagePreviousMonthJavaLangObjectNullVehicleUsagePreviousMonthInt);
                // read com.jalranex.R.string.kilometers
                vehicleUsageCurrent = mboundView2.getResources().getString(R.string.kilometers, vehicleUsageCurrentMonthJavaLangObjectNullVehicleUsageCurrentMonthFloat);
        }
        // Example: setIsVisible(false) alone leaves 0x2. Since 0x2 & 0x5 is 0, the texts and image
        // keep their old values, and since 0x2 & 0x6 is non-zero, the root is set to GONE.
        // setVehicleUsage alone leaves 0x1, which matches 0x5 but not 0x6, so visibility keeps its
        // last value.
        if ((dirtyFlags & 0x6L) != 0) {



                if (isVisible) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }

                androidVisibility = ((isVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setVisibility(androidVisibility);
        }
        // Writes the texts and the image together from the values computed in the 0x5 block above.
        // The strings are taken from the resources of mboundView1 and mboundView2.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vehicleUsagePrevious);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vehicleUsageCurrent);

            com.jalranex.util.BindUtil.setSrc(this.mboundView3, vehicleUsageUsageEvolutionResJavaLangObjectNullVehicleUsageUsageEvolutionResInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
