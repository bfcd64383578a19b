/*
 * Defines the bound views of the activity_improve_3 layout, a radar chart and a text view, plus
 * one bindable boolean, mIsVisible. The concrete subclass supplies setIsVisible and the rebinding
 * logic, while this abstract type holds the view references and offers static factories. Every
 * inflate and bind overload ends in the data binding library, either inflateInternal or bind with
 * the activity_improve_3 layout id. Overloads without a component argument pass DataBindingUtil's
 * default component.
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

import com.github.mikephil.charting.charts.RadarChart;
import com.jalranex.R;

public abstract class ActivityImprove3Binding extends ViewDataBinding {
  @NonNull
  public final RadarChart radarChartUnderstandConsumption;

  @NonNull
  public final TextView textView;

  /**
   * Written only through setIsVisible in the subclass, so getIsVisible reports the last value set
   * even before pending bindings have run.
   */
  @Bindable
  protected boolean mIsVisible;

  protected ActivityImprove3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RadarChart radarChartUnderstandConsumption, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radarChartUnderstandConsumption = radarChartUnderstandConsumption;
    this.textView = textView;
  }

  public abstract void setIsVisible(boolean IsVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static ActivityImprove3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImprove3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<ActivityImprove3Binding>inflateInternal(inflater, R.layout.activity_improve_3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImprove3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImprove3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImprove3Binding>inflateInternal(inflater, R.layout.activity_improve_3, null, false, component);
  }

  public static ActivityImprove3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImprove3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImprove3Binding)bind(component, view, R.layout.activity_improve_3);
  }
}
