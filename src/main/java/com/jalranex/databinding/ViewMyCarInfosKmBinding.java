/*
 * Abstract binding for the view_my_car_infos_km layout: it holds two Buttons and eight TextViews
 * assigned once by the constructor, and six bindable inputs (a distance, a feature, fuel info, an
 * ObservableInt kilometre count and two visibility flags). Getters return the protected fields
 * directly while the setters are abstract, so the concrete subclass owns the store-and-rebind
 * step. Unlike the other inputs, ObservableInt is a mutable holder, so the value inside the object
 * returned by getKms can change without setKms being called. The static inflate and bind factories
 * route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_my_car_infos_km.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;
import com.jalranex.data.model.Feature;
import com.jalranex.data.model.Vehicle;

public abstract class ViewMyCarInfosKmBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRequestAnalysis;

  @NonNull
  public final Button fragmentMyCarButtonUpdateKms;

  @NonNull
  public final TextView fragmentMyCarTextViewBrand;

  @NonNull
  public final TextView fragmentMyCarTextViewBrandValue;

  @NonNull
  public final TextView fragmentMyCarTextViewCarYearValue;

  @NonNull
  public final TextView fragmentMyCarTextViewCommunity;

  @NonNull
  public final TextView fragmentMyCarTextViewCommunityValue;

  @NonNull
  public final TextView fragmentMyCarTextViewTypeCar;

  @NonNull
  public final TextView fragmentMyCarTextViewTypeCarValue;

  @NonNull
  public final TextView fragmentMyCarTextViewTypeYear;

  @Bindable
  protected Vehicle.Distance mDistance;

  @Bindable
  protected Feature mFeature;

  @Bindable
  protected Vehicle.FuelInfo mFuelInfo;

  @Bindable
  protected ObservableInt mKms;

  @Bindable
  protected boolean mIsDistanceVisible;

  @Bindable
  protected boolean mIsConsumptionVisible;

  /**
   * Buttons come first, then the TextViews in the same order as ViewMyCarGeneralBinding; a
   * subclass passes them by position, so the order must not change.
   */
  protected ViewMyCarInfosKmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRequestAnalysis, Button fragmentMyCarButtonUpdateKms,
      TextView fragmentMyCarTextViewBrand, TextView fragmentMyCarTextViewBrandValue,
      TextView fragmentMyCarTextViewCarYearValue, TextView fragmentMyCarTextViewCommunity,
      TextView fragmentMyCarTextViewCommunityValue, TextView fragmentMyCarTextViewTypeCar,
      TextView fragmentMyCarTextViewTypeCarValue, TextView fragmentMyCarTextViewTypeYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRequestAnalysis = buttonRequestAnalysis;
    this.fragmentMyCarButtonUpdateKms = fragmentMyCarButtonUpdateKms;
    this.fragmentMyCarTextViewBrand = fragmentMyCarTextViewBrand;
    this.fragmentMyCarTextViewBrandValue = fragmentMyCarTextViewBrandValue;
    this.fragmentMyCarTextViewCarYearValue = fragmentMyCarTextViewCarYearValue;
    this.fragmentMyCarTextViewCommunity = fragmentMyCarTextViewCommunity;
    this.fragmentMyCarTextViewCommunityValue = fragmentMyCarTextViewCommunityValue;
    this.fragmentMyCarTextViewTypeCar = fragmentMyCarTextViewTypeCar;
    this.fragmentMyCarTextViewTypeCarValue = fragmentMyCarTextViewTypeCarValue;
    this.fragmentMyCarTextViewTypeYear = fragmentMyCarTextViewTypeYear;
  }

  /**
   * Subclass contract: store the value and request a rebind; the getter below returns the stored
   * reference directly.
   */
  public abstract void setDistance(@Nullable Vehicle.Distance Distance);

  @Nullable
  public Vehicle.Distance getDistance() {
    return mDistance;
  }

  public abstract void setFeature(@Nullable Feature Feature);

  @Nullable
  public Feature getFeature() {
    return mFeature;
  }

  public abstract void setFuelInfo(@Nullable Vehicle.FuelInfo FuelInfo);

  @Nullable
  public Vehicle.FuelInfo getFuelInfo() {
    return mFuelInfo;
  }

  /**
   * Setting a new holder replaces the reference; the previous ObservableInt is no longer reachable
   * through getKms.
   */
  public abstract void setKms(@Nullable ObservableInt Kms);

  @Nullable
  public ObservableInt getKms() {
    return mKms;
  }

  /**
   * Each of the two flags is independent; a subclass can show or hide its sections separately.
   */
  public abstract void setIsDistanceVisible(boolean IsDistanceVisible);

  public boolean getIsDistanceVisible() {
    return mIsDistanceVisible;
  }

  public abstract void setIsConsumptionVisible(boolean IsConsumptionVisible);

  public boolean getIsConsumptionVisible() {
    return mIsConsumptionVisible;
  }

  @NonNull
  public static ViewMyCarInfosKmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_my_car_infos_km, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewMyCarInfosKmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewMyCarInfosKmBinding>inflateInternal(inflater, R.layout.view_my_car_infos_km, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyCarInfosKmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_my_car_infos_km, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewMyCarInfosKmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ViewMyCarInfosKmBinding>inflateInternal(inflater, R.layout.view_my_car_infos_km, null, false, component);
  }

  public static ViewMyCarInfosKmBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewMyCarInfosKmBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding keyed on the layout id, so the result is cast to
    // this type.
    return (ViewMyCarInfosKmBinding)bind(component, view, R.layout.view_my_car_infos_km);
  }
}
