/*
 * Binds a trip row. One TripViewModel drives the hour text, the score value and the visibility of
 * three score views. Each of four StatViewModels is forwarded to one of four included stat
 * sub-bindings. Every setter records one bit in mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears those bits, updates only the views whose masks match, then runs the
 * included bindings so their new stats appear in the same pass. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also fan out to the four included bindings, so the row behaves as one
 * unit.
 */
package com.jalranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalranex.data.viewmodel.StatViewModel;
import com.jalranex.data.viewmodel.TripViewModel;

public class ListItemTripBindingImpl extends ListItemTripBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 matches the slot count passed to mapBindings. The four includes sit inside the view
        // in slot 4, and their bindings land in slots 6 to 9 in include order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4, 
            new String[] {"view_home_inactive_trip_stat", "view_home_inactive_trip_stat", "view_home_inactive_trip_stat", "view_home_inactive_trip_stat"},
            new int[] {6, 7, 8, 9},
            new int[] {com.jalranex.R.layout.view_home_inactive_trip_stat,
                com.jalranex.R.layout.view_home_inactive_trip_stat,
                com.jalranex.R.layout.view_home_inactive_trip_stat,
                com.jalranex.R.layout.view_home_inactive_trip_stat});
        // These two views are located by resource id rather than by binding tag, and are stored in
        // slots 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalranex.R.id.trip_stats_icon, 10);
        sViewsWithIds.put(com.jalranex.R.id.trip_stats_scroll, 11);
    }
    @NonNull
    private final com.jalranex.ui.component.TripView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * In include order, executeBindings feeds duration to 41, distance to 42, speed to 43 and
     * consumption to 44.
     */
    @NonNull
    private final com.jalranex.databinding.ViewHomeInactiveTripStatBinding mboundView41;
    @NonNull
    private final com.jalranex.databinding.ViewHomeInactiveTripStatBinding mboundView42;
    @NonNull
    private final com.jalranex.databinding.ViewHomeInactiveTripStatBinding mboundView43;
    @NonNull
    private final com.jalranex.databinding.ViewHomeInactiveTripStatBinding mboundView44;

    public ListItemTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as 1 hour, 2 score, 3 smiley, 5 score value, 10 icon and 11 scroll. Slot 0
        // is the root, and slot 4 is the container kept as mboundView4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[11]
            );
        this.mboundView0 = (com.jalranex.ui.component.TripView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.jalranex.databinding.ViewHomeInactiveTripStatBinding) bindings[6];
        // Registers each included binding as contained by this one, so a rebind the child requests
        // is routed to this row's binding.
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.jalranex.databinding.ViewHomeInactiveTripStatBinding) bindings[7];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.jalranex.databinding.ViewHomeInactiveTripStatBinding) bindings[8];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (com.jalranex.databinding.ViewHomeInactiveTripStatBinding) bindings[9];
        setContainedBinding(this.mboundView44);
        // Only the tagged views are cleared. The icon and the scroll were found by id, so their
        // tags are left untouched.
        this.tripHour.setTag(null);
        this.tripScore.setTag(null);
        this.tripScoreSmiley.setTag(null);
        this.tripScoreValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x24, 0x22, 0x28, 0x30 and
                // 0x21), so one invalidate refreshes every view and all four stats.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, because their own views hold state this row's flags do
        // not cover.
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row reports pending work if its own flags or any of the four children have bits set.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged: 10 consumption, 16
        // duration, 47 trip, 15 distance and 43 speed. Any other id returns false.
        if (10 == variableId) {
            setConsumption((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (16 == variableId) {
            setDuration((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (47 == variableId) {
            setTrip((com.jalranex.data.viewmodel.TripViewModel) variable);
        }
        else if (15 == variableId) {
            setDistance((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (43 == variableId) {
            setSpeed((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter sets one bit: consumption 0x1, duration 0x2, trip 0x4, distance 0x8 and speed
     * 0x10. For example, calling setSpeed then setTrip before the pass leaves 0x14, so only the
     * trip views and mboundView43 are updated.
     */
    @Override
    public void setConsumption(@Nullable StatViewModel Consumption) {
        this.mConsumption = Consumption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable StatViewModel Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTrip(@Nullable TripViewModel Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setDistance(@Nullable StatViewModel Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSpeed(@Nullable StatViewModel Speed) {
        this.mSpeed = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Returns false because there are no observed local fields (the count passed to the base is
     * 0). Changes inside a view model only show after its setter is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all four children, so they track the same lifecycle as the row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass
            // schedules a fresh pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalranex.data.viewmodel.StatViewModel consumption = mConsumption;
        com.jalranex.data.viewmodel.StatViewModel duration = mDuration;
        java.lang.String tripScoreToDisplay = null;
        java.lang.String tripDate = null;
        boolean tripScoreVisible = false;
        com.jalranex.data.viewmodel.TripViewModel trip = mTrip;
        com.jalranex.data.viewmodel.StatViewModel distance = mDistance;
        com.jalranex.data.viewmodel.StatViewModel speed = mSpeed;

        // 0x24 is the trip bit 0x4 together with the invalidate-all bit 0x20.
        if ((dirtyFlags & 0x24L) != 0) {



                // With a null trip, the date and score text stay null and scoreVisible stays
                // false, so all three score views become GONE.
                if (trip != null) {
                    // read trip.date
                    tripDate = trip.date;
                    // read trip.scoreVisible
                    tripScoreVisible = trip.scoreVisible;
                    // read trip.score_to_display
                    tripScoreToDisplay = trip.score_to_display;
                }
            // Bits 0x40 and 0x80 record which visibility branch was taken. They are set on the
            // local copy only, and mDirtyFlags is not changed.
            if((dirtyFlags & 0x24L) != 0) {
                if(tripScoreVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripHour, tripDate);
            // GONE rather than INVISIBLE, so a hidden score takes no space in the row.
            this.tripScore.setVisibility(((tripScoreVisible) ? android.view.View.VISIBLE : android.view.View.GONE));
            this.tripScoreSmiley.setVisibility(((tripScoreVisible) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        // Each stat mask is its own bit plus 0x20. For example, 0x22 is duration 0x2 combined with
        // 0x20, so a distance change alone does not touch mboundView41.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView41.setStat(duration);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView42.setStat(distance);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView43.setStat(speed);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView44.setStat(consumption);
        }
        // This block uses the same 0x24 condition as the trip block above, so the score value text
        // and its visibility change together with the other score views.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripScoreValue, tripScoreToDisplay);
            this.tripScoreValue.setVisibility(((tripScoreVisible) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        // Runs each child's pending bindings right away, so the stats passed to setStat show in
        // this pass rather than waiting for a later frame.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consumption
        flag 1 (0x2L): duration
        flag 2 (0x4L): trip
        flag 3 (0x8L): distance
        flag 4 (0x10L): speed
        flag 5 (0x20L): null
        flag 6 (0x40L): trip.scoreVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): trip.scoreVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
