/*
 * Abstract binding that exposes the two TextViews of the fragment_coaching_performances layout and
 * holds three CoachingViewModel variables, which are read through getters but written only through
 * abstract setters a subclass supplies. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.jalranex.data.viewmodel.CoachingViewModel;

public abstract class FragmentCoachingPerformancesBinding extends ViewDataBinding {
  @NonNull
  public final TextView coachingPerformancesAdviceTv;

  @NonNull
  public final TextView coachingPerformancesScore;

  /**
   * Stays null until setAcceleration stores a model, and the getter returns whatever was last
   * stored, null included.
   */
  @Bindable
  protected CoachingViewModel mAcceleration;

  @Bindable
  protected CoachingViewModel mDeceleration;

  @Bindable
  protected CoachingViewModel mSpeed;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; the
   * two TextViews must already have been located in the inflated tree by the caller.
   */
  protected FragmentCoachingPerformancesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView coachingPerformancesAdviceTv, TextView coachingPerformancesScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachingPerformancesAdviceTv = coachingPerformancesAdviceTv;
    this.coachingPerformancesScore = coachingPerformancesScore;
  }

  /**
   * The implementation stores the value, sets its own dirty bit and requests a rebind; null is
   * accepted.
   */
  public abstract void setAcceleration(@Nullable CoachingViewModel acceleration);

  public abstract void setDeceleration(@Nullable CoachingViewModel deceleration);

  public abstract void setSpeed(@Nullable CoachingViewModel speed);

  @Nullable
  public CoachingViewModel getSpeed() {
    return mSpeed;
  }

  @Nullable
  public CoachingViewModel getAcceleration() {
    return mAcceleration;
  }

  @Nullable
  public CoachingViewModel getDeceleration() {
    return mDeceleration;
  }

  @NonNull
  public static FragmentCoachingPerformancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachingPerformancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoachingPerformancesBinding>inflateInternal(inflater, R.layout.fragment_coaching_performances, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoachingPerformancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoachingPerformancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<FragmentCoachingPerformancesBinding>inflateInternal(inflater, R.layout.fragment_coaching_performances, null, false, component);
  }

  public static FragmentCoachingPerformancesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoachingPerformancesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_coaching_performances.
    return (FragmentCoachingPerformancesBinding)bind(component, view, R.layout.fragment_coaching_performances);
  }
}
