/*
 * Binds the my-car screen's layout to its vehicle data by holding seven included sub-bindings and
 * pushing values into them. Twelve setters each store a value, set one bit in mDirtyFlags and
 * request a rebind, and setVariable routes generic variable ids to those setters. executeBindings
 * later snapshots and clears the bits, then forwards to the matching sub-bindings only the values
 * whose bit, or the invalidate-all bit 0x80000, is set. It then runs each sub-binding's own
 * pending bindings. Among the setter values only kms is registered for change callbacks, and the
 * constructor ends with invalidateAll, whose bit makes the first pass forward every value.
 */
package com.jalranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fields used here but not declared here, such as viewMyCarBudget and mKms, come from
 * ActivityMyCarBinding; the typed views and sub-bindings are filled in through the super call in
 * the private constructor.
 */
public class ActivityMyCarBindingImpl extends ActivityMyCarBinding  {

    /**
     * Describes where layouts are included: slot 1, the inner LinearLayout, holds seven includes
     * whose bindings land in slots 2 to 8 in the order of the name array, so view_my_car_budget
     * ends up in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count: the root in slot 0, the container in slot 1, the includes in
        // slots 2 to 8 and the four id'd views in slots 9 to 12; mapBindings is given the same 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_my_car_general", "view_my_car_consumption", "view_my_car_usage_rate", "view_my_car_infos_km", "view_my_car_budget", "view_my_car_next_technical_control", "view_my_car_request_electric_analysis"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.jalranex.R.layout.view_my_car_general, com.jalranex.R.layout.view_my_car_consumption, com.jalranex.R.layout.view_my_car_usage_rate, com.jalranex.R.layout.view_my_car_infos_km, com.jalranex.R.layout.view_my_car_budget, com.jalranex.R.layout.view_my_car_next_technical_control, com.jalranex.R.layout.view_my_car_request_electric_analysis});
        // Views that have ids but no binding of their own are mapped from resource id to slot, so
        // menu_bar_layout ends up in bindings[9] and scrollview_my_car in bindings[12].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalranex.R.id.menu_bar_layout, 9);
        sViewsWithIds.put(com.jalranex.R.id.menu_burger, 10);
        sViewsWithIds.put(com.jalranex.R.id.loading, 11);
        sViewsWithIds.put(com.jalranex.R.id.scrollview_my_car, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the LinearLayout that contains all seven included sections; like mboundView0 (slot
     * 0, the root), it is used here only to have its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root once and returns a 13-entry array, which the private constructor
     * then casts slot by slot.
     */
    public ActivityMyCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot maps above: bindings[11] is the loading ProgressBar,
        // bindings[9] the menu bar and bindings[2] the general section's binding. Changing an
        // index without changing the layout maps makes the cast throw ClassCastException when the
        // screen is inflated.
        super(bindingComponent, root, 8
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ScrollView) bindings[12]
            , (com.jalranex.databinding.ViewMyCarBudgetBinding) bindings[6]
            , (com.jalranex.databinding.ViewMyCarConsumptionBinding) bindings[3]
            , (com.jalranex.databinding.ViewMyCarGeneralBinding) bindings[2]
            , (com.jalranex.databinding.ViewMyCarInfosKmBinding) bindings[5]
            , (com.jalranex.databinding.ViewMyCarNextTechnicalControlBinding) bindings[7]
            , (com.jalranex.databinding.ViewMyCarRequestElectricAnalysisBinding) bindings[8]
            , (com.jalranex.databinding.ViewMyCarUsageRateBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included binding to this one, so their rebind requests go through this parent
        // and their work is run from its executeBindings.
        setContainedBinding(this.viewMyCarBudget);
        setContainedBinding(this.viewMyCarConsumption);
        setContainedBinding(this.viewMyCarGeneral);
        setContainedBinding(this.viewMyCarInfosKm);
        setContainedBinding(this.viewMyCarNextTechnicalControl);
        setContainedBinding(this.viewMyCarRequestElectricAnalysis);
        setContainedBinding(this.viewMyCarUsageRate);
        // Stores this binding as the root view's tag so it can be found again from the view.
        setRootTag(root);
        // Last step: it sets the invalidate-all bit, so the first executeBindings forwards every
        // value to the sub-bindings, including values that are still null.
        invalidateAll();
    }

