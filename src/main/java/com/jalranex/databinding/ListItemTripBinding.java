/*
 * Abstract data-binding base for the list_item_trip layout. It holds six view references and five
 * bindable variables: four StatViewModels and one TripViewModel. Each variable has a getter, and
 * its setter is left abstract for the generated subclass, which marks a dirty bit and schedules a
 * rebind. Static inflate and bind factories turn a LayoutInflater or an existing view into an
 * instance. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which do the work through ViewDataBinding.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;
import com.jalranex.data.viewmodel.StatViewModel;
import com.jalranex.data.viewmodel.TripViewModel;

/**
 * Callers hold this type and never the Impl class. inflateInternal and bind choose the concrete
 * binding from the layout id.
 */
public abstract class ListItemTripBinding extends ViewDataBinding {
  @NonNull
  public final TextView tripHour;

  @NonNull
  public final TextView tripScore;

  @NonNull
  public final ImageView tripScoreSmiley;

  @NonNull
  public final TextView tripScoreValue;

  @NonNull
  public final ImageView tripStatsIcon;

  @NonNull
  public final HorizontalScrollView tripStatsScroll;

  /**
   * These fields are protected so the subclass setters can write them. Each getter returns
   * whatever the last setter stored, which is null until a setter runs.
   */
  @Bindable
  protected StatViewModel mConsumption;

  @Bindable
  protected StatViewModel mDuration;

  @Bindable
  protected TripViewModel mTrip;

  @Bindable
  protected StatViewModel mDistance;

  @Bindable
  protected StatViewModel mSpeed;

  /**
   * Receives views that are already resolved from the inflated layout. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ListItemTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tripHour, TextView tripScore, ImageView tripScoreSmiley, TextView tripScoreValue,
      ImageView tripStatsIcon, HorizontalScrollView tripStatsScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripHour = tripHour;
    this.tripScore = tripScore;
    this.tripScoreSmiley = tripScoreSmiley;
    this.tripScoreValue = tripScoreValue;
    this.tripStatsIcon = tripStatsIcon;
    this.tripStatsScroll = tripStatsScroll;
  }

  /**
   * Implementations store the value, set that variable's dirty bit and request a rebind. The views
   * update on the next binding pass, not inside this call.
   */
  public abstract void setConsumption(@Nullable StatViewModel consumption);

  @Nullable
  public StatViewModel getConsumption() {
    return mConsumption;
  }

  public abstract void setDuration(@Nullable StatViewModel duration);

  @Nullable
  public StatViewModel getDuration() {
    return mDuration;
  }

  public abstract void setTrip(@Nullable TripViewModel trip);

  @Nullable
  public TripViewModel getTrip() {
    return mTrip;
  }

  public abstract void setDistance(@Nullable StatViewModel distance);

  @Nullable
  public StatViewModel getDistance() {
    return mDistance;
  }

  public abstract void setSpeed(@Nullable StatViewModel speed);

  @Nullable
  public StatViewModel getSpeed() {
    return mSpeed;
  }

  /**
   * Uses the default component, so custom binding adapters come from whatever DataBindingUtil
   * currently holds.
   */
  @NonNull
  public static ListItemTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the inflated row is not added to root; root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ListItemTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTripBinding>inflateInternal(inflater, R.layout.list_item_trip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, as the null and false in the overload below show.
   */
  @NonNull
  public static ListItemTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row's root layout parameters are not resolved against any container.
    return ViewDataBinding.<ListItemTripBinding>inflateInternal(inflater, R.layout.list_item_trip, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from list_item_trip, instead of inflating a new one.
   */
  public static ListItemTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.list_item_trip, the layout id passed
    // in.
    return (ListItemTripBinding)bind(component, view, R.layout.list_item_trip);
  }
}
