/*
 * Backs ActivityImprove1Binding by mapping a two-slot view array, with the root LinearLayout in
 * slot 0 and the chart found by id in slot 1. It binds one boolean, isVisible, to the root's
 * visibility. setIsVisible sets bit 0x1 and invalidateAll replaces the bits with 0x2.
 * executeBindings copies and clears the bits under the lock and, when either bit is set, makes the
 * root VISIBLE or GONE.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;

public class ActivityImprove1BindingImpl extends ActivityImprove1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The chart has an id but no expression, so it is located by id into slot 1 and passed to
        // the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.candle_stick_chart, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImprove1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityImprove1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.CandleStickChart) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with mIsVisible still false, so the root starts out GONE until
        // setIsVisible(true) is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * For id 31, a null variable throws NullPointerException when unboxed to boolean. Any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setIsVisible((boolean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * There are no observed fields (the count is 0), so every change report is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisible = mIsVisible;
        int isVisibleViewVISIBLEViewGONE = 0;

        // 0x3 covers the isVisible bit and the full-invalidation bit. For example,
        // setIsVisible(false) gives flags 0x1, so the root is set GONE. With no bits set, the root
        // keeps its current visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            isVisibleViewVISIBLEViewGONE = ((isVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(isVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): null
        flag 2 (0x4L): isVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): isVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
