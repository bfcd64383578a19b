/*
 * Holds references to six views of the view_impact_trips layout (an advice text, four icons and an
 * icon row) and one bindable ImpactTripViewModel. The setter is abstract, so the subclass stores
 * the model and schedules a rebind, while the getter returns the stored field. The static inflate
 * methods inflate R.layout.view_impact_trips through ViewDataBinding.inflateInternal. The bind
 * methods attach to a view already inflated from that layout. The shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;
import com.jalranex.data.viewmodel.ImpactTripViewModel;

public abstract class ViewImpactTripsBinding extends ViewDataBinding {
  @NonNull
  public final TextView adviceTxt;

  @NonNull
  public final ImageView bicycle;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageView man;

  @NonNull
  public final ImageView subway;

  /**
   * Null until a model is set; the subclass reads its public fields when writing the views.
   */
  @Bindable
  protected ImpactTripViewModel mImpactData;

  /**
   * Views arrive already located in the inflated hierarchy; the constructor only stores them and
   * passes _localFieldCount on.
   */
  protected ViewImpactTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adviceTxt, ImageView bicycle, ImageView clock, LinearLayout iconLayout,
      ImageView man, ImageView subway) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceTxt = adviceTxt;
    this.bicycle = bicycle;
    this.clock = clock;
    this.iconLayout = iconLayout;
    this.man = man;
    this.subway = subway;
  }

  public abstract void setImpactData(@Nullable ImpactTripViewModel impactData);

  @Nullable
  public ImpactTripViewModel getImpactData() {
    return mImpactData;
  }

  @NonNull
  public static ViewImpactTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImpactTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules for root and attachToRoot; root may be null.
    return ViewDataBinding.<ViewImpactTripsBinding>inflateInternal(inflater, R.layout.view_impact_trips, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImpactTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImpactTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewImpactTripsBinding>inflateInternal(inflater, R.layout.view_impact_trips, null, false, component);
  }

  public static ViewImpactTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImpactTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_impact_trips.
    return (ViewImpactTripsBinding)bind(component, view, R.layout.view_impact_trips);
  }
}
