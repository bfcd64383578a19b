/*
 * Keeps the six views of one coaching row and refreshes them from the stored CoachingViewModel.
 * setStat records the model, sets bit 0x1 in mDirtyFlags and requests a rebind. invalidateAll sets
 * bit 0x2 instead, and the constructor calls it so the first pass fills every view.
 * executeBindings later copies and clears the flags under the lock and reads the model's four
 * fields once. It then pushes them to the views through BindUtil, TextViewBindingAdapter and the
 * two static CoachingViewModel setters. Either bit causes the same full refresh, since the row has
 * only this one variable.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one coaching row: icon, title and value in slots 1 to 3, and the variation as an icon (slot
 * 4) and a sentence (slot 5).
 */
public class ViewCoachingStatsBindingImpl extends ViewCoachingStatsBinding  {

    /**
     * Both statics are null because the layout has no included layouts and no extra views looked
     * up by id, so mapBindings only collects the bound views.
     */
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ViewCoachingStatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, for the root and five bound views; the private constructor reads indexes 0 to
        // 5 of the array mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCoachingStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setStat is never called; with
        // no model they get icon 0 and null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone makes executeBindings refresh
                // everything, so any other bits add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setStat also notifies is accepted; any other id returns false and
        // leaves the binding unchanged.
        if (44 == variableId) {
            setStat((com.jalranex.data.viewmodel.CoachingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStat(@Nullable com.jalranex.data.viewmodel.CoachingViewModel Stat) {
        // The field is written before the flag and the rebind request, so the next executeBindings
        // reads the new model.
        this.mStat = Stat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
            // Copying and then zeroing inside one lock means that a setStat call made during this
            // pass sets a fresh bit and gets a later rebind, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalranex.data.viewmodel.CoachingViewModel stat = mStat;
        int statIcon = 0;
        java.lang.String statTitle = null;
        java.lang.String statValue = null;
        int statLevel = 0;

        // 0x3 is the stat bit plus the full-refresh bit. After the constructor the flags are 0x2,
        // and 0x2 & 0x3 is non-zero, so every view is written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null stat reads level 0, which shows as stable.
                if (stat != null) {
                    // read stat.icon
                    statIcon = stat.icon;
                    // read stat.title
                    statTitle = stat.title;
                    // read stat.value
                    statValue = stat.value;
                    // read stat.level
                    statLevel = stat.level;
                }
        }
        // Uses the same mask as the reads, so the views are only written with values that were
        // just read and never with the untouched defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            // The level is the variation (-1, 0 or 1); it picks both the trend icon and its text.
            com.jalranex.util.BindUtil.setSrc(this.mboundView1, statIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statValue);
            com.jalranex.data.viewmodel.CoachingViewModel.setCoachingIcon(this.mboundView4, statLevel);
            com.jalranex.data.viewmodel.CoachingViewModel.setCoachingDescription(this.mboundView5, statLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stat
        flag 1 (0x2L): null
    flag mapping end*/
}
