/*
 * Declares the typed binding for the activity_improve_1 layout, exposing its candlestick chart and
 * a bindable isVisible value. The static inflate and bind overloads create instances for that
 * layout through ViewDataBinding. Overloads without a component use DataBindingUtil's default
 * component, so every path ends in inflateInternal or bind with the same layout id.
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

import com.github.mikephil.charting.charts.CandleStickChart;
import com.jalranex.R;

public abstract class ActivityImprove1Binding extends ViewDataBinding {
  @NonNull
  public final CandleStickChart candleStickChart;

  /**
   * Read by getIsVisible; only the subclass setter writes it, and that setter also schedules the
   * rebind.
   */
  @Bindable
  protected boolean mIsVisible;

  protected ActivityImprove1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CandleStickChart candleStickChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candleStickChart = candleStickChart;
  }

  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static ActivityImprove1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImprove1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImprove1Binding>inflateInternal(inflater, R.layout.activity_improve_1, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with a null parent and attachToRoot false, so the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityImprove1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImprove1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImprove1Binding>inflateInternal(inflater, R.layout.activity_improve_1, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the result is cast to this type.
   */
  public static ActivityImprove1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImprove1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImprove1Binding)bind(component, view, R.layout.activity_improve_1);
  }
}
