/*
 * Declares the data-binding surface of the active home layout: two included stat bindings fixed at
 * construction and six StatViewModel values (co2, consumption, distance, duration, fuel, speed).
 * The setters are abstract, so a concrete subclass decides how a new value reaches the views,
 * while the getters read the protected fields that the subclass writes. The static inflate and
 * bind overloads all pass through ViewDataBinding with the fragment_home_active layout id, using
 * the default component unless one is given.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;
import com.jalranex.data.viewmodel.StatViewModel;

public abstract class FragmentHomeActiveBinding extends ViewDataBinding {
  @NonNull
  public final ViewHomeActiveStatsBinding homeActiveBigstatFuel;

  @NonNull
  public final ViewHomeActiveStatsBinding homeActiveBigstatOffset;

  /**
   * These fields are protected so the implementing subclass can store values. The getters return
   * whatever was last stored, which is null by default.
   */
  @Bindable
  protected StatViewModel mCo2;

  @Bindable
  protected StatViewModel mConsumption;

  @Bindable
  protected StatViewModel mDistance;

  @Bindable
  protected StatViewModel mDuration;

  @Bindable
  protected StatViewModel mFuel;

  @Bindable
  protected StatViewModel mSpeed;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the two included bindings are stored as
   * given.
   */
  protected FragmentHomeActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHomeActiveStatsBinding homeActiveBigstatFuel,
      ViewHomeActiveStatsBinding homeActiveBigstatOffset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeActiveBigstatFuel = homeActiveBigstatFuel;
    this.homeActiveBigstatOffset = homeActiveBigstatOffset;
  }

  public abstract void setCo2(@Nullable StatViewModel co2);

  @Nullable
  public StatViewModel getCo2() {
    return mCo2;
  }

  public abstract void setFuel(@Nullable StatViewModel fuel);

  @Nullable
  public StatViewModel getFuel() {
    return mFuel;
  }

  public abstract void setDistance(@Nullable StatViewModel distance);

  @Nullable
  public StatViewModel getDistance() {
    return mDistance;
  }

  public abstract void setDuration(@Nullable StatViewModel duration);

  @Nullable
  public StatViewModel getDuration() {
    return mDuration;
  }

  public abstract void setConsumption(@Nullable StatViewModel consumption);

  @Nullable
  public StatViewModel getConsumption() {
    return mConsumption;
  }

  public abstract void setSpeed(@Nullable StatViewModel speed);

  @Nullable
  public StatViewModel getSpeed() {
    return mSpeed;
  }

  /**
   * The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
   * deprecated ones that take a component.
   */
  @NonNull
  public static FragmentHomeActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates fragment_home_active and returns its binding, and attachToRoot is
    // passed through unchanged.
    return ViewDataBinding.<FragmentHomeActiveBinding>inflateInternal(inflater, R.layout.fragment_home_active, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentHomeActiveBinding>inflateInternal(inflater, R.layout.fragment_home_active, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentHomeActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeActiveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already-inflated view against the fragment_home_active layout id, then casts the
    // result to this type.
    return (FragmentHomeActiveBinding)bind(bindingComponent, view, R.layout.fragment_home_active);
  }
}
