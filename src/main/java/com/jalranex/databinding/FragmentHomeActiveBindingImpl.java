/*
 * Binds six StatViewModel values into a scrolling screen made of two included stats views and four
 * included list-item stat rows. Each setter stores its model, raises one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits, hands each changed model
 * to the included binding that shows it, and then runs each child's own pending bindings. Bit
 * 0x100 marks a full invalidation and is part of every mask, so construction and invalidateAll
 * push all six models. The flags are updated inside synchronized(this) blocks, but the model
 * fields are assigned outside the lock.
 */
package com.jalranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeActiveBindingImpl extends FragmentHomeActiveBinding  {

    /**
     * Describes which included layouts sit under which parent slot, so mapBindings can create
     * their child bindings; 9 is the total number of binding slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 1 holds two view_home_active_stats includes, which are stored at slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_home_active_stats", "view_home_active_stats"},
            new int[] {3, 4},
            new int[] {com.jalranex.R.layout.view_home_active_stats,
                com.jalranex.R.layout.view_home_active_stats});
        // Slot 2 holds four list_item_home_active_stat includes, stored at slots 5 to 8, which
        // become mboundView21 to mboundView24.
        sIncludes.setIncludes(2, 
            new String[] {"list_item_home_active_stat", "list_item_home_active_stat", "list_item_home_active_stat", "list_item_home_active_stat"},
            new int[] {5, 6, 7, 8},
            new int[] {com.jalranex.R.layout.list_item_home_active_stat,
                com.jalranex.R.layout.list_item_home_active_stat,
                com.jalranex.R.layout.list_item_home_active_stat,
                com.jalranex.R.layout.list_item_home_active_stat});
        // No extra views are looked up by id; every bound view is reached through the slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.jalranex.databinding.ListItemHomeActiveStatBinding mboundView21;
    @NonNull
    private final com.jalranex.databinding.ListItemHomeActiveStatBinding mboundView22;
    @NonNull
    private final com.jalranex.databinding.ListItemHomeActiveStatBinding mboundView23;
    @NonNull
    private final com.jalranex.databinding.ListItemHomeActiveStatBinding mboundView24;

    /**
     * mapBindings walks root and fills a 9-element array before the private constructor unpacks
     * it: slots 0 to 2 hold the ScrollView and the two LinearLayouts, and slots 3 to 8 hold
     * included bindings.
     */
    public FragmentHomeActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the two cases handled in
        // onFieldChange; the bindings in slots 4 and 3 go to the superclass, which exposes them as
        // homeActiveBigstatFuel and homeActiveBigstatOffset.
        super(bindingComponent, root, 2
            , (com.jalranex.databinding.ViewHomeActiveStatsBinding) bindings[4]
            , (com.jalranex.databinding.ViewHomeActiveStatsBinding) bindings[3]
            );
        // Registers each included binding as contained in this one, so its rebind requests are
        // routed through this parent.
        setContainedBinding(this.homeActiveBigstatFuel);
        setContainedBinding(this.homeActiveBigstatOffset);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tag that mapBindings has already consumed from this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.jalranex.databinding.ListItemHomeActiveStatBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.jalranex.databinding.ListItemHomeActiveStatBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.jalranex.databinding.ListItemHomeActiveStatBinding) bindings[7];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.jalranex.databinding.ListItemHomeActiveStatBinding) bindings[8];
        setContainedBinding(this.mboundView24);
        // Tags the root so this binding can be found again from the view.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings pushes every model even
        // while all of them are still null.
        invalidateAll();
    }

    /**
     * Overwriting the flags with 0x100 instead of OR-ing is enough, because 0x100 is in every mask
     * checked by executeBindings; the included bindings are invalidated too, so their own views
     * redraw.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        homeActiveBigstatOffset.invalidateAll();
        homeActiveBigstatFuel.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the six included bindings still has work to do; the
     * binding's own flags are checked under the lock first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeActiveBigstatOffset.hasPendingBindings()) {
            return true;
        }
        if (homeActiveBigstatFuel.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a generic variable id to the typed setter whose notifyPropertyChanged uses the same
     * id; for example, 22 goes to setFuel. Any other id returns false, so the caller knows this
     * layout has no such variable. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setDistance((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (10 == variableId) {
            setConsumption((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (22 == variableId) {
            setFuel((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (8 == variableId) {
            setCo2((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (43 == variableId) {
            setSpeed((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (16 == variableId) {
            setDuration((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter runs the same steps in order: store the model, OR its bit into mDirtyFlags,
     * notify observers of that property id, then schedule a rebind. Null is accepted and is passed
     * to the child's setStat on the next pass.
     */
    @Override
    public void setDistance(@Nullable com.jalranex.data.viewmodel.StatViewModel Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setConsumption(@Nullable com.jalranex.data.viewmodel.StatViewModel Consumption) {
        this.mConsumption = Consumption;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which only the 0x110 mask in executeBindings matches, so only
     * homeActiveBigstatFuel is given a new stat.
     */
    @Override
    public void setFuel(@Nullable com.jalranex.data.viewmodel.StatViewModel Fuel) {
        this.mFuel = Fuel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setCo2(@Nullable com.jalranex.data.viewmodel.StatViewModel Co2) {
        this.mCo2 = Co2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable com.jalranex.data.viewmodel.StatViewModel Speed) {
        this.mSpeed = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable com.jalranex.data.viewmodel.StatViewModel Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Passes the owner down to every included binding, so all of them observe with the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeActiveBigstatOffset.setLifecycleOwner(lifecycleOwner);
        homeActiveBigstatFuel.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the fuel stats binding and local field 1 is the offset stats binding;
     * returning true tells the framework that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeActiveBigstatFuel((com.jalranex.databinding.ViewHomeActiveStatsBinding) object, fieldId);
            case 1 :
                return onChangeHomeActiveBigstatOffset((com.jalranex.databinding.ViewHomeActiveStatsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and sets bit 0x1; any other id returns false and leaves
     * the flags untouched.
     */
    private boolean onChangeHomeActiveBigstatFuel(com.jalranex.databinding.ViewHomeActiveStatsBinding HomeActiveBigstatFuel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works the same way for the offset stats binding, but sets bit 0x2.
     */
    private boolean onChangeHomeActiveBigstatOffset(com.jalranex.databinding.ViewHomeActiveStatsBinding HomeActiveBigstatOffset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked example: after setFuel and then setSpeed, dirtyFlags is 0x50. Only 0x50 & 0x110 and
     * 0x50 & 0x140 are non-zero, so only homeActiveBigstatFuel and mboundView24 get setStat, while
     * all six children still run executeBindingsOn.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means that a setter called while this
        // method runs sets a fresh bit for the next pass, instead of having its bit lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The models are copied into locals, so each child gets one consistent reference for this
        // pass.
        com.jalranex.data.viewmodel.StatViewModel distance = mDistance;
        com.jalranex.data.viewmodel.StatViewModel consumption = mConsumption;
        com.jalranex.data.viewmodel.StatViewModel fuel = mFuel;
        com.jalranex.data.viewmodel.StatViewModel co2 = mCo2;
        com.jalranex.data.viewmodel.StatViewModel speed = mSpeed;
        com.jalranex.data.viewmodel.StatViewModel duration = mDuration;

        // Each mask pairs one model's bit with the 0x100 full-invalidation bit.
        if ((dirtyFlags & 0x110L) != 0) {
                this.homeActiveBigstatFuel.setStat(fuel);
        }
        if ((dirtyFlags & 0x120L) != 0) {
                this.homeActiveBigstatOffset.setStat(co2);
        }
        if ((dirtyFlags & 0x104L) != 0) {
                this.mboundView21.setStat(distance);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                this.mboundView22.setStat(duration);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                this.mboundView23.setStat(consumption);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                this.mboundView24.setStat(speed);
        }
        // Children run after their stats are set, so the new values reach their views in this same
        // pass.
        executeBindingsOn(homeActiveBigstatOffset);
        executeBindingsOn(homeActiveBigstatFuel);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeActiveBigstatFuel
        flag 1 (0x2L): homeActiveBigstatOffset
        flag 2 (0x4L): distance
        flag 3 (0x8L): consumption
        flag 4 (0x10L): fuel
        flag 5 (0x20L): co2
        flag 6 (0x40L): speed
        flag 7 (0x80L): duration
        flag 8 (0x100L): null
    flag mapping end*/
}
