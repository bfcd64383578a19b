/*
 * Binds a TripViewModel to the hybrid trip screen. The constructor collects the layout's views
 * into numbered slots, stores them in fields and schedules a first bind. setTrip records the model
 * and marks it dirty. executeBindings later copies the model's fields, turns the numeric ones into
 * text and writes them into the views. A single dirty-bit word, guarded by this object's lock,
 * links the setters to the binding pass, so a setter never touches a view itself; the next
 * executeBindings run applies the change.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;
import com.jalranex.data.viewmodel.TripViewModel;

/**
 * Concrete binding with one bindable variable, trip, and no observable fields, so the dirty word
 * only ever carries the two bits listed at the end of the class.
 */
public class ActivityHybridCarBindingImpl extends ActivityHybridCarBinding {

    /**
     * Null because this class binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot, 11 to 46. Slots 0 to 10
        // hold the root and the views with expressions, which are located by tag rather than by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_bar_layout, 11);
        sViewsWithIds.put(R.id.back_img, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.header_layout, 14);
        sViewsWithIds.put(R.id.grade_layout, 15);
        sViewsWithIds.put(R.id.grade_text_container, 16);
        sViewsWithIds.put(R.id.grade_total_txt, 17);
        sViewsWithIds.put(R.id.thermalLabel, 18);
        sViewsWithIds.put(R.id.layout_thermal_data, 19);
        sViewsWithIds.put(R.id.val1_layout, 20);
        sViewsWithIds.put(R.id.distance_txt, 21);
        sViewsWithIds.put(R.id.val2_layout, 22);
        sViewsWithIds.put(R.id.duration_txt, 23);
        sViewsWithIds.put(R.id.val4_layout, 24);
        sViewsWithIds.put(R.id.button_thermal_part, 25);
        sViewsWithIds.put(R.id.val3_layout, 26);
        sViewsWithIds.put(R.id.consumption_txt, 27);
        sViewsWithIds.put(R.id.disclosure_ic, 28);
        sViewsWithIds.put(R.id.electricalLabel, 29);
        sViewsWithIds.put(R.id.layout_electrical_data, 30);
        sViewsWithIds.put(R.id.val1_electrical_layout, 31);
        sViewsWithIds.put(R.id.distance_electrical_txt, 32);
        sViewsWithIds.put(R.id.val2_electrical_layout, 33);
        sViewsWithIds.put(R.id.duration_electrical_txt, 34);
        sViewsWithIds.put(R.id.val4_electrical_layout, 35);
        sViewsWithIds.put(R.id.button_electrical_part, 36);
        sViewsWithIds.put(R.id.val3_electrical_layout, 37);
        sViewsWithIds.put(R.id.avg_speed_electrical_txt, 38);
        sViewsWithIds.put(R.id.battery_level_label, 39);
        sViewsWithIds.put(R.id.battery_level_radiogroup, 40);
        sViewsWithIds.put(R.id.radioButton_0, 41);
        sViewsWithIds.put(R.id.radioButton_25, 42);
        sViewsWithIds.put(R.id.radioButton_50, 43);
        sViewsWithIds.put(R.id.radioButton_75, 44);
        sViewsWithIds.put(R.id.radioButton_100, 45);
        sViewsWithIds.put(R.id.button_send_battery_level, 46);
    }
    // views
    @NonNull
    private final TextView mboundView10;
    /**
     * These views have expressions but no id, so only this class keeps references to them; the
     * constructor fills each one from the slot matching its name's suffix.
     */
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the tree under root and returns a 47-slot array, indices 0 to 46, which
     * the private constructor unpacks.
     */
    public ActivityHybridCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityHybridCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because nothing observable is tracked, then hands the
        // views to the superclass fields in its parameter order. Any renumbering of slots must
        // change this argument list and sViewsWithIds together.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RadioGroup) bindings[40]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            );
        // Clears the tags that the lookup relied on, on each view that carries an expression.
        this.activityHybridTrip.setTag(null);
        this.date.setTag(null);
        this.gradeTxt.setTag(null);
        // The slot in each cast matches the field suffix; for example, bindings[10] feeds
        // mboundView10, which later shows the electric average consumption.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.modeTxt.setTag(null);
        // Registers this binding on the root so it can be recovered from that view. invalidateAll
        // comes last, after every field is assigned, because the bind it requests reads those
        // fields.
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setTrip((TripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable TripViewModel Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            mDirtyFlags = 0;
        }
        // Reads mTrip once, so every view in this pass is bound from the same model instance.
        TripViewModel trip = mTrip;
        java.lang.String stringValueOfTripDistanceElectric = null;
        java.lang.String stringValueOfTripDurationElectricInt0 = null;
        java.lang.String stringValueOfTripConsumption = null;
        java.lang.String stringValueOfTripGrade = null;
        float tripDistance = 0.0f;
        int tripScoreIcon = 0;
        java.lang.String stringValueOfTripDistance = null;
        java.lang.String stringValueOfTripAvgConsumptionEloctrical = null;
        java.lang.String stringValueOfTripDuration = null;
        float tripAvgConsumptionEloctrical = 0.0f;
        float tripDuration = 0.0f;
        java.lang.String tripDateTitle = null;
        float tripDurationElectricInt0 = 0.0f;
        float tripDistanceElectricTrip = 0.0f;
        float tripConsumption = 0.0f;
        java.lang.String tripContext = null;
        int tripContextIcon = 0;
        java.lang.String tripGrade = null;

        // Either bit 0x1 (trip set) or bit 0x2 (invalidate all) triggers the read. With a null
        // trip, the floats and icons keep 0, so the number views show "0.0", while the date title
        // and context stay null. A distance of 12.5f becomes "12.5" through String.valueOf.
        if ((dirtyFlags & 0x3L) != 0) {



                if (trip != null) {
                    // read trip.distance
                    tripDistance = trip.distance;
                    // read trip.dateTitle
                    tripDateTitle = trip.dateTitle;
                    // read trip.contextIcon
                    tripContextIcon = trip.contextIcon;
                    // read trip.scoreIcon
                    tripScoreIcon = trip.scoreIcon;
                    // read trip.avgConsumptionElectric
                    tripAvgConsumptionEloctrical = trip.avgConsumptionElectric;
                    // read trip.duration
                    tripDuration = trip.duration;
                    // read trip.distanceElectric
                    tripDistanceElectricTrip = trip.distanceElectric;
                    // read trip.context
                    tripContext = trip.context;
                    // read trip.durationElectric
                    tripDurationElectricInt0 = trip.durationElectric;
                    // read trip.avgConsumption
                    tripConsumption = trip.avgConsumption;
                    // read trip.score
                    tripGrade = trip.score;
                }


                // read String.valueOf(trip.distance)
                stringValueOfTripDistance = java.lang.String.valueOf(tripDistance);
                // read String.valueOf(trip.avgConsumptionElectric)
                stringValueOfTripAvgConsumptionEloctrical = java.lang.String.valueOf(tripAvgConsumptionEloctrical);
                // read String.valueOf(trip.duration)
                stringValueOfTripDuration = java.lang.String.valueOf(tripDuration);
                // read String.valueOf(trip.distanceElectric)
                stringValueOfTripDistanceElectric = java.lang.String.valueOf(tripDistanceElectricTrip);
                // read String.valueOf(trip.durationElectric)
                stringValueOfTripDurationElectricInt0 = java.lang.String.valueOf(tripDurationElectricInt0);
                // read String.valueOf(trip.avgConsumption)
                stringValueOfTripConsumption = java.lang.String.valueOf(tripConsumption);
                // read String.valueOf(trip.score)
                stringValueOfTripGrade = java.lang.String.valueOf(tripGrade);
        }
        // Uses the same mask to write the prepared values. modeTxt receives its left drawable from
        // contextIcon before its text from context, and the score icon goes to mboundView3 through
        // BindUtil.setSrc.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, tripDateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeTxt, stringValueOfTripGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfTripAvgConsumptionEloctrical);
            com.jalranex.util.BindUtil.setSrc(this.mboundView3, tripScoreIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfTripDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfTripDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfTripConsumption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfTripDistanceElectric);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringValueOfTripDurationElectricInt0);
            com.jalranex.ui.activities.HomeActivity.setDrawableLeft(this.modeTxt, tripContextIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeTxt, tripContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trip
        flag 1 (0x2L): null
    flag mapping end*/
}
