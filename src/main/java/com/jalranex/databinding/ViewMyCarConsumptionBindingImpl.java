/*
 * Concrete consumption binding that records which inputs changed in a bitmask and writes only the
 * affected views. Each setter stores its value, sets one bit of mDirtyFlags under the object lock,
 * notifies listeners with the matching property id and requests a rebind; executeBindings later
 * snapshots and clears the mask, derives display strings and updates the views whose bits are set.
 * invalidateAll sets bit 0x20, which every mask tested in executeBindings contains, so a full
 * refresh touches all five views. The constructor captures the views from mapBindings and ends
 * with invalidateAll, so the first pass fills everything even with default values.
 */
package com.jalranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewMyCarConsumptionBindingImpl extends ViewMyCarConsumptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the urban lastMonth value as text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the combined lastMonth value as text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the extra-urban lastMonth value as text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewMyCarConsumptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout, 1 the title, 2 to 4 the urban, combined
        // and extra-urban value views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewMyCarConsumptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The lookup tags are no longer needed once each view is held in a field, so each is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.viewMyCarConsumptionTitle.setTag(null);
        // Attaches this binding to the root view so it can be recovered from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all views, not just those
        // whose setters were called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR; any earlier bits are redundant because 0x20
                // alone passes every check in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the invalidate bit, so a fresh instance reports
            // pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by the numeric property id each setter also passes to notifyPropertyChanged;
        // an unknown id leaves all state untouched and returns false.
        boolean variableSet = true;
        if (31 == variableId) {
            // Unboxing a null variable here throws NullPointerException, and a value of the wrong
            // type throws ClassCastException in any branch.
            setIsVisible((boolean) variable);
        }
        else if (9 == variableId) {
            setCombined((com.jalranex.data.model.Vehicle.Consumption) variable);
        }
        else if (54 == variableId) {
            setUnitConsumption((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setExtraUrban((com.jalranex.data.model.Vehicle.Consumption) variable);
        }
        else if (55 == variableId) {
            setUrban((com.jalranex.data.model.Vehicle.Consumption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // The bit is set before the rebind request so the scheduled pass is certain to see
            // this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setCombined(@Nullable com.jalranex.data.model.Vehicle.Consumption Combined) {
        this.mCombined = Combined;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // Example: setCombined(c) adds 0x2, and in the next pass only the 0x22 checks succeed, so
        // only the combined text is rewritten.
        super.requestRebind();
    }
    public void setUnitConsumption(@Nullable java.lang.String UnitConsumption) {
        this.mUnitConsumption = UnitConsumption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setExtraUrban(@Nullable com.jalranex.data.model.Vehicle.Consumption ExtraUrban) {
        this.mExtraUrban = ExtraUrban;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setUrban(@Nullable com.jalranex.data.model.Vehicle.Consumption Urban) {
        this.mUrban = Urban;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets its bit
        // afresh and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once so this pass works from one consistent set of inputs.
        boolean isVisible = mIsVisible;
        com.jalranex.data.model.Vehicle.Consumption combined = mCombined;
        java.lang.String unitConsumption = mUnitConsumption;
        com.jalranex.data.model.Vehicle.Consumption extraUrban = mExtraUrban;
        com.jalranex.data.model.Vehicle.Consumption urban = mUrban;

        int isVisibleViewVISIBLEViewGONE = 0;
        float combinedLastMonth = 0f;
        java.lang.String combinedLastMonthString = null;
        float extraUrbanLastMonth = 0f;
        java.lang.String extraUrbanLastMonthString = null;
        float urbanLastMonth = 0f;
        java.lang.String urbanLastMonthString = null;

        // 0x21 is the isVisible bit or the invalidate bit.
        if ((dirtyFlags & 0x21L) != 0) {
            // read isVisible ? View.VISIBLE : View.GONE
            if((dirtyFlags & 0x21L) != 0) {
                if(isVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // GONE rather than INVISIBLE, so a hidden section takes no layout space.
            isVisibleViewVISIBLEViewGONE = ((isVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // With combined null, combinedLastMonth keeps 0f and the view shows "0.0"; a lastMonth of
        // 6.5 shows "6.5".
        if ((dirtyFlags & 0x22L) != 0) {


                // read combined.lastMonth
                if (combined != null) {
                    combinedLastMonth = combined.lastMonth;
                }

                // read String.valueOf(combined.lastMonth)
                combinedLastMonthString = java.lang.String.valueOf(combinedLastMonth);
        }
        // Same null rule as above: a missing extraUrban reading is displayed as "0.0".
        if ((dirtyFlags & 0x28L) != 0) {


                // read extraUrban.lastMonth
                if (extraUrban != null) {
                    extraUrbanLastMonth = extraUrban.lastMonth;
                }

                // read String.valueOf(extraUrban.lastMonth)
                extraUrbanLastMonthString = java.lang.String.valueOf(extraUrbanLastMonth);
        }
        // 0x30 is the urban bit plus the invalidate bit; a null urban also shows "0.0".
        if ((dirtyFlags & 0x30L) != 0) {


                // read urban.lastMonth
                if (urban != null) {
                    urbanLastMonth = urban.lastMonth;
                }

                // read String.valueOf(urban.lastMonth)
                urbanLastMonthString = java.lang.String.valueOf(urbanLastMonth);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Hides or shows the whole LinearLayout, title and values together.
            this.mboundView0.setVisibility(isVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, urbanLastMonthString);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, combinedLastMonthString);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, extraUrbanLastMonthString);
        }
        // The unit string is written as given with no formatting; the other three views carry only
        // the numbers.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewMyCarConsumptionTitle, unitConsumption);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): combined
        flag 2 (0x4L): unitConsumption
        flag 3 (0x8L): extraUrban
        flag 4 (0x10L): urban
        flag 5 (0x20L): null
        flag 6 (0x40L): isVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
