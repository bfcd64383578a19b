/*
 * Declares the typed binding for activity_improve_2. It exposes eight views, among them a bar
 * chart, a pie chart, a LinearLayout block and several text views, plus a bindable isVisible
 * value. The constructor only stores the views it receives; the subclass supplies them and
 * implements setIsVisible. Static inflate and bind overloads create instances for that layout and
 * use DataBindingUtil's default component when none is passed.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.jalranex.R;

public abstract class ActivityImprove2Binding extends ViewDataBinding {
  @NonNull
  public final BarChart chartPetrolConsumptionVs;

  @NonNull
  public final TextView energyUnit;

  @NonNull
  public final LinearLayout last30DaysBlock;

  @NonNull
  public final TextView literBubble;

  @NonNull
  public final PieChart pieChartPetrolConsumption;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView understandMyConsumptionDesc;

  @NonNull
  public final TextView yourAvgConsumptionDesc;

  /**
   * Read by getIsVisible; only the subclass setter writes it, and that setter also schedules the
   * rebind.
   */
  @Bindable
  protected boolean mIsVisible;

  /**
   * Views are assigned by parameter position, so callers must pass them in exactly this order.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ActivityImprove2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chartPetrolConsumptionVs, TextView energyUnit, LinearLayout last30DaysBlock,
      TextView literBubble, PieChart pieChartPetrolConsumption, TextView textView,
      TextView understandMyConsumptionDesc, TextView yourAvgConsumptionDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartPetrolConsumptionVs = chartPetrolConsumptionVs;
    this.energyUnit = energyUnit;
    this.last30DaysBlock = last30DaysBlock;
    this.literBubble = literBubble;
    this.pieChartPetrolConsumption = pieChartPetrolConsumption;
    this.textView = textView;
    this.understandMyConsumptionDesc = understandMyConsumptionDesc;
    this.yourAvgConsumptionDesc = yourAvgConsumptionDesc;
  }

  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; the returned binding always holds
   * the layout's root view.
   */
  @NonNull
  public static ActivityImprove2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImprove2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImprove2Binding>inflateInternal(inflater, R.layout.activity_improve_2, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent and attachToRoot false, so the caller must attach the
   * returned root view.
   */
  @NonNull
  public static ActivityImprove2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImprove2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImprove2Binding>inflateInternal(inflater, R.layout.activity_improve_2, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component; the result is cast to
   * this type.
   */
  public static ActivityImprove2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImprove2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImprove2Binding)bind(component, view, R.layout.activity_improve_2);
  }
}
