/*
 * Data binding that copies a TripViewModel's fields into the trip details views and forwards the
 * model to the included driving binding. setTrip stores the model and marks bit 0x2, then requests
 * a rebind. executeBindings snapshots and clears the dirty bits, writes the views when bit 0x2 or
 * 0x4 is set, and always flushes the included binding. All dirty-bit reads and writes happen under
 * the object's lock.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalranex.BR;
import com.jalranex.R;

/**
 * Binds one TripViewModel ("trip", id 47) to the trip details screen: the header, the six values
 * and the advice, and hands it on to the included driving view. Bit 0x1 is that included binding,
 * 0x2 the trip and 0x4 a full refresh.
 */
public class ActivityTripDetailsBindingImpl extends ActivityTripDetailsBinding  {

    /**
     * Tells mapBindings which slot holds an included layout and where that layout's root goes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id but no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 are the tagged views, 13 the included view_driving inside driving_layout
        // (12), and 14 to 42 the views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // The include inside slot 12 is view_driving, and its binding is placed in slot 13.
        sIncludes.setIncludes(12,
            new String[] {"view_driving"},
            new int[] {13},
            new int[] {R.layout.view_driving});
        // Each listed id gets the slot after it, and mapBindings stores the view found with that
        // id there; for example, back_img goes in slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_bar_layout, 14);
        sViewsWithIds.put(R.id.back_img, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.header_layout, 17);
        sViewsWithIds.put(R.id.context_layout, 18);
        sViewsWithIds.put(R.id.grade_layout, 19);
        sViewsWithIds.put(R.id.grade_text_container, 20);
        sViewsWithIds.put(R.id.grade_total_txt, 21);
        sViewsWithIds.put(R.id.val1_layout, 22);
        sViewsWithIds.put(R.id.distance_txt, 23);
        sViewsWithIds.put(R.id.val2_layout, 24);
        sViewsWithIds.put(R.id.duration_txt, 25);
        sViewsWithIds.put(R.id.val3_layout, 26);
        sViewsWithIds.put(R.id.consumption_txt, 27);
        sViewsWithIds.put(R.id.home_my_stats_liters_unit, 28);
        sViewsWithIds.put(R.id.avg_speed_txt, 29);
        sViewsWithIds.put(R.id.unit_avg_consumption, 30);
        sViewsWithIds.put(R.id.co2_txt, 31);
        sViewsWithIds.put(R.id.impact_txt, 32);
        sViewsWithIds.put(R.id.advice_layout, 33);
        sViewsWithIds.put(R.id.driving_advice, 34);
        sViewsWithIds.put(R.id.battery_level_label, 35);
        sViewsWithIds.put(R.id.battery_level_radiogroup, 36);
        sViewsWithIds.put(R.id.radioButton_0, 37);
        sViewsWithIds.put(R.id.radioButton_25, 38);
        sViewsWithIds.put(R.id.radioButton_50, 39);
        sViewsWithIds.put(R.id.radioButton_75, 40);
        sViewsWithIds.put(R.id.radioButton_100, 41);
        sViewsWithIds.put(R.id.button_send_battery_level, 42);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityTripDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 43 slots, filled from the tags, the
        // includes and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityTripDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the driving binding. Every later
        // argument is a slot from the mapped array, cast to the view type in that slot.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.Button) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.jalranex.databinding.ViewDrivingBinding) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            );
        this.activityTripDetails.setTag(null);
        this.avgConsumptionValue.setTag(null);
        this.avgSpeedValue.setTag(null);
        this.co2Value.setTag(null);
        this.consumptionValue.setTag(null);
        this.date.setTag(null);
        this.distanceValue.setTag(null);
        this.drivingAdviceTip.setTag(null);
        this.drivingLayout.setTag(null);
        // Registers drivingView as local field 0, so its changes come back through onFieldChange.
        setContainedBinding(this.drivingView);
        this.durationValue.setTag(null);
        this.gradeTxt.setTag(null);
        // The score icon at slot 3 is held only by this class and receives the trip's score icon.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.modeTxt.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first pass writes every view even though no trip has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 0x4 alone already makes executeBindings
                // write every view.
                mDirtyFlags = 0x4L;
        }
        // The included binding is refreshed too, so both are redrawn from scratch.
        drivingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (drivingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the trip variable id. Any other id is reported back as not set, so callers can
        // tell that this layout does not declare the variable.
        if (47 == variableId) {
            setTrip((com.jalranex.data.viewmodel.TripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable com.jalranex.data.viewmodel.TripViewModel Trip) {
        // Stored before the bit is set, so the pass requested next reads the new model; a null
        // trip is accepted.
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding's trip property hear about the change.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes with the same lifecycle.
        drivingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the driving binding, is observed; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDrivingView((com.jalranex.databinding.ViewDrivingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrivingView(com.jalranex.databinding.ViewDrivingBinding DrivingView, int fieldId) {
        // Only a whole-object change marks bit 0x1; specific field ids return false and mark
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during the pass sets fresh bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every view gets values from the same object even if setTrip
        // replaces mTrip meanwhile.
        com.jalranex.data.viewmodel.TripViewModel trip = mTrip;
        java.lang.String tripDateTitle = null;
        java.lang.String tripContext = null;
        int tripContextIcon = 0;
        int tripScoreIcon = 0;
        java.lang.String tripScore = null;
        float tripDistance = 0.0f;
        float tripDuration = 0.0f;
        float tripConsumption = 0.0f;
        float tripAvgSpeed = 0.0f;
        float tripAvgConsumption = 0.0f;
        float tripCo2Quantity = 0.0f;
        java.lang.String tripAdvice = null;
        java.lang.String stringValueOfTripDistance = null;
        java.lang.String stringValueOfTripDuration = null;
        java.lang.String stringValueOfTripConsumption = null;
        java.lang.String stringValueOfTripAvgSpeed = null;
        java.lang.String stringValueOfTripAvgConsumption = null;
        java.lang.String stringValueOfTripCo2Quantity = null;

        // 0x6 covers bit 0x2 (new trip) and bit 0x4 (full refresh). A dirty driving binding alone,
        // bit 0x1, skips the reads.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null trip the texts are cleared, the numbers show as "0.0" and both icons
                // get resource 0.
                if (trip != null) {
                    // read trip.dateTitle
                    tripDateTitle = trip.dateTitle;
                    // read trip.context
                    tripContext = trip.context;
                    // read trip.contextIcon
                    tripContextIcon = trip.contextIcon;
                    // read trip.scoreIcon
                    tripScoreIcon = trip.scoreIcon;
                    // read trip.score
                    tripScore = trip.score;
                    // read trip.distance
                    tripDistance = trip.distance;
                    // read trip.duration
                    tripDuration = trip.duration;
                    // read trip.consumption
                    tripConsumption = trip.consumption;
                    // read trip.avgSpeed
                    tripAvgSpeed = trip.avgSpeed;
                    // read trip.avgConsumption
                    tripAvgConsumption = trip.avgConsumption;
                    // read trip.co2Quantity
                    tripCo2Quantity = trip.co2Quantity;
                    // read trip.advice
                    tripAdvice = trip.advice;
                }


                // read String.valueOf(trip.distance)
                stringValueOfTripDistance = java.lang.String.valueOf(tripDistance);
                // read String.valueOf(trip.duration)
                stringValueOfTripDuration = java.lang.String.valueOf(tripDuration);
                // read String.valueOf(trip.consumption)
                stringValueOfTripConsumption = java.lang.String.valueOf(tripConsumption);
                // read String.valueOf(trip.avgSpeed)
                stringValueOfTripAvgSpeed = java.lang.String.valueOf(tripAvgSpeed);
                // read String.valueOf(trip.avgConsumption)
                stringValueOfTripAvgConsumption = java.lang.String.valueOf(tripAvgConsumption);
                // read String.valueOf(trip.co2Quantity)
                stringValueOfTripCo2Quantity = java.lang.String.valueOf(tripCo2Quantity);
        }
        // Same mask as the reads, so views are written exactly when fresh values were computed.
        // Numbers show unformatted; for example, 12.5f shows as "12.5" and 3f as "3.0".
        if ((dirtyFlags & 0x6L) != 0) {

            // The included driving view gets the same trip as tripDetail, before it is executed
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgConsumptionValue, stringValueOfTripAvgConsumption);
            // The adapter leaves the view alone when the new text has the same contents as the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgSpeedValue, stringValueOfTripAvgSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.co2Value, stringValueOfTripCo2Quantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consumptionValue, stringValueOfTripConsumption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, tripDateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceValue, stringValueOfTripDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drivingAdviceTip, tripAdvice);
            this.drivingView.setTripDetail(trip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationValue, stringValueOfTripDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeTxt, tripScore);
            com.jalranex.util.BindUtil.setSrc(this.mboundView3, tripScoreIcon);
            com.jalranex.ui.activities.HomeActivity.setDrawableLeft(this.modeTxt, tripContextIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeTxt, tripContext);
        }
        // Runs on every pass, not only when the trip changed, so work pending only in the driving
        // binding (bit 0x1) is flushed too.
        executeBindingsOn(drivingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drivingView
        flag 1 (0x2L): trip
        flag 2 (0x4L): null
    flag mapping end*/
}
