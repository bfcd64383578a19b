/*
 * Declares the data-binding contract for the performances screen. It has public fields for the
 * view-pagers and their circle indicators, the header, the menu bar, the score text, the scroll
 * view and the loading bar, plus four bindable variables. Each variable is exposed through a
 * getter and an abstract setter. The implementing subclass stores the variables and pushes them
 * into the views; this class only keeps the references it is given. Every inflate and bind
 * overload routes to the ViewDataBinding helpers with this layout id, and those helpers construct
 * the implementing subclass. Callers therefore obtain the screen through these factories, not
 * through a constructor.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalranex.R;
import com.jalranex.data.model.Feature;
import com.jalranex.data.model.Performances;
import com.jalranex.data.viewmodel.TypePerformancesViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityPerformancesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityPerformances;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CircleIndicator indicatorViewpagerConsumption;

  @NonNull
  public final CircleIndicator indicatorViewpagerDangerousBrakes;

  @NonNull
  public final CircleIndicator indicatorViewpagerOverspeeding;

  @NonNull
  public final CircleIndicator indicatorViewpagerScore;

  @NonNull
  public final CircleIndicator indicatorViewpagerTrips;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout menuBarLayout;

  @NonNull
  public final ImageView menuBurger;

  @NonNull
  public final TextView scoreTxt;

  @NonNull
  public final ScrollView scrollviewPerformances;

  @NonNull
  public final ViewPager viewpagerConsumption;

  @NonNull
  public final ViewPager viewpagerDangerousBrakes;

  @NonNull
  public final ViewPager viewpagerOverspeeding;

  @NonNull
  public final ViewPager viewpagerScore;

  @NonNull
  public final ViewPager viewpagerTrips;

  /**
   * The field is protected so the subclass setter can write it. The matching getter returns
   * whatever was last stored, or null before any set.
   */
  @Bindable
  protected Performances.BestScore mBestScores;

  @Bindable
  protected Performances.BestScore mBestConsumption;

  @Bindable
  protected TypePerformancesViewModel mTypePerformances;

  @Bindable
  protected Feature mFeature;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The
   * subclass passes the views in the same order as these parameters, taking each from its slot in
   * the mapped bindings array.
   */
  protected ActivityPerformancesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityPerformances, RelativeLayout headerLayout,
      CircleIndicator indicatorViewpagerConsumption,
      CircleIndicator indicatorViewpagerDangerousBrakes,
      CircleIndicator indicatorViewpagerOverspeeding, CircleIndicator indicatorViewpagerScore,
      CircleIndicator indicatorViewpagerTrips, ProgressBar loading, RelativeLayout menuBarLayout,
      ImageView menuBurger, TextView scoreTxt, ScrollView scrollviewPerformances,
      ViewPager viewpagerConsumption, ViewPager viewpagerDangerousBrakes,
      ViewPager viewpagerOverspeeding, ViewPager viewpagerScore, ViewPager viewpagerTrips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPerformances = activityPerformances;
    this.headerLayout = headerLayout;
    this.indicatorViewpagerConsumption = indicatorViewpagerConsumption;
    this.indicatorViewpagerDangerousBrakes = indicatorViewpagerDangerousBrakes;
    this.indicatorViewpagerOverspeeding = indicatorViewpagerOverspeeding;
    this.indicatorViewpagerScore = indicatorViewpagerScore;
    this.indicatorViewpagerTrips = indicatorViewpagerTrips;
    this.loading = loading;
    this.menuBarLayout = menuBarLayout;
    this.menuBurger = menuBurger;
    this.scoreTxt = scoreTxt;
    this.scrollviewPerformances = scrollviewPerformances;
    this.viewpagerConsumption = viewpagerConsumption;
    this.viewpagerDangerousBrakes = viewpagerDangerousBrakes;
    this.viewpagerOverspeeding = viewpagerOverspeeding;
    this.viewpagerScore = viewpagerScore;
    this.viewpagerTrips = viewpagerTrips;
  }

  /**
   * The setter is abstract so the implementing class decides how a new value marks views for
   * rebinding. The getter below only reads the stored field.
   */
  public abstract void setBestScores(@Nullable Performances.BestScore bestScores);

  public Performances.BestScore getBestScores() {
    return mBestScores;
  }

  public abstract void setBestConsumption(@Nullable Performances.BestScore bestConsumption);

  public Performances.BestScore getBestConsumption() {
    return mBestConsumption;
  }

  public abstract void setTypePerformances(
      @Nullable TypePerformancesViewModel typePerformances);

  public TypePerformancesViewModel getTypePerformances() {
    return mTypePerformances;
  }

  public abstract void setFeature(@Nullable Feature feature);

  public Feature getFeature() {
    return mFeature;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one has been set. That
   * makes this the usual entry point rather than the deprecated overload.
   */
  @NonNull
  public static ActivityPerformancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerformancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it, returning the subclass instance typed as
    // this class. root and attachToRoot behave as they do in LayoutInflater.
    return ViewDataBinding.<ActivityPerformancesBinding>inflateInternal(inflater, R.layout.activity_performances, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerformancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerformancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityPerformancesBinding>inflateInternal(inflater, R.layout.activity_performances, null, false, component);
  }

  public static ActivityPerformancesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerformancesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding class registered for this layout id and builds it over the
    // existing view. The cast holds because that class extends this one.
    return (ActivityPerformancesBinding)bind(component, view, R.layout.activity_performances);
  }
}
