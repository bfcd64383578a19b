/*
 * Declares the view references and bindable variables for the activity_impact layout, together
 * with the static factories that create a binding for it. Each view field is set once in the
 * constructor from the views a concrete subclass passes in. The seven @Bindable variables are read
 * through plain getters, while writing them is left to the abstract setters, so what a write
 * triggers depends on the subclass. Every inflate and bind overload ends in the base class's
 * inflateInternal or bind with R.layout.activity_impact, using either the default component or one
 * the caller supplies.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.jalranex.R;
import com.jalranex.data.model.Feature;
import com.jalranex.data.model.Project;
import com.jalranex.data.viewmodel.ImpactTripViewModel;
import com.jalranex.data.viewmodel.StatViewModel;

public abstract class ActivityImpactBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityImpact;

  @NonNull
  public final LinearLayout blockTripLayout;

  @NonNull
  public final TextView blockTripTitle;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final RelativeLayout chartLayout;

  @NonNull
  public final TextView chartTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout energeticClassLayout;

  @NonNull
  public final ImageView energeticImg;

  @NonNull
  public final TextView energeticTitle;

  /**
   * The included header is held as its own binding object rather than as a plain view.
   */
  @NonNull
  public final ViewImpactHeaderBinding header;

  @NonNull
  public final RelativeLayout impactStats;

  @NonNull
  public final RelativeLayout menuBarLayout;

  @NonNull
  public final ImageView menuBurger;

  @NonNull
  public final TextView numberTitle;

  @NonNull
  public final LinearLayout numberTripLayout;

  @NonNull
  public final LinearLayout projectLayout;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final LinearLayout smallTripLayout;

  @NonNull
  public final TextView smallTripTitle;

  /**
   * Backing fields for the bindable variables. The getters return whatever the subclass setters
   * last stored, and null before any set.
   */
  @Bindable
  protected StatViewModel mCo2;

  @Bindable
  protected ImpactTripViewModel mTripNumber;

  @Bindable
  protected ImpactTripViewModel mSmallTrip;

  @Bindable
  protected ImpactTripViewModel mBlockTrip;

  @Bindable
  protected Project mProject;

  @Bindable
  protected Feature mFeature;

  @Bindable
  protected String mDate;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are only copied, so each final field keeps the exact instance given here.
   */
  protected ActivityImpactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityImpact, LinearLayout blockTripLayout, TextView blockTripTitle,
      LineChart chart, RelativeLayout chartLayout, TextView chartTitle, View divider,
      LinearLayout energeticClassLayout, ImageView energeticImg, TextView energeticTitle,
      ViewImpactHeaderBinding header, RelativeLayout impactStats, RelativeLayout menuBarLayout,
      ImageView menuBurger, TextView numberTitle, LinearLayout numberTripLayout,
      LinearLayout projectLayout, TextView projectTitle, LinearLayout smallTripLayout,
      TextView smallTripTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityImpact = activityImpact;
    this.blockTripLayout = blockTripLayout;
    this.blockTripTitle = blockTripTitle;
    this.chart = chart;
    this.chartLayout = chartLayout;
    this.chartTitle = chartTitle;
    this.divider = divider;
    this.energeticClassLayout = energeticClassLayout;
    this.energeticImg = energeticImg;
    this.energeticTitle = energeticTitle;
    this.header = header;
    this.impactStats = impactStats;
    this.menuBarLayout = menuBarLayout;
    this.menuBurger = menuBurger;
    this.numberTitle = numberTitle;
    this.numberTripLayout = numberTripLayout;
    this.projectLayout = projectLayout;
    this.projectTitle = projectTitle;
    this.smallTripLayout = smallTripLayout;
    this.smallTripTitle = smallTripTitle;
  }

  /**
   * Only the setters are abstract; each getter below simply returns its backing field.
   */
  public abstract void setCo2(@Nullable StatViewModel co2);

  @Nullable
  public StatViewModel getCo2() {
    return mCo2;
  }

  public abstract void setTripNumber(@Nullable ImpactTripViewModel tripNumber);

  @Nullable
  public ImpactTripViewModel getTripNumber() {
    return mTripNumber;
  }

  public abstract void setSmallTrip(@Nullable ImpactTripViewModel smallTrip);

  @Nullable
  public ImpactTripViewModel getSmallTrip() {
    return mSmallTrip;
  }

  public abstract void setBlockTrip(@Nullable ImpactTripViewModel blockTrip);

  @Nullable
  public ImpactTripViewModel getBlockTrip() {
    return mBlockTrip;
  }

  public abstract void setProject(@Nullable Project project);

  @Nullable
  public Project getProject() {
    return mProject;
  }

  public abstract void setFeature(@Nullable Feature feature);

  @Nullable
  public Feature getFeature() {
    return mFeature;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  /**
   * Inflates activity_impact with the default component. attachToRoot decides whether the new view
   * is added to root or whether root only supplies layout parameters.
   */
  @NonNull
  public static ActivityImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-supplied component.
   */
  @Deprecated
  @NonNull
  public static ActivityImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImpactBinding>inflateInternal(inflater, R.layout.activity_impact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityImpactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-supplied component.
   */
  @Deprecated
  @NonNull
  public static ActivityImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImpactBinding>inflateInternal(inflater, R.layout.activity_impact, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityImpactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from activity_impact.
   */
  @Deprecated
  public static ActivityImpactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImpactBinding)bind(component, view, R.layout.activity_impact);
  }
}
