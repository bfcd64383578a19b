/*
 * Fills a layout with kilometre and fuel texts and switches which of its rows are shown. Each of
 * the six variables, set directly or by id through setVariable, is stored in a field and marks its
 * own bit in mDirtyFlags before a rebind is requested. executeBindings takes and clears those bits
 * under the object lock, recomputes only the values whose bits are set, and writes them to the
 * views. kms is an ObservableInt watched in local slot 0, so a later set on it comes back through
 * onFieldChange and marks the same bit as setKms. Bit 0x40, set by invalidateAll, is part of every
 * view test and forces a full refresh.
 */
package com.jalranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalranex.R;

public class ViewMyCarInfosKmBindingImpl extends ViewMyCarInfosKmBinding  {

    /**
     * No other binding layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go to slots 11 to 14 of the bindings
        // array, after the tagged views in slots 0 to 10. They reach the superclass only as fields
        // and are never updated here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_my_car_textView_brand, 11);
        sViewsWithIds.put(R.id.fragment_my_car_TextView_type_car, 12);
        sViewsWithIds.put(R.id.fragment_my_car_TextView_type_year, 13);
        sViewsWithIds.put(R.id.fragment_my_car_TextView_community, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These row containers are kept only in this class. Slots 1 and 3 follow isDistanceVisible,
     * slots 6 and 8 follow isConsumptionVisible, and the root in slot 0 is shown when either flag
     * is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    public ViewMyCarInfosKmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 15-entry array, so the count must be the
        // highest slot used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewMyCarInfosKmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only kms uses one, slot 0. The views are passed
        // by array slot in the order of the superclass constructor's parameters, which is not slot
        // order, so moving a slot means changing both sides.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // tag free for other use.
        this.buttonRequestAnalysis.setTag(null);
        this.fragmentMyCarButtonUpdateKms.setTag(null);
        this.fragmentMyCarTextViewBrandValue.setTag(null);
        this.fragmentMyCarTextViewCarYearValue.setTag(null);
        this.fragmentMyCarTextViewCommunityValue.setTag(null);
        this.fragmentMyCarTextViewTypeCarValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag records this binding on the root view so it can be found again from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no variable is ever
        // set. Unset inputs then show as 0 km, and false flags hide the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x40 alone matches every group test in
                // executeBindings, so any bits already set would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or observed field change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the layout's variable ids. An unknown id returns false and changes nothing.
        // A value of the wrong type throws ClassCastException, and a null Boolean throws
        // NullPointerException when it is unboxed for either visibility setter.
        boolean variableSet = true;
        if (32 == variableId) {
            setKms((androidx.databinding.ObservableInt) variable);
        }
        else if (15 == variableId) {
            setDistance((com.jalranex.data.model.Vehicle.Distance) variable);
        }
        else if (20 == variableId) {
            setFeature((com.jalranex.data.model.Feature) variable);
        }
        else if (28 == variableId) {
            setIsDistanceVisible((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setIsConsumptionVisible((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setFuelInfo((com.jalranex.data.model.Vehicle.FuelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKms(@Nullable androidx.databinding.ObservableInt Kms) {
        // This must come before the field is stored: it moves the change listener in slot 0 from
        // the previous ObservableInt to this one, so later set calls on the new object reach
        // onFieldChange.
        updateRegistration(0, Kms);
        this.mKms = Kms;
        synchronized(this) {
            // Bit 0x1 is read only by the 0x41 test, which rebuilds the kms text.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 32 changed. requestRebind then schedules
        // executeBindings, so several setter calls made before it runs share one pass.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setDistance(@Nullable com.jalranex.data.model.Vehicle.Distance Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            // Bit 0x2 drives only the distance text, through the 0x42 test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setFeature(@Nullable com.jalranex.data.model.Feature Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            // Bit 0x4 drives only the two button visibilities, through the 0x44 test.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsDistanceVisible(boolean IsDistanceVisible) {
        this.mIsDistanceVisible = IsDistanceVisible;
        synchronized(this) {
            // Bit 0x8 feeds both the 0x48 test for rows 1 and 3 and the 0x58 test for the root.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsConsumptionVisible(boolean IsConsumptionVisible) {
        this.mIsConsumptionVisible = IsConsumptionVisible;
        synchronized(this) {
            // Bit 0x10 feeds both the 0x50 test for rows 6 and 8 and the 0x58 test for the root.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setFuelInfo(@Nullable com.jalranex.data.model.Vehicle.FuelInfo FuelInfo) {
        this.mFuelInfo = FuelInfo;
        synchronized(this) {
            // Bit 0x20 drives the fuel level and autonomy texts, through the 0x60 test.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeKms((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKms(androidx.databinding.ObservableInt Kms, int fieldId) {
        // fieldId 0 means the whole value changed, which is what ObservableInt.set reports.
        // Returning true makes the base class schedule a rebind; returning false for any other id
        // skips it.
        if (fieldId == 0) {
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
        // Copying and then clearing under the lock means a setter that runs during this pass sets
        // fresh bits and triggers another pass, so its change is not lost. The fields themselves
        // are read after the lock is released.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views show when a source is null.
        int kmsGet = 0;
        androidx.databinding.ObservableInt kms = mKms;
        java.lang.String fragmentMyCarTextViewTypeCarValueAndroidStringKilometersKmsGet = null;
        com.jalranex.data.model.Vehicle.Distance distance = mDistance;
        com.jalranex.data.model.Feature feature = mFeature;
        boolean isDistanceVisible = mIsDistanceVisible;
        java.lang.String fragmentMyCarTextViewBrandValueAndroidStringKilometersDistanceJalranex = null;
        int distanceJalranex = 0;
        int isDistanceVisibleVisibleInvisible = 0;
        boolean isConsumptionVisible = mIsConsumptionVisible;
        int isConsumptionVisibleVisibleInvisible = 0;
        int isDistanceOrConsumptionVisibleVisibleInvisible = 0;
        com.jalranex.data.model.Vehicle.FuelInfo fuelInfo = mFuelInfo;
        java.lang.String fragmentMyCarTextViewCommunityValueAndroidStringKilometersFuelInfoAutonomy = null;
        int fuelInfoAutonomy = 0;
        float fuelInfoLevel = 0;
        java.lang.String fragmentMyCarTextViewCarYearValueAndroidStringLevelLitersPetrolFuelInfoLevelFuelInfoTotal = null;
        float fuelInfoTotal = 0;
        boolean featUserConsumption = false;
        int userConsumptionVisibleInvisible = 0;
        int featUserConsumptionVisibleGone1 = 0;

        if ((dirtyFlags & 0x41L) != 0) {


                // A null kms leaves kmsGet at 0, so the text becomes R.string.kilometers formatted
                // with 0.
                if (kms != null) {
                    // read kms.get()
                    kmsGet = kms.get();
                }


                // read @string/kilometers(kms.get())
                fragmentMyCarTextViewTypeCarValueAndroidStringKilometersKmsGet = fragmentMyCarTextViewTypeCarValue.getResources().getString(R.string.kilometers, kmsGet);
        }
        if ((dirtyFlags & 0x42L) != 0) {


                // A null distance is formatted as 0 in the same way.
                if (distance != null) {
                    // read distance.jalranex
                    distanceJalranex = distance.jalranex;
                }


                // read @string/kilometers(distance.jalranex)
                fragmentMyCarTextViewBrandValueAndroidStringKilometersDistanceJalranex = fragmentMyCarTextViewBrandValue.getResources().getString(R.string.kilometers, distanceJalranex);
        }
        if ((dirtyFlags & 0x44L) != 0) {



                // A null feature leaves featUserConsumption false. That gives a GONE
                // request-analysis button and a VISIBLE update-kms button; the two are always set
                // to opposite states.
                if (feature != null) {
                    // read feature.userConsumption
                    featUserConsumption = feature.userConsumption;
                }
            if((dirtyFlags & 0x44L) != 0) {
                if(featUserConsumption) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read feature.userConsumption ? View.VISIBLE : View.GONE
                userConsumptionVisibleInvisible = ((featUserConsumption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read feature.userConsumption ? View.GONE : View.VISIBLE
                featUserConsumptionVisibleGone1 = ((featUserConsumption) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x58 matches a change to either visibility flag or a full refresh, and it guards the
        // root's value. The inner 0x48 test narrows this to isDistanceVisible changes, for rows 1
        // and 3.
        if ((dirtyFlags & 0x58L) != 0) {

            if((dirtyFlags & 0x58L) != 0) {
                if(isDistanceVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(isDistanceVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            if((dirtyFlags & 0x48L) != 0) {
                // read isDistanceVisible ? View.VISIBLE : View.GONE
                isDistanceVisibleVisibleInvisible = ((isDistanceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // This value must be taken before the OR step below overwrites isConsumptionVisible. If it
        // were computed afterwards, rows 6 and 8 would show whenever isDistanceVisible is true.
        if ((dirtyFlags & 0x50L) != 0) {

            if((dirtyFlags & 0x50L) != 0) {
                if(isConsumptionVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read isConsumptionVisible ? View.VISIBLE : View.GONE
                isConsumptionVisibleVisibleInvisible = ((isConsumptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {


                // A null fuelInfo formats the autonomy as 0 and the level and total as 0.0.
                if (fuelInfo != null) {
                    // read fuelInfo.autonomy
                    fuelInfoAutonomy = fuelInfo.autonomy;
                    // read fuelInfo.level
                    fuelInfoLevel = fuelInfo.level;
                    // read fuelInfo.total
                    fuelInfoTotal = fuelInfo.total;
                }


                // read @string/kilometers(fuelInfo.autonomy)
                fragmentMyCarTextViewCommunityValueAndroidStringKilometersFuelInfoAutonomy = fragmentMyCarTextViewCommunityValue.getResources().getString(R.string.kilometers, fuelInfoAutonomy);
                // read @string/level_liters_petrol(fuelInfo.level, fuelInfo.total)
                fragmentMyCarTextViewCarYearValueAndroidStringLevelLitersPetrolFuelInfoLevelFuelInfoTotal = fragmentMyCarTextViewCarYearValue.getResources().getString(R.string.level_liters_petrol, fuelInfoLevel, fuelInfoTotal);
        }
        // 0x800 is set above only when isDistanceVisible is false in this pass.
        if ((dirtyFlags & 0x800L) != 0) {

                if((dirtyFlags & 0x50L)!= 0) {
                    if(isConsumptionVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {

                // Folds isDistanceVisible into the local copy, so one flag holds the OR. Distance
                // false with consumption true gives VISIBLE, distance true with consumption false
                // gives VISIBLE, and both false gives GONE.
                if(isDistanceVisible) {
                    isConsumptionVisible = true;
                }
                if((dirtyFlags & 0x58L) != 0) {
                    if(isConsumptionVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read isDistanceVisible || isConsumptionVisible ? View.VISIBLE : View.GONE
                isDistanceOrConsumptionVisibleVisibleInvisible = ((isConsumptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each write runs only for its own dirty group, so views whose inputs did not change are
        // left alone.
        if ((dirtyFlags & 0x44L) != 0) {

            this.buttonRequestAnalysis.setVisibility(userConsumptionVisibleInvisible);
            this.fragmentMyCarButtonUpdateKms.setVisibility(featUserConsumptionVisibleGone1);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // This view shows distance.jalranex through R.string.kilometers, whatever its field name
            // suggests.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMyCarTextViewBrandValue, fragmentMyCarTextViewBrandValueAndroidStringKilometersDistanceJalranex);
        }
        // Despite their names, fragmentMyCarTextViewCarYearValue gets the fuel level and total
        // through R.string.level_liters_petrol, and fragmentMyCarTextViewCommunityValue gets the
        // autonomy in kilometres.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMyCarTextViewCarYearValue, fragmentMyCarTextViewCarYearValueAndroidStringLevelLitersPetrolFuelInfoLevelFuelInfoTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMyCarTextViewCommunityValue, fragmentMyCarTextViewCommunityValueAndroidStringKilometersFuelInfoAutonomy);
        }
        // fragmentMyCarTextViewTypeCarValue shows the kms count formatted with
        // R.string.kilometers.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMyCarTextViewTypeCarValue, fragmentMyCarTextViewTypeCarValueAndroidStringKilometersKmsGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.mboundView0.setVisibility(isDistanceOrConsumptionVisibleVisibleInvisible);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView1.setVisibility(isDistanceVisibleVisibleInvisible);
            this.mboundView3.setVisibility(isDistanceVisibleVisibleInvisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView6.setVisibility(isConsumptionVisibleVisibleInvisible);
            this.mboundView8.setVisibility(isConsumptionVisibleVisibleInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
