/*
 * Writes one ImpactTripViewModel into the view_impact_trips views. setImpactData stores the model,
 * sets dirty bit 0x1 under the object's lock, notifies id 25 and requests a rebind.
 * executeBindings takes and clears the flags, reads the model's fields and, when bit 0x1 or the
 * initial 0x2 is set, does four things: it fills two hour texts and the advice text, passes the
 * icon to BindUtil.setSrc, and shows or hides four icons by icon_trip_number. The constructor maps
 * ten view slots, clears their tags and calls invalidateAll so the first pass writes every view.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;
import com.jalranex.util.BindUtil;

public class ViewImpactTripsBindingImpl extends ViewImpactTripsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only icon_layout is found by id, in slot 9. Slots 0 to 8 are the views written by
        // executeBindings.
        sViewsWithIds.put(R.id.icon_layout, 9);
    }
    /**
     * Written only by executeBindings: mboundView0 is the root row, mboundView1 is the
     * previous-hour text, mboundView2 is the current-hour text and mboundView3 is the icon.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ViewImpactTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewImpactTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters: advice 4, bicycle 6, clock 8, iconLayout
        // 9, man 5, subway 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // Each view written by executeBindings has its locating tag cleared; iconLayout, found by
        // id, is left alone.
        this.adviceTxt.setTag(null);
        this.bicycle.setTag(null);
        this.clock.setTag(null);
        this.man.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.subway.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag. Every mask in executeBindings is 0x3, which includes it,
                // so the first pass writes all views.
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
        // 25 is the same id setImpactData passes to notifyPropertyChanged, and other ids return
        // false. A null value is accepted and stored as a null model.
        if (25 == variableId) {
            setImpactData((com.jalranex.data.viewmodel.ImpactTripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImpactData(@Nullable com.jalranex.data.viewmodel.ImpactTripViewModel ImpactData) {
        // There is no equality check, so setting the same model again still rebinds.
        this.mImpactData = ImpactData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // The flags are swapped out under the lock, so a setter running during this pass marks
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalranex.data.viewmodel.ImpactTripViewModel impactData = mImpactData;
        java.lang.String prevHour = null;
        java.lang.String advice = null;
        java.lang.String currentHour = null;
        int currentIcon = 0;
        int iconTrips = 0;
        boolean iconTripsNotEq1 = false;
        boolean iconTripsEq3 = false;
        boolean iconTripsEq1 = false;
        int bicycleAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int subwayAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int clockAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // With a null model every string stays null and currentIcon and iconTrips stay 0; since 0
        // != 1, bicycle and man are visible while clock and subway are GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (impactData != null) {
                    // read impactData.currentValue
                    currentHour = impactData.currentValue;
                    // read impactData.icon
                    currentIcon = impactData.icon;
                    // read impactData.advice
                    advice = impactData.advice;
                    // read impactData.icon_trip_number
                    iconTrips = impactData.icon_trip_number;
                    // read impactData.previousValue
                    prevHour = impactData.previousValue;
                }
            // read impactData.icon_trip_number != 1
            iconTripsNotEq1 = (iconTrips) != (1);
            // read impactData.icon_trip_number == 3
            iconTripsEq3 = (iconTrips) == (3);
            // read impactData.icon_trip_number == 1
            iconTripsEq1 = (iconTrips) == (1);
            // Bits 0x4 to 0x80 only record in the local copy which branch each of the three
            // conditionals took.
            if((dirtyFlags & 0x3L) != 0) {
                if(iconTripsNotEq1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(iconTripsEq3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(iconTripsEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read impactData.icon_trip_number == 1 ? View.VISIBLE : View.GONE
            clockAndroidViewViewVISIBLEAndroidViewViewGONE = ((iconTripsEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read impactData.icon_trip_number == 3 ? View.VISIBLE : View.GONE
            subwayAndroidViewViewVISIBLEAndroidViewViewGONE = ((iconTripsEq3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read impactData.icon_trip_number != 1 ? View.VISIBLE : View.GONE
            bicycleAndroidViewViewVISIBLEAndroidViewViewGONE = ((iconTripsNotEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // man reuses the bicycle visibility, so both follow icon_trip_number != 1. For example, 1
        // shows only clock, 3 shows subway, bicycle and man, and 2 shows bicycle and man.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adviceTxt, advice);
            this.bicycle.setVisibility(bicycleAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.clock.setVisibility(clockAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.man.setVisibility(bicycleAndroidViewViewVISIBLEAndroidViewViewGONE);
            // previousValue goes to mboundView1 and currentValue to mboundView2, and both are
            // passed through as null when the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, prevHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, currentHour);
            // Receives the raw icon int from the model, or 0 when the model is null.
            BindUtil.setSrc(this.mboundView3, currentIcon);
            this.subway.setVisibility(subwayAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): impactData
        flag 1 (0x2L): null
        flag 2 (0x4L): impactData.icon_trip_number == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): impactData.icon_trip_number == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): impactData.icon_trip_number == 3 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): impactData.icon_trip_number == 3 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): impactData.icon_trip_number != 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): impactData.icon_trip_number != 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
