/*
 * Abstract binding for the view_my_car_general layout: it holds eight TextViews plus two bindable
 * inputs, a visibility flag and a Vehicle.VehiculeInfo, with getters over the protected fields and
 * abstract setters implemented by the concrete subclass. The static inflate and bind factories all
 * route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_my_car_general, using the default DataBindingComponent when none is passed.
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

public abstract class ViewMyCarGeneralBinding extends ViewDataBinding {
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
  protected boolean mIsVisible;

  @Bindable
  protected Vehicle.VehiculeInfo mVehiculeInfo;

  /**
   * All eight parameters share the type TextView and the subclass passes them by position from its
   * bindings array, so reordering them would silently swap which view each field refers to.
   */
  protected ViewMyCarGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentMyCarTextViewBrand, TextView fragmentMyCarTextViewBrandValue,
      TextView fragmentMyCarTextViewCarYearValue, TextView fragmentMyCarTextViewCommunity,
      TextView fragmentMyCarTextViewCommunityValue, TextView fragmentMyCarTextViewTypeCar,
      TextView fragmentMyCarTextViewTypeCarValue, TextView fragmentMyCarTextViewTypeYear) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * The subclass stores the flag, marks it dirty and requests a rebind.
   */
  public abstract void setIsVisible(boolean IsVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  /**
   * The subclass stores the reference, marks it dirty and requests a rebind; later changes inside
   * the same object are not observed.
   */
  public abstract void setVehiculeInfo(@Nullable Vehicle.VehiculeInfo VehiculeInfo);

  @Nullable
  public Vehicle.VehiculeInfo getVehiculeInfo() {
    return mVehiculeInfo;
  }

  @NonNull
  public static ViewMyCarGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_my_car_general, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewMyCarGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewMyCarGeneralBinding>inflateInternal(inflater, R.layout.view_my_car_general, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyCarGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_my_car_general, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewMyCarGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<ViewMyCarGeneralBinding>inflateInternal(inflater, R.layout.view_my_car_general, null, false, component);
  }

  public static ViewMyCarGeneralBinding bind(@NonNull View view) {
    // For an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewMyCarGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding keyed on the layout id, hence the cast.
    return (ViewMyCarGeneralBinding)bind(component, view, R.layout.view_my_car_general);
  }
}
