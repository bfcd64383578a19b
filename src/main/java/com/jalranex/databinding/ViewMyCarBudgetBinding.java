/*
 * Holds references to nine views of the view_my_car_budget layout, among them an MPAndroidChart
 * BarChart, and two bindable variables: a Vehicle.Budget and a visibility flag. The setters are
 * abstract, so the subclass marks dirty bits and schedules a rebind, while the getters return the
 * stored fields. The static inflate methods inflate R.layout.view_my_car_budget through
 * ViewDataBinding.inflateInternal. The bind methods attach to a view already inflated from that
 * layout. Overloads without a component pass DataBindingUtil's default component. Apart from the
 * car-year text and the root's visibility, the subclass writes none of these views, so callers
 * configure them through the public fields.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.jalranex.R;
import com.jalranex.data.model.Vehicle;

public abstract class ViewMyCarBudgetBinding extends ViewDataBinding {
  /**
   * The subclass writes nothing to this chart, so whoever holds the binding must supply its data
   * and styling.
   */
  @NonNull
  public final BarChart fragmentMyCarBarChartBudget;

  @NonNull
  public final RelativeLayout fragmentMyCarBudgetRvEstimation;

  /**
   * The only public view written by the subclass: it shows budget.year as text.
   */
  @NonNull
  public final TextView fragmentMyCarBudgetTextViewCarYearValue;

  @NonNull
  public final TextView fragmentMyCarBudgetTextViewTitle;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout viewMyCarBudgetChartLabels;

  @NonNull
  public final View viewMyCarBudgetGreenLine;

  @NonNull
  public final RelativeLayout viewMyCarBudgetParentRv;

  @NonNull
  public final TextView viewMyCarBudgetTitle;

  /**
   * May be null, in which case the subclass shows the year as "0".
   */
  @Bindable
  protected Vehicle.Budget mBudget;

  /**
   * Defaults to false. The first rebind applies it, so the root stays GONE until
   * setIsVisible(true) is called.
   */
  @Bindable
  protected boolean mIsVisible;

  /**
   * Only stores views already located by the subclass and passes _localFieldCount on to
   * ViewDataBinding.
   */
  protected ViewMyCarBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart fragmentMyCarBarChartBudget, RelativeLayout fragmentMyCarBudgetRvEstimation,
      TextView fragmentMyCarBudgetTextViewCarYearValue, TextView fragmentMyCarBudgetTextViewTitle,
      TextView textView3, LinearLayout viewMyCarBudgetChartLabels, View viewMyCarBudgetGreenLine,
      RelativeLayout viewMyCarBudgetParentRv, TextView viewMyCarBudgetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMyCarBarChartBudget = fragmentMyCarBarChartBudget;
    this.fragmentMyCarBudgetRvEstimation = fragmentMyCarBudgetRvEstimation;
    this.fragmentMyCarBudgetTextViewCarYearValue = fragmentMyCarBudgetTextViewCarYearValue;
    this.fragmentMyCarBudgetTextViewTitle = fragmentMyCarBudgetTextViewTitle;
    this.textView3 = textView3;
    this.viewMyCarBudgetChartLabels = viewMyCarBudgetChartLabels;
    this.viewMyCarBudgetGreenLine = viewMyCarBudgetGreenLine;
    this.viewMyCarBudgetParentRv = viewMyCarBudgetParentRv;
    this.viewMyCarBudgetTitle = viewMyCarBudgetTitle;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setBudget(@Nullable Vehicle.Budget budget);

  @Nullable
  public Vehicle.Budget getBudget() {
    return mBudget;
  }

  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static ViewMyCarBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyCarBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules for root and attachToRoot; root may be null.
    return ViewDataBinding.<ViewMyCarBudgetBinding>inflateInternal(inflater, R.layout.view_my_car_budget, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyCarBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyCarBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the root view itself.
    return ViewDataBinding.<ViewMyCarBudgetBinding>inflateInternal(inflater, R.layout.view_my_car_budget, null, false, component);
  }

  public static ViewMyCarBudgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyCarBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_my_car_budget.
    return (ViewMyCarBudgetBinding)bind(component, view, R.layout.view_my_car_budget);
  }
}
