/*
 * Gives typed access to the view_home_active_stats layout and to the one StatViewModel it
 * displays. The inflate overloads all end in inflateInternal with the same layout id, and the bind
 * overloads end in the library bind call with it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The subclass implements setStat, storing the model in
 * mStat and scheduling a refresh, and getStat returns whatever was stored last.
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

/**
 * Abstract base for view_home_active_stats: one big live stat (icon, title, value and unit) from a
 * StatViewModel.
 */
public abstract class ViewHomeActiveStatsBinding extends ViewDataBinding {
  /**
   * The subclass reads this field on every rebind; it may be null, and then all four views get
   * empty values.
   */
  @Bindable
  protected StatViewModel mStat;

  protected ViewHomeActiveStatsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations write mStat before requesting a rebind, because the rebind reads the field.
   */
  public abstract void setStat(@Nullable StatViewModel stat);

  @Nullable
  public StatViewModel getStat() {
    return mStat;
  }

  @NonNull
  public static ViewHomeActiveStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so this overload matches the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeActiveStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeActiveStatsBinding>inflateInternal(inflater, R.layout.view_home_active_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeActiveStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeActiveStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ViewHomeActiveStatsBinding>inflateInternal(inflater, R.layout.view_home_active_stats, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_home_active_stats, since the result is cast to
   * this type.
   */
  public static ViewHomeActiveStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeActiveStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from this layout.
    return (ViewHomeActiveStatsBinding)bind(component, view, R.layout.view_home_active_stats);
  }
}
