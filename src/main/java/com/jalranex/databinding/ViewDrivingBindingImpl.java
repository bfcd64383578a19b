/*
 * Implements the driving view binding. The constructor maps the inflated view_driving tree into
 * binding slots, hands most views to ViewDrivingBinding, clears their tags and calls
 * invalidateAll. setTripDetail and invalidateAll set bits in mDirtyFlags under a lock and request
 * a rebind. executeBindings later takes and clears those bits and, if bit 0x1 or 0x2 is set, reads
 * the TripViewModel fields and writes visibility and text to the views. For each of six level
 * values (overspeeding, dangerousBrakes, dangerousAcceleration, acceleration, braking, maintain),
 * the cursor whose index equals the value is shown; overspeeding also decides whether
 * accelerationView and brakingView appear.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;
import com.jalranex.data.viewmodel.TripViewModel;

/**
 * Keeps only mDirtyFlags and the inherited mTripDetail as state. Views are taken from the tree
 * once at construction and never looked up again.
 */
public class ViewDrivingBindingImpl extends ViewDrivingBinding {

    /**
     * Null tells mapBindings that there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 23 to 46 of the bindings array. These views get no expressions
     * and are found by id. Slot 0 holds the root, and slots 1 to 22 hold the views that
     * executeBindings updates, located through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order of the put calls does not matter. What matters is that each slot matches the
        // bindings index cast in the private constructor: for example, overspeeding_view at 23
        // becomes the overspeedingView argument.
        sViewsWithIds.put(R.id.overspeeding_view, 23);
        sViewsWithIds.put(R.id.overspeeding_txt, 24);
        sViewsWithIds.put(R.id.overspeeding_bar, 25);
        sViewsWithIds.put(R.id.info_overspeeding_img, 26);
        sViewsWithIds.put(R.id.dangerous_brakes_view, 27);
        sViewsWithIds.put(R.id.dangerous_brakes_txt, 28);
        sViewsWithIds.put(R.id.dangerous_brakes_bar, 29);
        sViewsWithIds.put(R.id.info_dangerous_brakes_img, 30);
        sViewsWithIds.put(R.id.dangerous_accelerations_view, 31);
        sViewsWithIds.put(R.id.dangerous_accelerations_txt, 32);
        sViewsWithIds.put(R.id.dangerous_accelerations_bar, 33);
        sViewsWithIds.put(R.id.info_dangerous_accelerations_img, 34);
        sViewsWithIds.put(R.id.acceleration_txt, 35);
        sViewsWithIds.put(R.id.level_bar, 36);
        sViewsWithIds.put(R.id.acceleration_info_img, 37);
        sViewsWithIds.put(R.id.maintain_view, 38);
        sViewsWithIds.put(R.id.maintain_bar, 39);
        sViewsWithIds.put(R.id.info_maintain_img, 40);
        sViewsWithIds.put(R.id.braking_txt, 41);
        sViewsWithIds.put(R.id.braking_bar, 42);
        sViewsWithIds.put(R.id.info_braking_img, 43);
        sViewsWithIds.put(R.id.time_txt, 44);
        sViewsWithIds.put(R.id.time_bar, 45);
        sViewsWithIds.put(R.id.info_time_img, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView22 is the TextView at slot 22 that shows the formatted stationaryTime. mboundView0
     * is the root LinearLayout at slot 0 and is only used in the constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView22;

    public ViewDrivingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the size of the bindings array, one more than the highest slot, 46. A view added
        // with slot 47 would need this raised to 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the mapBindings result into the typed superclass fields. Each cast relies on the view
     * at that slot having that widget type; otherwise construction fails with a
     * ClassCastException.
     */
    private ViewDrivingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, in line with onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[44]
            );
        // Resets the tags of the views in slots 0 to 22, which mapBindings located through those
        // tags. Views found by id in slots 23 to 46 are not touched.
        this.accelerationView.setTag(null);
        this.brakingCursor1.setTag(null);
        this.brakingCursor2.setTag(null);
        this.brakingCursor3.setTag(null);
        this.brakingView.setTag(null);
        this.cursor1.setTag(null);
        this.cursor2.setTag(null);
        this.cursor3.setTag(null);
        this.dangerousAccelerationsCursor1.setTag(null);
        this.dangerousAccelerationsCursor2.setTag(null);
        this.dangerousAccelerationsCursor3.setTag(null);
        this.dangerousBrakesCursor1.setTag(null);
        this.dangerousBrakesCursor2.setTag(null);
        this.dangerousBrakesCursor3.setTag(null);
        this.maintainCursor1.setTag(null);
        this.maintainCursor2.setTag(null);
        this.maintainCursor3.setTag(null);
        this.maintainTxt.setTag(null);
        // The root and slot 22 have no superclass field, so they are cast and kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.overspeedingCursor1.setTag(null);
        this.overspeedingCursor2.setTag(null);
        this.overspeedingCursor3.setTag(null);
        // Stores this binding as a tag on the root view, so ViewDataBinding can look the binding
        // up again from that view.
        setRootTag(root);
        // Runs after every field is assigned and sets bit 0x2, so the first executeBindings writes
        // all views even if setTripDetail is never called. Without a model, that write uses the
        // defaults.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x2 rather than OR-ing it in, which drops a pending 0x1. Nothing is lost,
     * because executeBindings handles 0x1 and 0x2 alike through the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings copies and zeroes mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by numeric id for callers that only hold a ViewDataBinding. 48 is the
     * same id that setTripDetail reports through notifyPropertyChanged. Any other id is ignored
     * and returns false. With id 48, a value that is not a TripViewModel fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setTripDetail((TripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then uses the defaults, where every level is 0,
     * speedOrBattery is null and stationaryTime is 0f.
     */
    public void setTripDetail(@Nullable TripViewModel TripDetail) {
        this.mTripDetail = TripDetail;
        synchronized(this) {
            // OR-ing 0x1 keeps any 0x2 already set by invalidateAll, so a pending full rebind
            // survives.
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners registered on this binding that property 48 changed; the views
        // themselves change only in executeBindings.
        notifyPropertyChanged(48);
        // Several calls before the pass runs merge into one set of flags. That pass reads
        // mTripDetail at that moment, so only the last model is shown.
        super.requestRebind();
    }

    /**
     * Nothing is observed (field count 0), so this never reports a change. Edits to the fields of
     * an already bound TripViewModel reach the views only after setTripDetail or invalidateAll is
     * called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes every value into locals first and writes to the views only at the end, with both
     * steps under the same 0x3 test.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step. A setTripDetail arriving during the pass
        // then sets a fresh bit and triggers another pass, instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These initial values are what the views receive when tripDetail is null. Every level is
        // then 0, so the only true comparison is overspeeding == 0.
        String tripDetailSpeedOrBattery = null;
        float tripDetailStationaryTime = 0f;
        int tripDetailDangerousAcceleration = 0;
        boolean tripDetailDangerousAccelerationIsLevel1 = false;
        boolean tripDetailDangerousAccelerationIsLevel2 = false;
        boolean tripDetailDangerousAccelerationIsLevel3 = false;
        int tripDetailDangerousBrakes = 0;
        boolean tripDetailDangerousBrakesIsLevel3 = false;
        boolean tripDetailDangerousBrakesIsLevel1 = false;
        boolean tripDetailDangerousBrakesIsLevel2 = false;
        int tripDetailBraking = 0;
        boolean tripDetailBrakingIsLevel1 = false;
        boolean tripDetailBrakingIsLevel3 = false;
        boolean tripDetailBrakingIsLevel2 = false;
        int tripDetailOverspeeding = 0;
        boolean tripDetailOverspeedingIsLevel1 = false;
        boolean tripDetailOverspeedingIsLevel2 = false;
        boolean tripDetailOverspeedingIsLevel3 = false;
        boolean tripDetailOverspeedingIsLevel0 = false;
        int tripDetailAcceleration = 0;
        boolean tripDetailAccelerationIsLevel1 = false;
        boolean tripDetailAccelerationIsLevel2 = false;
        boolean tripDetailAccelerationIsLevel3 = false;
        String mboundView22Resources0StringDurationJavaLangStringTripDetailStationaryTime = null;
        int tripDetailMaintain = 0;
        boolean tripDetailMaintainIsLevel1 = false;
        boolean tripDetailMaintainIsLevel2 = false;
        boolean tripDetailMaintainIsLevel3 = false;
        int tripDetailDangerousAccelerationsCursor1AndroidViewVisibilityGone = 0;
        int tripDetailDangerousAccelerationsCursor2AndroidViewVisibilityGone = 0;
        int tripDetailDangerousAccelerationsCursor3AndroidViewVisibilityGone = 0;
        int tripDetailDangerousBrakesCursor3AndroidViewVisibilityGone = 0;
        int tripDetailDangerousBrakesCursor1AndroidViewVisibilityGone = 0;
        int tripDetailDangerousBrakesCursor2AndroidViewVisibilityGone = 0;
        int tripDetailBrakingCursor1AndroidViewVisibilityGone = 0;
        int tripDetailBrakingCursor3AndroidViewVisibilityGone = 0;
        int tripDetailBrakingCursor2AndroidViewVisibilityGone = 0;
        int tripDetailOverspeedingCursor1AndroidViewVisibilityGone = 0;
        int tripDetailOverspeedingCursor2AndroidViewVisibilityGone = 0;
        int tripDetailOverspeedingCursor3AndroidViewVisibilityGone = 0;
        int tripDetailOverspeedingViewAndroidViewVisibilityGoneAndroidViewViewGone = 0;
        int tripDetailAccelerationCursor1AndroidViewVisibilityGone = 0;
        int tripDetailAccelerationCursor2AndroidViewVisibilityGone = 0;
        int tripDetailAccelerationCursor3AndroidViewVisibilityGone = 0;
        int tripDetailMaintainCursor3AndroidViewVisibilityGone = 0;
        int tripDetailMaintainCursor1AndroidViewVisibilityGone = 0;
        int tripDetailMaintainCursor2AndroidViewVisibilityGone = 0;

        // Read once into a local, so the whole pass uses one model even if mTripDetail is replaced
        // while it runs.
        TripViewModel tripDetail = mTripDetail;

        // Bit 0x1 comes from setTripDetail and 0x2 from invalidateAll. Since there is only one
        // variable, either bit recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are read directly rather than through getters, and only when a model
                // exists; with null the zero and null defaults stay.
                if (tripDetail != null) {
                    // read tripDetail.speedOrBattery
                    tripDetailSpeedOrBattery = tripDetail.speedOrBattery;
                    // read tripDetail.dangerousAcceleration
                    tripDetailDangerousAcceleration = tripDetail.dangerousAcceleration;
                    // read tripDetail.dangerousBrakes
                    tripDetailDangerousBrakes = tripDetail.dangerousBrakes;
                    // read tripDetail.braking
                    tripDetailBraking = tripDetail.braking;
                    // read tripDetail.overspeeding
                    tripDetailOverspeeding = tripDetail.overspeeding;
                    // read tripDetail.acceleration
                    tripDetailAcceleration = tripDetail.acceleration;
                    // read tripDetail.stationaryTime
                    tripDetailStationaryTime = tripDetail.stationaryTime;
                    // read tripDetail.maintain
                    tripDetailMaintain = tripDetail.maintain;
                }


                // read tripDetail.dangerousAcceleration == 1
                tripDetailDangerousAccelerationIsLevel1 = (tripDetailDangerousAcceleration) == (1);
                // read tripDetail.dangerousAcceleration == 2
                tripDetailDangerousAccelerationIsLevel2 = (tripDetailDangerousAcceleration) == (2);
                // read tripDetail.dangerousAcceleration == 3
                tripDetailDangerousAccelerationIsLevel3 = (tripDetailDangerousAcceleration) == (3);
                // read tripDetail.dangerousBrakes == 3
                tripDetailDangerousBrakesIsLevel3 = (tripDetailDangerousBrakes) == (3);
                // read tripDetail.dangerousBrakes == 1
                tripDetailDangerousBrakesIsLevel1 = (tripDetailDangerousBrakes) == (1);
                // read tripDetail.dangerousBrakes == 2
                tripDetailDangerousBrakesIsLevel2 = (tripDetailDangerousBrakes) == (2);
                // read tripDetail.braking == 1
                tripDetailBrakingIsLevel1 = (tripDetailBraking) == (1);
                // read tripDetail.braking == 3
                tripDetailBrakingIsLevel3 = (tripDetailBraking) == (3);
                // read tripDetail.braking == 2
                tripDetailBrakingIsLevel2 = (tripDetailBraking) == (2);
                // read tripDetail.overspeeding == 1
                tripDetailOverspeedingIsLevel1 = (tripDetailOverspeeding) == (1);
                // read tripDetail.overspeeding == 2
                tripDetailOverspeedingIsLevel2 = (tripDetailOverspeeding) == (2);
                // read tripDetail.overspeeding == 3
                tripDetailOverspeedingIsLevel3 = (tripDetailOverspeeding) == (3);
                // read tripDetail.overspeeding == 0
                tripDetailOverspeedingIsLevel0 = (tripDetailOverspeeding) == (0);
                // read tripDetail.acceleration == 1
                tripDetailAccelerationIsLevel1 = (tripDetailAcceleration) == (1);
                // read tripDetail.acceleration == 2
                tripDetailAccelerationIsLevel2 = (tripDetailAcceleration) == (2);
                // read tripDetail.acceleration == 3
                tripDetailAccelerationIsLevel3 = (tripDetailAcceleration) == (3);


                // read @string/duration
                mboundView22Resources0StringDurationJavaLangStringTripDetailStationaryTime = java.lang.String.format(mboundView22.getResources().getString(R.string.duration), tripDetailStationaryTime);
                // read tripDetail.maintain == 1
                tripDetailMaintainIsLevel1 = (tripDetailMaintain) == (1);
                // read tripDetail.maintain == 2
                tripDetailMaintainIsLevel2 = (tripDetailMaintain) == (2);
                // read tripDetail.maintain == 3
                tripDetailMaintainIsLevel3 = (tripDetailMaintain) == (3);
            // Each test records, in the local dirtyFlags only, which side of a level comparison
            // was taken, using bits above 0x3. For example, dangerousAcceleration 1 sets
            // 0x80000000 and any other value sets 0x40000000; mDirtyFlags is unaffected.
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailDangerousAccelerationIsLevel1) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailDangerousAccelerationIsLevel2) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailDangerousAccelerationIsLevel3) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailDangerousBrakesIsLevel3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailDangerousBrakesIsLevel1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailDangerousBrakesIsLevel2) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailBrakingIsLevel1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailBrakingIsLevel3) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailBrakingIsLevel2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailOverspeedingIsLevel1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailOverspeedingIsLevel2) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailOverspeedingIsLevel3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Overspeeding 0 gets its own bit pair because it drives accelerationView and
            // brakingView rather than a cursor.
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailOverspeedingIsLevel0) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailAccelerationIsLevel1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailAccelerationIsLevel2) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailAccelerationIsLevel3) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailMaintainIsLevel1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailMaintainIsLevel2) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailMaintainIsLevel3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read !tripDetail.dangerousAcceleration == 1
                tripDetailDangerousAccelerationsCursor1AndroidViewVisibilityGone = ((tripDetailDangerousAccelerationIsLevel1) == (false)) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE;
                // read !tripDetail.dangerousAcceleration == 2
                tripDetailDangerousAccelerationsCursor2AndroidViewVisibilityGone = ((tripDetailDangerousAccelerationIsLevel2) == (false)) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE;
                // read !tripDetail.dangerousAcceleration == 3
                tripDetailDangerousAccelerationsCursor3AndroidViewVisibilityGone = ((tripDetailDangerousAccelerationIsLevel3) == (false)) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE;
                // read !tripDetail.dangerousBrakes == 3
                tripDetailDangerousBrakesCursor3AndroidViewVisibilityGone = ((tripDetailDangerousBrakesIsLevel3) == (false)) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE;
                // read !tripDetail.dangerousBrakes == 1
                tripDetailDangerousBrakesCursor1AndroidViewVisibilityGone = ((tripDetailDangerousBrakesIsLevel1) == (false)) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE;
                // read !tripDetail.dangerousBrakes == 2
                tripDetailDangerousBrakesCursor2AndroidViewVisibilityGone = ((tripDetailDangerousBrakesIsLevel2) == (false)) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE;
                // read !tripDetail.braking == 1
                tripDetailBrakingCursor1AndroidViewVisibilityGone = ((tripDetailBrakingIsLevel1) == (false)) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE;
                // read !tripDetail.braking == 3
                tripDetailBrakingCursor3AndroidViewVisibilityGone = ((tripDetailBrakingIsLevel3) == (false)) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE;
                // read !tripDetail.braking == 2
                tripDetailBrakingCursor2AndroidViewVisibilityGone = ((tripDetailBrakingIsLevel2) == (false)) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE;
                // read !tripDetail.overspeeding == 1
                tripDetailOverspeedingCursor1AndroidViewVisibilityGone = ((tripDetailOverspeedingIsLevel1) == (false)) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE;
                // read !tripDetail.overspeeding == 2
                tripDetailOverspeedingCursor2AndroidViewVisibilityGone = ((tripDetailOverspeedingIsLevel2) == (false)) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE;
                // read !tripDetail.overspeeding == 3
                tripDetailOverspeedingCursor3AndroidViewVisibilityGone = ((tripDetailOverspeedingIsLevel3) == (false)) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE;
                // read !tripDetail.overspeeding == 0
                tripDetailOverspeedingViewAndroidViewVisibilityGoneAndroidViewViewGone = ((tripDetailOverspeedingIsLevel0) == (false)) ? (android.view.View.GONE) : android.view.View.VISIBLE;
                // read !tripDetail.acceleration == 1
                tripDetailAccelerationCursor1AndroidViewVisibilityGone = ((tripDetailAccelerationIsLevel1) == (false)) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE;
                // read !tripDetail.acceleration == 2
                tripDetailAccelerationCursor2AndroidViewVisibilityGone = ((tripDetailAccelerationIsLevel2) == (false)) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE;
                // read !tripDetail.acceleration == 3
                tripDetailAccelerationCursor3AndroidViewVisibilityGone = ((tripDetailAccelerationIsLevel3) == (false)) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE;
                // read !tripDetail.maintain == 3
                tripDetailMaintainCursor3AndroidViewVisibilityGone = ((tripDetailMaintainIsLevel3) == (false)) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE;
                // read !tripDetail.maintain == 1
                tripDetailMaintainCursor1AndroidViewVisibilityGone = ((tripDetailMaintainIsLevel1) == (false)) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE;
                // read !tripDetail.maintain == 2
                tripDetailMaintainCursor2AndroidViewVisibilityGone = ((tripDetailMaintainIsLevel2) == (false)) ? (android.view.View.INVISIBLE) : android.view.View.VISIBLE;
        }
        // Views are written only when a recompute ran, so a pass without bit 0x1 or 0x2 leaves
        // them as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            // accelerationView and brakingView share the overspeeding-0 result. With overspeeding
            // 0 both are VISIBLE. With overspeeding 2 both are GONE and take no space, while
            // overspeedingCursor2 becomes VISIBLE and cursors 1 and 3 are INVISIBLE.
            this.accelerationView.setVisibility(tripDetailOverspeedingViewAndroidViewVisibilityGoneAndroidViewViewGone);
            this.brakingCursor1.setVisibility(tripDetailBrakingCursor1AndroidViewVisibilityGone);
            this.brakingCursor2.setVisibility(tripDetailBrakingCursor2AndroidViewVisibilityGone);
            this.brakingCursor3.setVisibility(tripDetailBrakingCursor3AndroidViewVisibilityGone);
            this.brakingView.setVisibility(tripDetailOverspeedingViewAndroidViewVisibilityGoneAndroidViewViewGone);
            // The cursors use INVISIBLE rather than GONE, so hidden ones keep their space in the
            // layout. Acceleration 3 shows cursor3 only, and a value outside 1 to 3, such as 0 or
            // 5, leaves all three INVISIBLE.
            this.cursor1.setVisibility(tripDetailAccelerationCursor1AndroidViewVisibilityGone);
            this.cursor2.setVisibility(tripDetailAccelerationCursor2AndroidViewVisibilityGone);
            this.cursor3.setVisibility(tripDetailAccelerationCursor3AndroidViewVisibilityGone);
            this.dangerousAccelerationsCursor1.setVisibility(tripDetailDangerousAccelerationsCursor1AndroidViewVisibilityGone);
            this.dangerousAccelerationsCursor2.setVisibility(tripDetailDangerousAccelerationsCursor2AndroidViewVisibilityGone);
            this.dangerousAccelerationsCursor3.setVisibility(tripDetailDangerousAccelerationsCursor3AndroidViewVisibilityGone);
            // Same rule for dangerousBrakes: a value of 1 shows dangerousBrakesCursor1 and hides
            // the other two.
            this.dangerousBrakesCursor1.setVisibility(tripDetailDangerousBrakesCursor1AndroidViewVisibilityGone);
            this.dangerousBrakesCursor2.setVisibility(tripDetailDangerousBrakesCursor2AndroidViewVisibilityGone);
            this.dangerousBrakesCursor3.setVisibility(tripDetailDangerousBrakesCursor3AndroidViewVisibilityGone);
            this.maintainCursor1.setVisibility(tripDetailMaintainCursor1AndroidViewVisibilityGone);
            this.maintainCursor2.setVisibility(tripDetailMaintainCursor2AndroidViewVisibilityGone);
            this.maintainCursor3.setVisibility(tripDetailMaintainCursor3AndroidViewVisibilityGone);
            // maintainTxt shows speedOrBattery; the maintain level only drives maintainCursor1 to
            // maintainCursor3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintainTxt, tripDetailSpeedOrBattery);
            // The duration resource string is the String.format pattern, with stationaryTime as
            // its single float argument, formatted in the default locale. The string is fetched
            // from mboundView22's Resources on each pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, mboundView22Resources0StringDurationJavaLangStringTripDetailStationaryTime);
            // A null model leaves overspeeding at 0, so all three overspeeding cursors end up
            // INVISIBLE while accelerationView and brakingView stay VISIBLE.
            this.overspeedingCursor1.setVisibility(tripDetailOverspeedingCursor1AndroidViewVisibilityGone);
            this.overspeedingCursor2.setVisibility(tripDetailOverspeedingCursor2AndroidViewVisibilityGone);
            this.overspeedingCursor3.setVisibility(tripDetailOverspeedingCursor3AndroidViewVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
