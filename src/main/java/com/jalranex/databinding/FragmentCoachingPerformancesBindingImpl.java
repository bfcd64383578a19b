/*
 * Concrete binding that maps the fragment_coaching_performances views into a seven-slot array,
 * keeps three included view_coaching_stats bindings and pushes the speed, acceleration and
 * deceleration models into them. Each setter stores its model, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and forwards
 * only the models whose bit, or the full-refresh bit 0x8, is set. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach the three included bindings as well as this
 * one.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalranex.R;
import com.jalranex.data.viewmodel.CoachingViewModel;

public class FragmentCoachingPerformancesBindingImpl extends FragmentCoachingPerformancesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the ScrollView root, 1 the LinearLayout, 2 to 4 the included stats
        // layouts inside slot 1, and 5 and 6 the score and advice views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"view_coaching_stats", "view_coaching_stats", "view_coaching_stats"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_coaching_stats, R.layout.view_coaching_stats,
                R.layout.view_coaching_stats});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coaching_performances_score, 5);
        sViewsWithIds.put(R.id.coaching_performances_advice_tv, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ViewCoachingStatsBinding mboundView2;
    @NonNull
    private final ViewCoachingStatsBinding mboundView3;
    @NonNull
    private final ViewCoachingStatsBinding mboundView4;

    public FragmentCoachingPerformancesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCoachingPerformancesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding observes no fields itself, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jalranex.databinding.ViewCoachingStatsBinding) bindings[2];
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.jalranex.databinding.ViewCoachingStatsBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.jalranex.databinding.ViewCoachingStatsBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // Runs only after all three included bindings are assigned, because invalidateAll calls
        // into each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone already selects every setStat call in
                // executeBindings, so earlier pending bits need not be kept.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only inside one of the stats bindings also counts as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id that matches none of the three returns false; a value of another type fails the
        // cast with ClassCastException.
        if (1 == variableId) {
            setAcceleration((CoachingViewModel) variable);
        }
        else if (43 == variableId) {
            setSpeed((CoachingViewModel) variable);
        }
        else if (13 == variableId) {
            setDeceleration((CoachingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAcceleration(@Nullable CoachingViewModel Acceleration) {
        // The model is written before its bit is set, so an executeBindings that later takes the
        // bit under the lock reads this value.
        this.mAcceleration = Acceleration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable CoachingViewModel Speed) {
        this.mSpeed = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setDeceleration(@Nullable CoachingViewModel Deceleration) {
        this.mDeceleration = Deceleration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalranex.data.viewmodel.CoachingViewModel acceleration = mAcceleration;
        com.jalranex.data.viewmodel.CoachingViewModel speed = mSpeed;
        com.jalranex.data.viewmodel.CoachingViewModel deceleration = mDeceleration;
        // 0xa is speed (0x2) or full refresh (0x8): after setSpeed alone dirtyFlags is 0x2, so
        // only this block runs; after invalidateAll it is 0x8 and all three blocks run.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setStat(speed);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setStat(acceleration);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView4.setStat(deceleration);
        }
        // Runs for every included binding on each pass, so their pending changes are applied in
        // this same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): acceleration
        flag 1 (0x2L): speed
        flag 2 (0x4L): deceleration
        flag 3 (0x8L): null
    flag mapping end*/
}
