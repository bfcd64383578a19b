/*
 * Binds a car-analysis request layout by looking up its twenty views once into fixed slots. In the
 * code shown, the only thing driven by data is showing or hiding the root RelativeLayout according
 * to an electric-analysis flag. Setters and observable callbacks record changes as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and applies
 * only the updates the bits call for. The constructor calls invalidateAll so that the first pass
 * applies the visibility at least once.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;
import com.jalranex.data.model.Vehicle;

public class ViewMyCarRequestElectricAnalysisBindingImpl extends ViewMyCarRequestElectricAnalysisBinding {

    /**
     * No sub-layouts are included, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID in the layout to its slot in the bindings array. The IDs fill slots 1 to
     * 19; slot 0 holds the root, which is found by its binding tag instead of an ID.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_request, 1);
        sViewsWithIds.put(R.id.view_ref_request_analysis, 2);
        sViewsWithIds.put(R.id.layout_button_request, 3);
        sViewsWithIds.put(R.id.button_request_analysis, 4);
        sViewsWithIds.put(R.id.text_request_analysis_electric_info, 5);
        sViewsWithIds.put(R.id.layout_wait_response, 6);
        sViewsWithIds.put(R.id.layout_response_electric_hybrid, 7);
        sViewsWithIds.put(R.id.layout_response_01, 8);
        sViewsWithIds.put(R.id.text_response_01, 9);
        sViewsWithIds.put(R.id.layout_response_02, 10);
        sViewsWithIds.put(R.id.text_response_02, 11);
        sViewsWithIds.put(R.id.layout_response_03, 12);
        sViewsWithIds.put(R.id.text_response_03, 13);
        sViewsWithIds.put(R.id.layout_response_hybrid_01, 14);
        sViewsWithIds.put(R.id.text_response_hybrid_01, 15);
        sViewsWithIds.put(R.id.layout_response_hybrid_02, 16);
        sViewsWithIds.put(R.id.text_response_hybrid_02, 17);
        sViewsWithIds.put(R.id.layout_response_hybrid_03, 18);
        sViewsWithIds.put(R.id.text_response_hybrid_03, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Allocates 20 slots (the root plus the 19 mapped IDs) and fills them in one walk of the view
     * tree, then passes the array to the private constructor.
     */
    public ViewMyCarRequestElectricAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewMyCarRequestElectricAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only Kms is watched, as local field 0 in
        // onFieldChange. The casts assume the layout's view types, so a view of another type in a
        // slot throws ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Marks the initial state dirty so the first executeBindings applies the visibility.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 instead of ORing it in. This is enough because 0x10 alone
     * passes the only mask executeBindings checks.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, from a setter or invalidateAll until
     * executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its binding ID to the typed setter. It returns false for an ID this
     * layout does not declare, so the caller can tell the variable was ignored. A null passed for
     * the isAnalysisElectric ID is unboxed from Boolean and throws NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setKms((ObservableInt) variable);
        }
        else if (15 == variableId) {
            setDistance((Vehicle.Distance) variable);
        }
        else if (26 == variableId) {
            setIsAnalysisElectric((Boolean) variable);
        }
        else if (23 == variableId) {
            setFuelInfo((Vehicle.FuelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the observable; no dirty bit is set and no rebind is requested.
     */
    public void setKms(@Nullable ObservableInt Kms) {
        this.mKms = Kms;
    }
    public void setDistance(@Nullable Vehicle.Distance Distance) {
        this.mDistance = Distance;
    }
    /**
     * Sets bit 0x4, tells property listeners about the change, then schedules a rebind that will
     * update the root's visibility.
     */
    public void setIsAnalysisElectric(boolean IsAnalysisElectric) {
        this.mIsAnalysisElectric = IsAnalysisElectric;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setFuelInfo(@Nullable Vehicle.FuelInfo FuelInfo) {
        this.mFuelInfo = FuelInfo;
    }

    /**
     * Only local field 0, the Kms observable, is tracked; any other index reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKms((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, and it is the only case that sets bit 0x1.
     * Returning true lets the framework schedule a rebind.
     */
    private boolean onChangeKms(ObservableInt Kms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. A change that arrives during the pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isAnalysisElectricViewVISIBLEViewGONE = 0;
        boolean isAnalysisElectric = false;

        isAnalysisElectric = mIsAnalysisElectric;
        // The mask 0x14 combines the flag bit 0x4 and the invalidateAll bit 0x10. Example:
        // setIsAnalysisElectric(false) leaves 0x4, 0x4 & 0x14 is non-zero, so the root becomes
        // GONE. A Kms change alone leaves 0x1, 0x1 & 0x14 is 0, and visibility is not touched.
        if ((dirtyFlags & 0x14L) != 0) {
                if (isAnalysisElectric) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }

                // the whole view is shown only for an electric analysis
                isAnalysisElectricViewVISIBLEViewGONE = ((isAnalysisElectric) ? (View.VISIBLE) : (View.GONE));
        }

        // The root is touched only when the same mask matched, so an unchanged flag causes no
        // layout work.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setVisibility(isAnalysisElectricViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
