/*
 * Keeps two text views in step with the stat variable. setStat stores the model, sets dirty bit
 * 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings, run later on that
 * rebind, takes and clears the bits under the lock and, if either is set, copies the model's value
 * and title into the texts. The model's fields are read once per pass and never observed, so a
 * changed value needs another setStat.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one stat of a trip row: the value in slot 1 and the unit (the view model's title) in slot
 * 2.
 */
public class ViewHomeInactiveTripStatBindingImpl extends ViewHomeInactiveTripStatBinding  {

    /**
     * Both are null: the layout has no included layouts and no extra id-only views to map.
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
    private final com.jalranex.ui.component.TripStatView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewHomeInactiveTripStatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three tagged views into an array by tag: 0 is the root, 1 the
        // value text and 2 the unit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHomeInactiveTripStatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.jalranex.ui.component.TripStatView) bindings[0];
        // Each view's mapping tag is dropped once it has been picked up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties the root view to this binding, so a later bind on that view finds this instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills both texts even if stat is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 is dropped, which changes nothing, since
                // executeBindings treats either bit as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each setStat or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the variable id this layout routes to setStat. Any other id is declined with
        // false, and a non-StatViewModel object throws ClassCastException at the cast.
        if (44 == variableId) {
            setStat((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStat(@Nullable com.jalranex.data.viewmodel.StatViewModel Stat) {
        this.mStat = Stat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so observers of this binding learn that stat changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count given to the base
        // class is 0, so there is never anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock before any view is touched, so a
            // setStat from another thread during the pass sets its bit again and gets a pass of
            // its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalranex.data.viewmodel.StatViewModel stat = mStat;
        java.lang.String statValue = null;
        java.lang.String statTitle = null;

        // Only bits 0x1 and 0x2 exist, so this test is true whenever the pass has anything to do.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null stat both texts are cleared.
                if (stat != null) {
                    // read stat.value
                    statValue = stat.value;
                    // read stat.title
                    statTitle = stat.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The value sits over its unit, which this view model carries as its title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stat
        flag 1 (0x2L): null
    flag mapping end*/
}
