/*
 * Holds typed references to the views and nested bindings of the activity_my_car layout, together
 * with the variables its layout expressions read. Callers get an instance from inflate or bind,
 * which pass that layout resource to ViewDataBinding and cast the result to this type. Data then
 * goes in through the abstract setters, which a concrete subclass implements. The getters only
 * read back the matching protected fields.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;
import com.jalranex.data.model.Feature;
import com.jalranex.data.model.Vehicle;

public abstract class ActivityMyCarBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so each keeps pointing at the
   * same view for the life of the binding.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout menuBarLayout;

  @NonNull
  public final ImageView menuBurger;

  @NonNull
  public final ScrollView scrollviewMyCar;

  /**
   * These fields hold further binding objects, one per section, so a section's own views and
   * variables are reached through its object, not through this class.
   */
  @NonNull
  public final ViewMyCarBudgetBinding viewMyCarBudget;

  @NonNull
  public final ViewMyCarConsumptionBinding viewMyCarConsumption;

  @NonNull
  public final ViewMyCarGeneralBinding viewMyCarGeneral;

  @NonNull
  public final ViewMyCarInfosKmBinding viewMyCarInfosKm;

  @NonNull
  public final ViewMyCarNextTechnicalControlBinding viewMyCarNextTechnicalControl;

  @NonNull
  public final ViewMyCarRequestElectricAnalysisBinding viewMyCarRequestElectricAnalysis;

  @NonNull
  public final ViewMyCarUsageRateBinding viewMyCarUsageRate;

  @Bindable
  protected String mTechnicalCheck;

  @Bindable
  protected Vehicle.FuelInfo mFuelInfo;

  @Bindable
  protected Vehicle.VehiculeInfo mVehiculeInfo;

  @Bindable
  protected Vehicle.VehicleUsage mVehicleUsage;

  @Bindable
  protected Vehicle.Distance mDistance;

  /**
   * Unlike the other variables, mKms is an ObservableInt. Its number can change in place through
   * set() while the binding keeps the same holder object; swapping in a different holder needs
   * setKms.
   */
  @Bindable
  protected ObservableInt mKms;

  @Bindable
  protected Vehicle.Budget mBudget;

  /**
   * mUrban, mCombined and mExtraUrban share the Consumption type but are separate variables, so
   * each must be set on its own.
   */
  @Bindable
  protected Vehicle.Consumption mUrban;

  @Bindable
  protected Vehicle.Consumption mCombined;

  @Bindable
  protected Vehicle.Consumption mExtraUrban;

  @Bindable
  protected Feature mFeature;

  @Bindable
  protected String mUnitConsumption;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable variables
   * from it. The remaining arguments are stored without checks.
   */
  protected ActivityMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, RelativeLayout menuBarLayout, ImageView menuBurger,
      ScrollView scrollviewMyCar, ViewMyCarBudgetBinding viewMyCarBudget,
      ViewMyCarConsumptionBinding viewMyCarConsumption, ViewMyCarGeneralBinding viewMyCarGeneral,
      ViewMyCarInfosKmBinding viewMyCarInfosKm,
      ViewMyCarNextTechnicalControlBinding viewMyCarNextTechnicalControl,
      ViewMyCarRequestElectricAnalysisBinding viewMyCarRequestElectricAnalysis,
      ViewMyCarUsageRateBinding viewMyCarUsageRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.menuBarLayout = menuBarLayout;
    this.menuBurger = menuBurger;
    this.scrollviewMyCar = scrollviewMyCar;
    this.viewMyCarBudget = viewMyCarBudget;
    this.viewMyCarConsumption = viewMyCarConsumption;
    this.viewMyCarGeneral = viewMyCarGeneral;
    this.viewMyCarInfosKm = viewMyCarInfosKm;
    this.viewMyCarNextTechnicalControl = viewMyCarNextTechnicalControl;
    this.viewMyCarRequestElectricAnalysis = viewMyCarRequestElectricAnalysis;
    this.viewMyCarUsageRate = viewMyCarUsageRate;
  }

  /**
   * Each setter is abstract and pairs with the getter below it. A getter returns null until its
   * setter has stored a value.
   */
  public abstract void setTechnicalCheck(@Nullable String technicalCheck);

  @Nullable
  public String getTechnicalCheck() {
    return mTechnicalCheck;
  }

  public abstract void setFuelInfo(@Nullable Vehicle.FuelInfo fuelInfo);

  @Nullable
  public Vehicle.FuelInfo getFuelInfo() {
    return mFuelInfo;
  }

  public abstract void setVehiculeInfo(@Nullable Vehicle.VehiculeInfo vehiculeInfo);

  @Nullable
  public Vehicle.VehiculeInfo getVehiculeInfo() {
    return mVehiculeInfo;
  }

  public abstract void setVehicleUsage(@Nullable Vehicle.VehicleUsage vehicleUsage);

  @Nullable
  public Vehicle.VehicleUsage getVehicleUsage() {
    return mVehicleUsage;
  }

  public abstract void setDistance(@Nullable Vehicle.Distance distance);

  @Nullable
  public Vehicle.Distance getDistance() {
    return mDistance;
  }

  public abstract void setKms(@Nullable ObservableInt kms);

  @Nullable
  public ObservableInt getKms() {
    return mKms;
  }

  public abstract void setBudget(@Nullable Vehicle.Budget budget);

  @Nullable
  public Vehicle.Budget getBudget() {
    return mBudget;
  }

  public abstract void setUrban(@Nullable Vehicle.Consumption urban);

  @Nullable
  public Vehicle.Consumption getUrban() {
    return mUrban;
  }

  public abstract void setCombined(@Nullable Vehicle.Consumption combined);

  @Nullable
  public Vehicle.Consumption getCombined() {
    return mCombined;
  }

  public abstract void setExtraUrban(@Nullable Vehicle.Consumption extraUrban);

  @Nullable
  public Vehicle.Consumption getExtraUrban() {
    return mExtraUrban;
  }

  public abstract void setFeature(@Nullable Feature feature);

  @Nullable
  public Feature getFeature() {
    return mFeature;
  }

  public abstract void setUnitConsumption(@Nullable String unitConsumption);

  @Nullable
  public String getUnitConsumption() {
    return mUnitConsumption;
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_my_car and builds the binding. With attachToRoot
    // false, root only supplies layout parameters and the new view is left unattached.
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.activity_my_car, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above but with no parent, via the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false for attaching mean the returned root view has no parent. The caller
    // must place it, for example as the activity's content view.
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.activity_my_car, null, false, bindingComponent);
  }

  public static ActivityMyCarBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of an activity_my_car layout; the base bind looks up
    // the binding for that layout id.
    return (ActivityMyCarBinding)bind(bindingComponent, view, R.layout.activity_my_car);
  }
}
