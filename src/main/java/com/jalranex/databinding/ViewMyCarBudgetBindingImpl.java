/*
 * Tracks two variables with dirty bits and writes two of the view_my_car_budget views.
 * setIsVisible sets bit 0x1 and setBudget sets bit 0x2, each under the object's lock, then each
 * notifies listeners and requests a rebind. executeBindings takes and clears the flags. Under mask
 * 0x5 it sets the root RelativeLayout to VISIBLE or GONE, and under mask 0x6 it writes budget.year
 * as text. The constructor maps ten view slots and calls invalidateAll, whose flag 0x4 lies in
 * both masks, so the first pass writes both views.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;

public class ViewMyCarBudgetBindingImpl extends ViewMyCarBudgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight views are found by id in slots 2 to 9. Slots 0 (the root) and 1 (the year text)
        // are the two views that executeBindings writes.
        sViewsWithIds.put(R.id.view_my_car_budget_title, 2);
        sViewsWithIds.put(R.id.view_my_car_budget_parent_rv, 3);
        sViewsWithIds.put(R.id.fragment_my_car_budget_rv_estimation, 4);
        sViewsWithIds.put(R.id.fragment_my_car_budget_TextView_title, 5);
        sViewsWithIds.put(R.id.view_my_car_budget_green_line, 6);
        sViewsWithIds.put(R.id.fragment_my_car_barChart_budget, 7);
        sViewsWithIds.put(R.id.view_my_car_budget_chart_labels, 8);
        sViewsWithIds.put(R.id.textView3, 9);
    }
    /**
     * Private because only its visibility is written, and only by executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewMyCarBudgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewMyCarBudgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must line up with sViewsWithIds. Slot 1, passed as the year text, is the
        // only public field that executeBindings writes.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the two views written by executeBindings have their locating tags cleared.
        this.fragmentMyCarBudgetTextViewCarYearValue.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null flag, and it falls inside both masks, 0x5 and 0x6.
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
        // 31 and 6 match the ids the setters notify, and unknown ids return false. The boolean
        // cast throws NullPointerException when id 31 gets a null value.
        if (31 == variableId) {
            setIsVisible((boolean) variable);
        }
        else if (6 == variableId) {
            setBudget((com.jalranex.data.model.Vehicle.Budget) variable);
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
            // Each class numbers its own bits: here isVisible is 0x1 and budget is 0x2, matching
            // the mapping below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setBudget(@Nullable com.jalranex.data.model.Vehicle.Budget Budget) {
        this.mBudget = Budget;
        synchronized(this) {
            // There is no equality check, so passing the same Budget again still schedules a
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock means a setter running during this pass marks the next one
        // instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisible = mIsVisible;
        com.jalranex.data.model.Vehicle.Budget budget = mBudget;
        int budgetYear = 0;
        java.lang.String budgetYearJavaLangString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsVisibleViewVISIBLEViewGONE = 0;

        // 0x5 is the isVisible bit 0x1 or the initial 0x4; safeUnbox returns the primitive
        // unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isVisible)
                androidxDatabindingViewDataBindingSafeUnboxIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
            // Bits 0x10 and 0x8 only record the chosen branch in the local copy of the flags.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isVisible) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x6 is the budget bit 0x2 or 0x4. A null budget leaves budgetYear at 0, so the text
        // reads "0", and String.valueOf always gives a non-null string.
        if ((dirtyFlags & 0x6L) != 0) {


                if (budget != null) {
                    // read budget.year
                    budgetYear = budget.year;
                }


                // read String.valueOf(budget.year)
                budgetYearJavaLangString = java.lang.String.valueOf(budgetYear);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMyCarBudgetTextViewCarYearValue, budgetYearJavaLangString);
        }
        // The visibility write is independent of the text write: setIsVisible alone sets only 0x1,
        // so 0x1 & 0x6 is zero and the year text is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): budget
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isVisible) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isVisible) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
