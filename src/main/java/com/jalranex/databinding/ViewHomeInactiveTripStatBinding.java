/*
 * Declares the stat variable and the factories for view_home_inactive_trip_stat, and leaves the
 * binding work to the generated subclass. Both pairs of inflate overloads end in the overloads
 * that take a component. Those pass this layout's id to ViewDataBinding.inflateInternal, and the
 * one-argument forms supply DataBindingUtil's default component. Callers hand a StatViewModel to
 * setStat and read it back with getStat.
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
 * Abstract base for view_home_inactive_trip_stat: one value of a trip row with its unit, which the
 * StatViewModel carries as its title.
 */
public abstract class ViewHomeInactiveTripStatBinding extends ViewDataBinding {
  /**
   * Set by setStat in the subclass and null until then; getStat returns it as stored.
   */
  @Bindable
  protected StatViewModel mStat;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * passes 0.
   */
  protected ViewHomeInactiveTripStatBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, marks it dirty and asks for a rebind, so the views change on
   * the next binding pass and not during this call.
   */
  public abstract void setStat(@Nullable StatViewModel stat);

  @Nullable
  public StatViewModel getStat() {
    return mStat;
  }

  @NonNull
  public static ViewHomeInactiveTripStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeInactiveTripStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewHomeInactiveTripStatBinding>inflateInternal(inflater, R.layout.view_home_inactive_trip_stat, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeInactiveTripStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeInactiveTripStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and the caller must add the returned root
    // itself.
    return ViewDataBinding.<ViewHomeInactiveTripStatBinding>inflateInternal(inflater, R.layout.view_home_inactive_trip_stat, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_home_inactive_trip_stat, since the result is cast
   * to this type.
   */
  public static ViewHomeInactiveTripStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeInactiveTripStatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeInactiveTripStatBinding)bind(component, view, R.layout.view_home_inactive_trip_stat);
  }
}
