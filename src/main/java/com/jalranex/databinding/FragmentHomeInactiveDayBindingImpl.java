/*
 * Binds a scrolling day-summary layout to three StatViewModel values and one Project, forwarding
 * each value to an included child binding. Callers set values through setVariable or the typed
 * setters. Each setter stores the value, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads the flags, pushes only the changed values into the matching
 * children, then runs the children's own pending bindings. mDirtyFlags is shared between the
 * setters and the binding pass, so every read or write of it is done under synchronized(this).
 */
package com.jalranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentHomeInactiveDayBindingImpl extends FragmentHomeInactiveDayBinding  {

    /**
     * Describes which layouts are included under which parent views, so that mapBindings can place
     * each child binding into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 15 slots: 0 to 5 are the root, containers and includes, and 7 to 14 are
        // the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 includes list_item_project, and its child binding lands in slot 6,
        // which the constructor passes on as homeInactiveDayProject.
        sIncludes.setIncludes(1, 
            new String[] {"list_item_project"},
            new int[] {6},
            new int[] {com.jalranex.R.layout.list_item_project});
        // The view in slot 2 includes the same stats layout three times, at slots 3, 4 and 5, so
        // each of the three stats gets its own child binding.
        sIncludes.setIncludes(2, 
            new String[] {"view_home_inactive_trips_stats", "view_home_inactive_trips_stats", "view_home_inactive_trips_stats"},
            new int[] {3, 4, 5},
            new int[] {com.jalranex.R.layout.view_home_inactive_trips_stats,
                com.jalranex.R.layout.view_home_inactive_trips_stats,
                com.jalranex.R.layout.view_home_inactive_trips_stats});
        // Maps view ids to the slots where mapBindings stores the found views, for example
        // home_inactive_day_trips_list to slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalranex.R.id.home_inactive_bubble_green_container, 7);
        sViewsWithIds.put(com.jalranex.R.id.home_inactive_green_value, 8);
        sViewsWithIds.put(com.jalranex.R.id.home_inactive_day_bubble_black_container, 9);
        sViewsWithIds.put(com.jalranex.R.id.home_inactive_smiley, 10);
        sViewsWithIds.put(com.jalranex.R.id.home_inactive_black_value, 11);
        sViewsWithIds.put(com.jalranex.R.id.home_inactive_day_bubble_black_title, 12);
        sViewsWithIds.put(com.jalranex.R.id.home_inactive_day_trips_arrow, 13);
        sViewsWithIds.put(com.jalranex.R.id.home_inactive_day_trips_list, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * These three child bindings show trips, distance and duration in that order, matching slots
     * 3, 4 and 5 and the setStat calls in executeBindings.
     */
    @Nullable
    private final com.jalranex.databinding.ViewHomeInactiveTripsStatsBinding mboundView21;
    @Nullable
    private final com.jalranex.databinding.ViewHomeInactiveTripsStatsBinding mboundView22;
    @Nullable
    private final com.jalranex.databinding.ViewHomeInactiveTripsStatsBinding mboundView23;

    /**
     * mapBindings walks the root and fills a 15-element array using sIncludes and sViewsWithIds;
     * the private constructor then picks views from it by slot index.
     */
    public FragmentHomeInactiveDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeInactiveDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included project binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.jalranex.databinding.ListItemProjectBinding) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (com.linearlistview.LinearListView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        // Registers the included binding as a child of this one so that it is tied to this
        // binding's lifecycle and rebinds.
        setContainedBinding(this.homeInactiveDayProject);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that was used to locate this view while mapping, so it holds no binding
        // tag afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.jalranex.databinding.ViewHomeInactiveTripsStatsBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.jalranex.databinding.ViewHomeInactiveTripsStatsBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.jalranex.databinding.ViewHomeInactiveTripsStatsBinding) bindings[5];
        setContainedBinding(this.mboundView23);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all four values, even if they
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the field's all-ones starting
                // value; bit 0x20 is included in every mask in executeBindings, so each child
                // receives its value on the next pass.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so their own views are fully refreshed when
        // executeBindingsOn runs them.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        homeInactiveDayProject.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the result is true if any child still
            // has pending work as well.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        if (homeInactiveDayProject.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids are matched one by one; an unknown id leaves the state unchanged and
        // returns false.
        boolean variableSet = true;
        // ids: 50 = trips, 16 = duration, 15 = distance, 38 = project
        if (50 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under a
            // known id.
            setTrips((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (16 == variableId) {
            setDuration((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (15 == variableId) {
            setDistance((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (38 == variableId) {
            setProject((com.jalranex.data.model.Project) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrips(@Nullable com.jalranex.data.viewmodel.StatViewModel Trips) {
        // The value is stored before the bit is set, so a binding pass triggered by the bit always
        // sees the new value.
        this.mTrips = Trips;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 50 matches the id that setVariable accepts for trips.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable com.jalranex.data.viewmodel.StatViewModel Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setDistance(@Nullable com.jalranex.data.viewmodel.StatViewModel Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setProject(@Nullable com.jalranex.data.model.Project Project) {
        this.mProject = Project;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to all four child bindings so that they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        homeInactiveDayProject.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included project binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeInactiveDayProject((com.jalranex.databinding.ListItemProjectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeInactiveDayProject(com.jalranex.databinding.ListItemProjectBinding HomeInactiveDayProject, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is set under the same lock used by the setters and executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter called during the pass sets
        // a fresh bit and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalranex.data.viewmodel.StatViewModel trips = mTrips;
        com.jalranex.data.viewmodel.StatViewModel duration = mDuration;
        com.jalranex.data.viewmodel.StatViewModel distance = mDistance;
        com.jalranex.data.model.Project project = mProject;
        // 0x30 is project (0x10) or invalidate-all (0x20). After setDistance alone, dirtyFlags is
        // 0x8: 0x8 & 0x30 and 0x8 & 0x22 are 0, 0x8 & 0x28 is 0x8, so only mboundView22 gets a new
        // stat.
        if ((dirtyFlags & 0x30L) != 0) {
                this.homeInactiveDayProject.setProject(project);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                this.mboundView21.setStat(trips);
        }
        // Distance goes to the second stats include and duration to the third, so the slot order
        // and the flag masks must change together.
        if ((dirtyFlags & 0x28L) != 0) {
                this.mboundView22.setStat(distance);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                this.mboundView23.setStat(duration);
        }
        // Children are executed every pass, whatever the flags, so a change inside a child is
        // applied even when none of this binding's values changed.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(homeInactiveDayProject);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeInactiveDayProject
        flag 1 (0x2L): trips
        flag 2 (0x4L): duration
        flag 3 (0x8L): distance
        flag 4 (0x10L): project
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
