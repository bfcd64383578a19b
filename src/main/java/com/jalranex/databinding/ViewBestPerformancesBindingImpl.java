/*
 * Fills one best-performance block from a TypePerformanceModel and shows or hides the whole block
 * with isVisible. Only typePerformance (bit 0x1) and isVisible (bit 0x2) mark the binding dirty
 * and schedule a rebind. executeBindings takes and clears the mask, then updates the icon, title,
 * unit, three scores and three dates as one group and the root's visibility as another. The icon,
 * title and unit views live in the base class as imageView, textView2 and textView3; the six score
 * and date TextViews are private here. The model's fields are read only at rebind time and are not
 * observed.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one best-performance block from its TypePerformanceModel: icon, title, the urban, combined
 * and extra best scores with their dates, and the unit line. isVisible shows or hides the block.
 * The urban, combined and extra BestScore variables are held for callers but not shown.
 */
public class ViewBestPerformancesBindingImpl extends ViewBestPerformancesBinding  {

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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ViewBestPerformancesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 tagged views are the root at index 0, the icon, title and unit handed to the base
        // class from 1, 2 and 9, and the score and date pairs at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewBestPerformancesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on every mapped view, base-class ones included, once mapBindings has
        // used them to find the views.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the block's content and visibility are applied
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Both groups in executeBindings test it (0x5 and
                // 0x6), so everything is redrawn.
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
        // Five ids are accepted, but only 52 and 31 lead to a rebind; the three BestScore ids only
        // store their value. The Boolean for id 31 is unboxed when it is passed to setIsVisible.
        if (52 == variableId) {
            setTypePerformance((com.jalranex.data.viewmodel.TypePerformancesViewModel.TypePerformanceModel) variable);
        }
        else if (55 == variableId) {
            setUrban((com.jalranex.data.model.Performances.BestScore) variable);
        }
        else if (9 == variableId) {
            setCombined((com.jalranex.data.model.Performances.BestScore) variable);
        }
        else if (17 == variableId) {
            setExtra((com.jalranex.data.model.Performances.BestScore) variable);
        }
        else if (31 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypePerformance(@Nullable com.jalranex.data.viewmodel.TypePerformancesViewModel.TypePerformanceModel TypePerformance) {
        // With only this bit set, 0x1 & 0x6 is zero, so a new model never changes the block's
        // visibility.
        this.mTypePerformance = TypePerformance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setUrban(@Nullable com.jalranex.data.model.Performances.BestScore Urban) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads it.
        this.mUrban = Urban;
    }
    @Override
    public void setCombined(@Nullable com.jalranex.data.model.Performances.BestScore Combined) {
        this.mCombined = Combined;
    }
    @Override
    public void setExtra(@Nullable com.jalranex.data.model.Performances.BestScore Extra) {
        this.mExtra = Extra;
    }
    @Override
    public void setIsVisible(boolean IsVisible) {
        // Bit 0x2 selects only the visibility group: 0x2 & 0x5 is zero, so toggling visibility
        // does not rewrite the texts or dates.
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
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
            dirtyFlags = mDirtyFlags;
            // The mask is taken and cleared under the lock, so a setter that runs while the views
            // are updating sets its bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.jalranex.data.viewmodel.TypePerformancesViewModel.TypePerformanceModel typePerformance = mTypePerformance;
        // Read once here, so the visibility applied is the value held at the start of this pass.
        boolean isVisible = mIsVisible;
        int typePerformanceResDrawable = 0;
        java.lang.String typePerformanceTitle = null;
        java.lang.String typePerformanceUrbanScore = null;
        long typePerformanceUrbanDate = 0;
        java.lang.String typePerformanceCombinedScore = null;
        long typePerformanceCombinedDate = 0;
        java.lang.String typePerformanceExtraScore = null;
        long typePerformanceExtraDate = 0;
        java.lang.String typePerformanceUnit = null;
        int isVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x5 means the model changed or a full rebind was requested; the nine fields are
        // then copied out of the model once for this pass.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model clears the texts and shows each date as the zero timestamp.
                if (typePerformance != null) {
                    // read typePerformance.resDrawable
                    typePerformanceResDrawable = typePerformance.resDrawable;
                    // read typePerformance.title
                    typePerformanceTitle = typePerformance.title;
                    // read typePerformance.urbanScore
                    typePerformanceUrbanScore = typePerformance.urbanScore;
                    // read typePerformance.urbanDate
                    typePerformanceUrbanDate = typePerformance.urbanDate;
                    // read typePerformance.combinedScore
                    typePerformanceCombinedScore = typePerformance.combinedScore;
                    // read typePerformance.combinedDate
                    typePerformanceCombinedDate = typePerformance.combinedDate;
                    // read typePerformance.extraScore
                    typePerformanceExtraScore = typePerformance.extraScore;
                    // read typePerformance.extraDate
                    typePerformanceExtraDate = typePerformance.extraDate;
                    // read typePerformance.unit
                    typePerformanceUnit = typePerformance.unit;
                }
        }
        // Worked example: setIsVisible(true) alone gives mask 0x2. Since 0x2 & 0x6 is non-zero,
        // bit 0x10 is added to the local mask and the root becomes View.VISIBLE, while 0x2 & 0x5
        // skips the content group.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isVisible ? View.VISIBLE : View.GONE
                isVisibleViewVISIBLEViewGONE = ((isVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All nine targets are written together, so any model change or full rebind redraws every
        // text, icon and date, even when only one field differs.
        if ((dirtyFlags & 0x5L) != 0) {

            // Each context column shows its best score over the date it was reached.
            com.jalranex.util.BindUtil.setSrc(this.imageView, typePerformanceResDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, typePerformanceUrbanScore);
            com.jalranex.util.BindUtil.setDateText(this.mboundView4, typePerformanceUrbanDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, typePerformanceCombinedScore);
            com.jalranex.util.BindUtil.setDateText(this.mboundView6, typePerformanceCombinedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, typePerformanceExtraScore);
            com.jalranex.util.BindUtil.setDateText(this.mboundView8, typePerformanceExtraDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, typePerformanceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, typePerformanceUnit);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // isVisible shows or hides the whole block; it starts false, so an include that never
            // sets it stays hidden.
            this.mboundView0.setVisibility(isVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typePerformance
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): isVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
