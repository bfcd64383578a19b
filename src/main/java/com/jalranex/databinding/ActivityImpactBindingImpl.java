/*
 * Binds the impact screen's layout by mapping a 25-slot view array into fields and pushing seven
 * held values into those views and five included sub-bindings. The seven values are date, three
 * trip view models, feature, co2 stats and project. Each setter stores its value, raises one bit
 * in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits under
 * the lock and updates only the targets whose mask matches. The 0x100 bit set by invalidateAll is
 * in every mask, so a full invalidation refreshes every target. The included bindings are
 * invalidated, queried, given the lifecycle owner and executed together with this one.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;

public class ActivityImpactBindingImpl extends ActivityImpactBinding  {

    /**
     * Records where included layouts sit in the slot array. The layout included under the view in
     * slot 1 goes to slot 10, and those under slots 6, 7, 8 and 9 go to slots 11 to 14. The 25
     * here must equal the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are located by id and stored in slots 15 to
     * 24, so the constructor can hand them to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1,
                new String[]{"view_impact_header"},
                new int[]{10},
                new int[]{R.layout.view_impact_header});
        sIncludes.setIncludes(6,
                new String[]{"view_impact_trips"},
                new int[]{11},
                new int[]{R.layout.view_impact_trips});
        sIncludes.setIncludes(7,
                new String[]{"view_impact_trips"},
                new int[]{12},
                new int[]{R.layout.view_impact_trips});
        sIncludes.setIncludes(8,
                new String[]{"view_impact_trips"},
                new int[]{13},
                new int[]{R.layout.view_impact_trips});
        sIncludes.setIncludes(9,
                new String[]{"list_item_project"},
                new int[]{14},
                new int[]{R.layout.list_item_project});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_bar_layout, 15);
        sViewsWithIds.put(R.id.menu_burger, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.chart_title, 18);
        sViewsWithIds.put(R.id.chart_layout, 19);
        sViewsWithIds.put(R.id.energetic_title, 20);
        sViewsWithIds.put(R.id.number_title, 21);
        sViewsWithIds.put(R.id.small_trip_title, 22);
        sViewsWithIds.put(R.id.block_trip_title, 23);
        sViewsWithIds.put(R.id.project_title, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Three trips bindings in slots 11 to 13 and a project binding in slot 14. Each is registered
     * with setContainedBinding in the constructor, so rebind requests from the child go through
     * this binding.
     */
    @NonNull
    private final com.jalranex.databinding.ViewImpactTripsBinding mboundView6;
    @NonNull
    private final com.jalranex.databinding.ViewImpactTripsBinding mboundView7;
    @NonNull
    private final com.jalranex.databinding.ViewImpactTripsBinding mboundView8;
    @NonNull
    private final com.jalranex.databinding.ListItemProjectBinding mboundView9;

    /**
     * mapBindings walks the root view tree once and fills 25 slots, with slot 0 holding the root.
     * The private constructor then casts each slot to its field type, so the slot numbers in the
     * layout, the static block and the constructor must agree or a cast fails.
     */
    public ActivityImpactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityImpactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange handles only id 0, the
        // header. Arguments are positional, so their order must match the base constructor's
        // parameters. For example, header comes from slot 10, the include placed under slot 1.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (com.jalranex.databinding.ViewImpactHeaderBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            );
        // Clearing each tag removes the marker mapBindings used to find that bound view, which
        // leaves the view's tag free for other use.
        this.activityImpact.setTag(null);
        this.blockTripLayout.setTag(null);
        this.chart.setTag(null);
        this.energeticClassLayout.setTag(null);
        this.energeticImg.setTag(null);
        // Header is an included binding rather than a plain view, so it is registered as contained
        // instead of having its tag cleared.
        setContainedBinding(this.header);
        this.impactStats.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.jalranex.databinding.ViewImpactTripsBinding) bindings[11];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.jalranex.databinding.ViewImpactTripsBinding) bindings[12];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.jalranex.databinding.ViewImpactTripsBinding) bindings[13];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (com.jalranex.databinding.ListItemProjectBinding) bindings[14];
        setContainedBinding(this.mboundView9);
        this.numberTripLayout.setTag(null);
        this.projectLayout.setTag(null);
        this.smallTripLayout.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules a full first pass; this replaces the all-ones starting value of mDirtyFlags
        // with 0x100 before any binding runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending per-variable bits are replaced by the single 0x100
     * bit that every mask in executeBindings contains. Each child binding is invalidated too, and
     * then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        header.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then each included binding in turn, and
     * returns at the first one with work pending. It returns false only when all six are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter; each id equals the one that setter passes to
     * notifyPropertyChanged. A value of the wrong type throws ClassCastException from the cast,
     * while null is passed through as null. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setTripNumber((com.jalranex.data.viewmodel.ImpactTripViewModel) variable);
        }
        else if (20 == variableId) {
            setFeature((com.jalranex.data.model.Feature) variable);
        }
        else if (8 == variableId) {
            setCo2((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (5 == variableId) {
            setBlockTrip((com.jalranex.data.viewmodel.ImpactTripViewModel) variable);
        }
        else if (42 == variableId) {
            setSmallTrip((com.jalranex.data.viewmodel.ImpactTripViewModel) variable);
        }
        else if (38 == variableId) {
            setProject((com.jalranex.data.model.Project) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below follows the same steps: store the value, set its own bit under the lock,
     * notify observers, then request a rebind. The bits are 0x2 for date, 0x4 tripNumber, 0x8
     * feature, 0x10 co2, 0x20 blockTrip, 0x40 smallTrip and 0x80 project. The old value is not
     * compared, so setting the same value again still triggers a pass.
     */
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTripNumber(@Nullable com.jalranex.data.viewmodel.ImpactTripViewModel TripNumber) {
        this.mTripNumber = TripNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setFeature(@Nullable com.jalranex.data.model.Feature Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCo2(@Nullable com.jalranex.data.viewmodel.StatViewModel Co2) {
        this.mCo2 = Co2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBlockTrip(@Nullable com.jalranex.data.viewmodel.ImpactTripViewModel BlockTrip) {
        this.mBlockTrip = BlockTrip;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSmallTrip(@Nullable com.jalranex.data.viewmodel.ImpactTripViewModel SmallTrip) {
        this.mSmallTrip = SmallTrip;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setProject(@Nullable com.jalranex.data.model.Project Project) {
        this.mProject = Project;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Hands the same owner to all five included bindings, so their observations follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the header binding, is handled; a change reported for any other slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.jalranex.databinding.ViewImpactHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with field id 0 sets bit 0x1 and returns true; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeHeader(com.jalranex.databinding.ViewImpactHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits inside the lock, so a setter called while binding runs sets
     * bits for the next pass instead of being lost. The values are then read into locals, and each
     * target is updated only when its mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        com.jalranex.data.viewmodel.ImpactTripViewModel tripNumber = mTripNumber;
        com.jalranex.data.model.Feature feature = mFeature;
        com.jalranex.data.viewmodel.StatViewModel co2 = mCo2;
        com.jalranex.data.viewmodel.ImpactTripViewModel blockTrip = mBlockTrip;
        com.jalranex.data.viewmodel.ImpactTripViewModel smallTrip = mSmallTrip;
        com.jalranex.data.model.Project project = mProject;
        int featureImpactStatsJavaLangStringVisibleGone = 0;
        int featureImpactChartViewVISIBLEViewGONE = 0;
        boolean featureImpactEmission = false;
        boolean featureImpactStats = false;
        int co2Icon = 0;
        boolean featureImpactChart = false;
        int featureImpactEnergyClassJavaLangStringVisibleGone = 0;
        boolean featureImpactEnergyClass = false;

        // 0x108 is the feature bit plus the full-invalidation bit. After only setFeature the flags
        // are 0x8, so this block runs while the 0x110 co2 block is skipped. If feature is null,
        // all four booleans stay false, so the chart, energy class layout and stats become GONE
        // and the header gets false.
        if ((dirtyFlags & 0x108L) != 0) {



                if (feature != null) {
                    // read feature.impactEnergyClass
                    featureImpactEnergyClass = feature.impactEnergyClass;
                    // read feature.impactStats
                    featureImpactStats = feature.impactStats;
                    // read feature.impactEmission
                    featureImpactEmission = feature.impactEmission;
                    // read feature.impactChart
                    featureImpactChart = feature.impactChart;
                }
            if((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= featureImpactEnergyClass ? 0x4000L : 0x2000L;
            }
            if((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= featureImpactStats ? 0x1000L : 0x800L;
            }
            if((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= featureImpactChart ? 0x400L : 0x200L;
            }


                // read feature.impactEnergyClass ? View.VISIBLE : View.GONE
                featureImpactEnergyClassJavaLangStringVisibleGone = ((featureImpactEnergyClass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read feature.impactStats ? View.VISIBLE : View.GONE
                featureImpactStatsJavaLangStringVisibleGone = ((featureImpactStats) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read feature.impactChart ? View.VISIBLE : View.GONE
                featureImpactChartViewVISIBLEViewGONE = ((featureImpactChart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // read co2.icon
        if ((dirtyFlags & 0x110L) != 0) {



                // A null co2 leaves co2Icon at 0, and that 0 is still passed to BindUtil.setSrc
                // below.
                if (co2 != null) {
                    // read co2.icon
                    co2Icon = co2.icon;
                }
        }

        // Views are written only after every value has been computed. The same 0x108 mask keeps
        // the visibilities in step with the booleans read above.
        if ((dirtyFlags & 0x108L) != 0) {

            this.chart.setVisibility(featureImpactChartViewVISIBLEViewGONE);
            this.energeticClassLayout.setVisibility(featureImpactEnergyClassJavaLangStringVisibleGone);
            this.header.setIsVisible(featureImpactEmission);
            this.impactStats.setVisibility(featureImpactStatsJavaLangStringVisibleGone);
        }
        // The image and the header both depend on co2, so they share the 0x110 mask. header.setCo2
        // receives the view model itself, including null.
        if ((dirtyFlags & 0x110L) != 0) {

            com.jalranex.util.BindUtil.setSrc(this.energeticImg, co2Icon);
            this.header.setCo2(co2);
        }
        // Each remaining target checks its own bit plus 0x100. Date uses 0x102, tripNumber 0x104
        // for the slot 11 trips view, smallTrip 0x140 for slot 12, blockTrip 0x120 for slot 13,
        // and project 0x180 for slot 14.
        if ((dirtyFlags & 0x102L) != 0) {

            this.header.setDate(date);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.mboundView6.setImpactData(tripNumber);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView7.setImpactData(smallTrip);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.mboundView8.setImpactData(blockTrip);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView9.setProject(project);
        }
        // Runs the children's pending bindings after the new values have been pushed into them, so
        // they render in this same pass. These calls are made whichever bits were set here.
        executeBindingsOn(header);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): date
        flag 2 (0x4L): tripNumber
        flag 3 (0x8L): feature
        flag 4 (0x10L): co2
        flag 5 (0x20L): blockTrip
        flag 6 (0x40L): smallTrip
        flag 7 (0x80L): project
        flag 8 (0x100L): null
        flag 9 (0x200L): feature.impactChart ? View.VISIBLE : View.GONE
        flag 10 (0x400L): feature.impactChart ? View.VISIBLE : View.GONE
        flag 11 (0x800L): feature.impactStats ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): feature.impactStats ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): feature.impactEnergyClass ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): feature.impactEnergyClass ? View.VISIBLE : View.GONE
    flag mapping end*/
}
