/*
 * Gives typed access to the view_coaching_stats layout and to the one CoachingViewModel it
 * displays. All four inflate overloads end in inflateInternal with the same layout id. Both bind
 * overloads end in the library bind call with that id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). setStat is left to the subclass, which stores the model
 * in mStat and schedules the views to refresh. getStat only returns whatever was last stored.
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
import com.jalranex.data.viewmodel.CoachingViewModel;

/**
 * Abstract base for view_coaching_stats: one coaching row built from a CoachingViewModel (icon,
 * title, value, and the variation icon and text).
 */
public abstract class ViewCoachingStatsBinding extends ViewDataBinding {
  /**
   * Read by the subclass each time it rebinds; stays null until setStat or setVariable stores a
   * model, and null is an accepted value.
   */
  @Bindable
  protected CoachingViewModel mStat;

  protected ViewCoachingStatsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mStat before asking for a rebind, because the rebind
   * reads the field rather than the argument.
   */
  public abstract void setStat(@Nullable CoachingViewModel stat);

  @Nullable
  public CoachingViewModel getStat() {
    return mStat;
  }

  @NonNull
  public static ViewCoachingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, so callers that have no
    // component need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoachingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCoachingStatsBinding>inflateInternal(inflater, R.layout.view_coaching_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCoachingStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoachingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached; the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ViewCoachingStatsBinding>inflateInternal(inflater, R.layout.view_coaching_stats, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_coaching_stats, since the result is cast to this
   * type.
   */
  public static ViewCoachingStatsBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads without a component pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCoachingStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCoachingStatsBinding)bind(component, view, R.layout.view_coaching_stats);
  }
}
