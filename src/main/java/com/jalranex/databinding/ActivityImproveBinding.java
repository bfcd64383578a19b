/*
 * Holds the views of the activity_improve layout: three included sub-layouts as their own binding
 * types, the menu bar and its burger icon, the page container and a recycler view. It also keeps
 * one bindable Feature, and the concrete subclass implements setFeature and turns the feature's
 * flags into visibility on these views and on the nested bindings. The static inflate and bind
 * overloads resolve the activity_improve layout through the data binding library, using
 * DataBindingUtil's default component when none is given.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalranex.R;
import com.jalranex.data.model.Feature;

public abstract class ActivityImproveBinding extends ViewDataBinding {
  /**
   * Each nested field is a full binding object for its included layout, not a plain view, so
   * callers reach the included views through it.
   */
  @NonNull
  public final ActivityImprove1Binding activityImprove1;

  @NonNull
  public final ActivityImprove2Binding activityImprove2;

  @NonNull
  public final ActivityImprove3Binding activityImprove3;

  @NonNull
  public final LinearLayout improveActivity;

  @NonNull
  public final RelativeLayout menuBarLayout;

  @NonNull
  public final ImageView menuBurger;

  @NonNull
  public final RecyclerView recyclerViewMonthlyBalanceSheets;

  /**
   * May be null; the subclass treats a null feature as all of its flags false.
   */
  @Bindable
  protected Feature mFeature;

  protected ActivityImproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityImprove1Binding activityImprove1, ActivityImprove2Binding activityImprove2,
      ActivityImprove3Binding activityImprove3, LinearLayout improveActivity,
      RelativeLayout menuBarLayout, ImageView menuBurger,
      RecyclerView recyclerViewMonthlyBalanceSheets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityImprove1 = activityImprove1;
    this.activityImprove2 = activityImprove2;
    this.activityImprove3 = activityImprove3;
    this.improveActivity = improveActivity;
    this.menuBarLayout = menuBarLayout;
    this.menuBurger = menuBurger;
    this.recyclerViewMonthlyBalanceSheets = recyclerViewMonthlyBalanceSheets;
  }

  public abstract void setFeature(@Nullable Feature Feature);

  @Nullable
  public Feature getFeature() {
    return mFeature;
  }

  @NonNull
  public static ActivityImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImproveBinding>inflateInternal(inflater, R.layout.activity_improve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImproveBinding>inflateInternal(inflater, R.layout.activity_improve, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_improve layout for the library to return a
   * binding of this type.
   */
  public static ActivityImproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImproveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImproveBinding)bind(component, view, R.layout.activity_improve);
  }
}