    /**
     * Assigns the bit rather than ORing it, which drops any pending per-field bits. Nothing is
     * lost by this, because 0x80000 is part of every mask in executeBindings. Each sub-binding is
     * invalidated as well, and then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        viewMyCarGeneral.invalidateAll();
        viewMyCarConsumption.invalidateAll();
        viewMyCarUsageRate.invalidateAll();
        viewMyCarInfosKm.invalidateAll();
        viewMyCarBudget.invalidateAll();
        viewMyCarNextTechnicalControl.invalidateAll();
        viewMyCarRequestElectricAnalysis.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any of its own bits is set, including the sub-binding bits 0x2 to 0x80 set
     * by the onChange handlers. Otherwise it asks each sub-binding in turn and stops at the first
     * one with work. It returns false only when all eight sources are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewMyCarGeneral.hasPendingBindings()) {
            return true;
        }
        if (viewMyCarConsumption.hasPendingBindings()) {
            return true;
        }
        if (viewMyCarUsageRate.hasPendingBindings()) {
            return true;
        }
        if (viewMyCarInfosKm.hasPendingBindings()) {
            return true;
        }
        if (viewMyCarBudget.hasPendingBindings()) {
            return true;
        }
        if (viewMyCarNextTechnicalControl.hasPendingBindings()) {
            return true;
        }
        if (viewMyCarRequestElectricAnalysis.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a generated variable id to its typed setter, so id 6 goes to setBudget, and returns
     * false for an id this layout does not declare. A value of the wrong type throws
     * ClassCastException, while null passes the cast and is stored.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setKms((androidx.databinding.ObservableInt) variable);
        }
        else if (9 == variableId) {
            setCombined((com.jalranex.data.model.Vehicle.Consumption) variable);
        }
        else if (57 == variableId) {
            setVehiculeInfo((com.jalranex.data.model.Vehicle.VehiculeInfo) variable);
        }
        else if (15 == variableId) {
            setDistance((com.jalranex.data.model.Vehicle.Distance) variable);
        }
        else if (54 == variableId) {
            setUnitConsumption((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setExtraUrban((com.jalranex.data.model.Vehicle.Consumption) variable);
        }
        else if (45 == variableId) {
            setTechnicalCheck((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setVehicleUsage((com.jalranex.data.model.Vehicle.VehicleUsage) variable);
        }
        else if (20 == variableId) {
            setFeature((com.jalranex.data.model.Feature) variable);
        }
        else if (6 == variableId) {
            setBudget((com.jalranex.data.model.Vehicle.Budget) variable);
        }
        else if (55 == variableId) {
            setUrban((com.jalranex.data.model.Vehicle.Consumption) variable);
        }
        else if (23 == variableId) {
            setFuelInfo((com.jalranex.data.model.Vehicle.FuelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the other setters, this one also registers Kms as observable field 0. Later set calls
     * on that ObservableInt therefore arrive through onFieldChange and onChangeKms without this
     * setter being called again.
     */
    public void setKms(@Nullable androidx.databinding.ObservableInt Kms) {
        updateRegistration(0, Kms);
        this.mKms = Kms;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed to notifyPropertyChanged is the same one setVariable accepts for this
        // value, here 32.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Pattern shared by the remaining setters: store the value, set this field's bit under the
     * lock, notify with its setVariable id and request a rebind. None of them registers the
     * object, so changing a Consumption in place does not refresh the view until the setter runs
     * again.
     */
    public void setCombined(@Nullable com.jalranex.data.model.Vehicle.Consumption Combined) {
        this.mCombined = Combined;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setVehiculeInfo(@Nullable com.jalranex.data.model.Vehicle.VehiculeInfo VehiculeInfo) {
        this.mVehiculeInfo = VehiculeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setDistance(@Nullable com.jalranex.data.model.Vehicle.Distance Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setUnitConsumption(@Nullable java.lang.String UnitConsumption) {
        this.mUnitConsumption = UnitConsumption;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setExtraUrban(@Nullable com.jalranex.data.model.Vehicle.Consumption ExtraUrban) {
        this.mExtraUrban = ExtraUrban;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setTechnicalCheck(@Nullable java.lang.String TechnicalCheck) {
        this.mTechnicalCheck = TechnicalCheck;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setVehicleUsage(@Nullable com.jalranex.data.model.Vehicle.VehicleUsage VehicleUsage) {
        this.mVehicleUsage = VehicleUsage;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 drives all eight visibility switches in executeBindings; a null Feature sends
     * false to every one of them.
     */
    public void setFeature(@Nullable com.jalranex.data.model.Feature Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setBudget(@Nullable com.jalranex.data.model.Vehicle.Budget Budget) {
        this.mBudget = Budget;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setUrban(@Nullable com.jalranex.data.model.Vehicle.Consumption Urban) {
        this.mUrban = Urban;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 feeds two sections, the kilometre-info and the electric-analysis bindings.
     */
    public void setFuelInfo(@Nullable com.jalranex.data.model.Vehicle.FuelInfo FuelInfo) {
        this.mFuelInfo = FuelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Passes the same owner down to each of the seven sub-bindings after setting it on this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewMyCarGeneral.setLifecycleOwner(lifecycleOwner);
        viewMyCarConsumption.setLifecycleOwner(lifecycleOwner);
        viewMyCarUsageRate.setLifecycleOwner(lifecycleOwner);
        viewMyCarInfosKm.setLifecycleOwner(lifecycleOwner);
        viewMyCarBudget.setLifecycleOwner(lifecycleOwner);
        viewMyCarNextTechnicalControl.setLifecycleOwner(lifecycleOwner);
        viewMyCarRequestElectricAnalysis.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id: 0 is kms and 1 to 7 are the included bindings, in the order of
     * the flag map. Each handler sets that field's bit and returns true so the base class
     * schedules a rebind. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKms((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewMyCarRequestElectricAnalysis((com.jalranex.databinding.ViewMyCarRequestElectricAnalysisBinding) object, fieldId);
            case 2 :
                return onChangeViewMyCarBudget((com.jalranex.databinding.ViewMyCarBudgetBinding) object, fieldId);
            case 3 :
                return onChangeViewMyCarConsumption((com.jalranex.databinding.ViewMyCarConsumptionBinding) object, fieldId);
            case 4 :
                return onChangeViewMyCarNextTechnicalControl((com.jalranex.databinding.ViewMyCarNextTechnicalControlBinding) object, fieldId);
            case 5 :
                return onChangeViewMyCarUsageRate((com.jalranex.databinding.ViewMyCarUsageRateBinding) object, fieldId);
            case 6 :
                return onChangeViewMyCarInfosKm((com.jalranex.databinding.ViewMyCarInfosKmBinding) object, fieldId);
            case 7 :
                return onChangeViewMyCarGeneral((com.jalranex.databinding.ViewMyCarGeneralBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties id, which an ObservableInt reports when its value is set;
     * any other id is ignored and returns false.
     */
    private boolean onChangeKms(androidx.databinding.ObservableInt Kms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The sub-binding handlers follow the same rule: only an all-properties change sets their bit.
     * Bits 0x2 to 0x80 appear in no mask in executeBindings, so they only keep hasPendingBindings
     * true and trigger a pass that reaches executeBindingsOn.
     */
    private boolean onChangeViewMyCarRequestElectricAnalysis(com.jalranex.databinding.ViewMyCarRequestElectricAnalysisBinding ViewMyCarRequestElectricAnalysis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMyCarBudget(com.jalranex.databinding.ViewMyCarBudgetBinding ViewMyCarBudget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMyCarConsumption(com.jalranex.databinding.ViewMyCarConsumptionBinding ViewMyCarConsumption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMyCarNextTechnicalControl(com.jalranex.databinding.ViewMyCarNextTechnicalControlBinding ViewMyCarNextTechnicalControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMyCarUsageRate(com.jalranex.databinding.ViewMyCarUsageRateBinding ViewMyCarUsageRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMyCarInfosKm(com.jalranex.databinding.ViewMyCarInfosKmBinding ViewMyCarInfosKm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMyCarGeneral(com.jalranex.databinding.ViewMyCarGeneralBinding ViewMyCarGeneral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the bits under the lock first, so a setter that runs during this pass
     * leaves its bit for the next pass instead of losing it. The fields are then read into locals
     * only once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt kms = mKms;
        com.jalranex.data.model.Vehicle.Consumption combined = mCombined;
        com.jalranex.data.model.Vehicle.VehiculeInfo vehiculeInfo = mVehiculeInfo;
        com.jalranex.data.model.Vehicle.Distance distance = mDistance;
        java.lang.String unitConsumption = mUnitConsumption;
        com.jalranex.data.model.Vehicle.Consumption extraUrban = mExtraUrban;
        java.lang.String technicalCheck = mTechnicalCheck;
        com.jalranex.data.model.Vehicle.VehicleUsage vehicleUsage = mVehicleUsage;
        com.jalranex.data.model.Feature feature = mFeature;
        com.jalranex.data.model.Vehicle.Budget budget = mBudget;
        com.jalranex.data.model.Vehicle.Consumption urban = mUrban;
        com.jalranex.data.model.Vehicle.FuelInfo fuelInfo = mFuelInfo;
        int kmsValue = 0;
        boolean featureMyVehicleUsage = false;
        boolean featureElectricalVehicleAnalysis = false;
        boolean featureMyVehicleTechnicalCheck = false;
        boolean featureMyVehicleConsumption = false;
        boolean featureMyVehicleBudget = false;
        boolean featureMyVehicleFuelInfo = false;
        boolean featureMyVehicleInfo = false;
        boolean featureMyVehicleDistance = false;

        // The mask is the kms bit ORed with the invalidate-all bit; each later mask pairs one
        // field's bit with 0x80000 in the same way.
        if ((dirtyFlags & 0x80001L) != 0) {



                if (kms != null) {
                    // read kms.get()
                    kmsValue = kms.get();
                }
        }
        // On a feature change (0x8000) all eight switches are read together, because one Feature
        // object supplies them; a null feature leaves each of them at false.
        if ((dirtyFlags & 0x88000L) != 0) {



                if (feature != null) {
                    // read feature.myVehicleUsage
                    featureMyVehicleUsage = feature.myVehicleUsage;
                    // read feature.electricalVehicleAnalysis
                    featureElectricalVehicleAnalysis = feature.electricalVehicleAnalysis;
                    // read feature.myVehicleTechnicalCheck
                    featureMyVehicleTechnicalCheck = feature.myVehicleTechnicalCheck;
                    // read feature.myVehicleConsumption
                    featureMyVehicleConsumption = feature.myVehicleConsumption;
                    // read feature.myVehicleBudget
                    featureMyVehicleBudget = feature.myVehicleBudget;
                    // read feature.myVehicleFuelInfo
                    featureMyVehicleFuelInfo = feature.myVehicleFuelInfo;
                    // read feature.myVehicleInfo
                    featureMyVehicleInfo = feature.myVehicleInfo;
                    // read feature.myVehicleDistance
                    featureMyVehicleDistance = feature.myVehicleDistance;
                }
        }
        // Example: after only setBudget, dirtyFlags is 0x10000. 0x10000 & 0x90000 is non-zero, so
        // this block runs, while every other mask ANDs to zero and leaves its section alone.
        if ((dirtyFlags & 0x90000L) != 0) {

                this.viewMyCarBudget.setBudget(budget);
        }
        // Uses the same feature mask as above. Each switch goes to one section, except the
        // kilometre-info section, which gets two: distance and fuel info.
        if ((dirtyFlags & 0x88000L) != 0) {

                this.viewMyCarBudget.setIsVisible(featureMyVehicleBudget);
                this.viewMyCarConsumption.setIsVisible(featureMyVehicleConsumption);
                this.viewMyCarGeneral.setIsVisible(featureMyVehicleInfo);
                this.viewMyCarInfosKm.setIsDistanceVisible(featureMyVehicleDistance);
                this.viewMyCarInfosKm.setIsConsumptionVisible(featureMyVehicleFuelInfo);
                this.viewMyCarNextTechnicalControl.setIsVisible(featureMyVehicleTechnicalCheck);
                this.viewMyCarRequestElectricAnalysis.setIsAnalysisElectric(featureElectricalVehicleAnalysis);
                this.viewMyCarUsageRate.setIsVisible(featureMyVehicleUsage);
        }
        // The three Consumption values, the unit string and the vehicle info each have their own
        // bit, so changing urban (0x20000) leaves combined and extraUrban untouched.
        if ((dirtyFlags & 0xa0000L) != 0) {

                this.viewMyCarConsumption.setUrban(urban);
        }
        if ((dirtyFlags & 0x80100L) != 0) {

                this.viewMyCarConsumption.setCombined(combined);
        }
        if ((dirtyFlags & 0x81000L) != 0) {

                this.viewMyCarConsumption.setExtraUrban(extraUrban);
        }
        if ((dirtyFlags & 0x80800L) != 0) {

                this.viewMyCarConsumption.setUnitConsumption(unitConsumption);
        }
        if ((dirtyFlags & 0x80200L) != 0) {

                this.viewMyCarGeneral.setVehiculeInfo(vehiculeInfo);
        }
        // fuelInfo, kms and distance are each sent to two sections, the kilometre-info binding and
        // the electric-analysis binding.
        if ((dirtyFlags & 0xc0000L) != 0) {

                this.viewMyCarInfosKm.setFuelInfo(fuelInfo);
                this.viewMyCarRequestElectricAnalysis.setFuelInfo(fuelInfo);
        }
        // The ObservableInt object itself is passed down here, not the kmsValue read above.
        if ((dirtyFlags & 0x80001L) != 0) {

                this.viewMyCarInfosKm.setKms(kms);
                this.viewMyCarRequestElectricAnalysis.setKms(kms);
        }
        if ((dirtyFlags & 0x80400L) != 0) {

                this.viewMyCarInfosKm.setDistance(distance);
                this.viewMyCarRequestElectricAnalysis.setDistance(distance);
        }
        if ((dirtyFlags & 0x82000L) != 0) {

                this.viewMyCarNextTechnicalControl.setTechnicalCheck(technicalCheck);
        }
        if ((dirtyFlags & 0x84000L) != 0) {

                this.viewMyCarUsageRate.setVehicleUsage(vehicleUsage);
        }
        // Runs each sub-binding's pending work now, within this pass, so the values set above
        // reach their views before this method returns.
        executeBindingsOn(viewMyCarGeneral);
        executeBindingsOn(viewMyCarConsumption);
        executeBindingsOn(viewMyCarUsageRate);
        executeBindingsOn(viewMyCarInfosKm);
        executeBindingsOn(viewMyCarBudget);
        executeBindingsOn(viewMyCarNextTechnicalControl);
        executeBindingsOn(viewMyCarRequestElectricAnalysis);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kms
        flag 1 (0x2L): viewMyCarRequestElectricAnalysis
        flag 2 (0x4L): viewMyCarBudget
        flag 3 (0x8L): viewMyCarConsumption
        flag 4 (0x10L): viewMyCarNextTechnicalControl
        flag 5 (0x20L): viewMyCarUsageRate
        flag 6 (0x40L): viewMyCarInfosKm
        flag 7 (0x80L): viewMyCarGeneral
        flag 8 (0x100L): combined
        flag 9 (0x200L): vehiculeInfo
        flag 10 (0x400L): distance
        flag 11 (0x800L): unitConsumption
        flag 12 (0x1000L): extraUrban
        flag 13 (0x2000L): technicalCheck
        flag 14 (0x4000L): vehicleUsage
        flag 15 (0x8000L): feature
        flag 16 (0x10000L): budget
        flag 17 (0x20000L): urban
        flag 18 (0x40000L): fuelInfo
        flag 19 (0x80000L): invalidateAll
    flag mapping end*/
}
