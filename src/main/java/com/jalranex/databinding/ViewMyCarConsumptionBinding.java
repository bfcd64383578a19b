/*
 * Abstract binding for the view_my_car_consumption layout: it holds the title TextView and five
 * bindable inputs (three Vehicle.Consumption readings, a visibility flag and a unit string),
 * exposes plain getters over those protected fields and leaves every setter abstract so the
 * concrete subclass decides how a change reaches the views. The static factories all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_my_car_consumption,
 * substituting DataBindingUtil.getDefaultComponent() when the caller supplies no component.
 * Callers obtain instances through these factories, since the constructor is protected.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;
import com.jalranex.data.model.Vehicle;

public abstract class ViewMyCarConsumptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView viewMyCarConsumptionTitle;

  @Bindable
  protected Vehicle.Consumption mCombined;

  @Bindable
  protected Vehicle.Consumption mExtraUrban;

  @Bindable
  protected boolean mIsVisible;

  @Bindable
  protected String mUnitConsumption;

  @Bindable
  protected Vehicle.Consumption mUrban;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because none of these
   * inputs is an observable field.
   */
  protected ViewMyCarConsumptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView viewMyCarConsumptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewMyCarConsumptionTitle = viewMyCarConsumptionTitle;
  }

  /**
   * The subclass stores the value, marks its dirty bit and requests a rebind, so a null reading is
   * accepted and shown as a zero value.
   */
  public abstract void setCombined(@Nullable Vehicle.Consumption Combined);

  @Nullable
  public Vehicle.Consumption getCombined() {
    return mCombined;
  }

  public abstract void setExtraUrban(@Nullable Vehicle.Consumption ExtraUrban);

  @Nullable
  public Vehicle.Consumption getExtraUrban() {
    return mExtraUrban;
  }

  public abstract void setIsVisible(boolean IsVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setUnitConsumption(@Nullable String UnitConsumption);

  @Nullable
  public String getUnitConsumption() {
    return mUnitConsumption;
  }

  public abstract void setUrban(@Nullable Vehicle.Consumption Urban);

  @Nullable
  public Vehicle.Consumption getUrban() {
    return mUrban;
  }

  @NonNull
  public static ViewMyCarConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_my_car_consumption, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewMyCarConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewMyCarConsumptionBinding>inflateInternal(inflater, R.layout.view_my_car_consumption, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyCarConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_my_car_consumption, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewMyCarConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<ViewMyCarConsumptionBinding>inflateInternal(inflater, R.layout.view_my_car_consumption, null, false, component);
  }

  public static ViewMyCarConsumptionBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewMyCarConsumptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed on the layout id and returns a ViewDataBinding, so the result is cast
    // to this type.
    return (ViewMyCarConsumptionBinding)bind(component, view, R.layout.view_my_car_consumption);
  }
}
