/*
 * Exposes the views of the activity_home_v2 layout as final fields, among them many TextViews,
 * nested layouts, two Buttons and a RecyclerView. It also carries bindable variables: mostly
 * StatViewModel objects, plus one String and two booleans. A concrete subclass writes these
 * through the abstract setters, and the getters read them back. inflate builds the tree from the
 * layout and bind wraps an existing one, both through ViewDataBinding with the default component
 * unless one is passed.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalranex.R;
import com.jalranex.data.viewmodel.StatViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityHomeV2Binding extends ViewDataBinding {
  /**
   * View fields are non-null and final: they are set once in the constructor and never reassigned,
   * so they stay valid for the binding's life.
   */
  @NonNull
  public final LinearLayout batteryLayout;

  @NonNull
  public final TextView batteryTxt;

  @NonNull
  public final LinearLayout behaviour;

  @NonNull
  public final Button buttonImproveMyself;

  @NonNull
  public final Button buttonOnoffTrips;

  @NonNull
  public final TextView dangerousBrakesTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView explainationTxt;

  @NonNull
  public final RelativeLayout gradeLayout;

  @NonNull
  public final RelativeLayout gradeTextContainer;

  @NonNull
  public final TextView gradeTotalTxt;

  @NonNull
  public final TextView gradeTxt;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final FrameLayout homeActivity;

  @NonNull
  public final TextView hourTxt;

  @NonNull
  public final LinearLayout impactLayout;

  @NonNull
  public final TextView impactTxt;

  @NonNull
  public final RelativeLayout menuBarLayout;

  @NonNull
  public final ImageView menuBurger;

  @NonNull
  public final TextView modeTxt;

  @NonNull
  public final TextView progressTxt;

  @NonNull
  public final LinearLayout rankingLayout;

  @NonNull
  public final TextView rankingTxt;

  /**
   * This binding sets no adapter on the RecyclerView, so the owner must supply one before any
   * items show.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView scoreEcodriving;

  @NonNull
  public final TextView survitessesTxt;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView travelTxt;

  @NonNull
  public final TextView unitEnergyTxt;

  /**
   * The variables are protected so that subclass setters can store into them. Each starts null, or
   * false for the booleans, until its setter runs.
   */
  @Bindable
  protected StatViewModel mCo2;

  @Bindable
  protected StatViewModel mFuel;

  @Bindable
  protected StatViewModel mRanking;

  @Bindable
  protected StatViewModel mScore;

  @Bindable
  protected StatViewModel mDate;

  @Bindable
  protected StatViewModel mMode;

  @Bindable
  protected StatViewModel mHour;

  /**
   * The only String variable; the other objects are StatViewModel.
   */
  @Bindable
  protected String mLogoCompany;

  /**
   * Primitive booleans, so their getters never return null and yield false before any set.
   */
  @Bindable
  protected boolean mIsImproveButtonVisible;

  @Bindable
  protected boolean mIsOnOffTripsButton;

  @Bindable
  protected StatViewModel mBatteryLevel;

  @Bindable
  protected StatViewModel mOverspeeding;

  @Bindable
  protected StatViewModel mDangerousBrakes;

  /**
   * Parameters are in alphabetical order of field name, so the subclass must pass views in exactly
   * this sequence. Swapping two arguments of the same type would still compile but fill the wrong
   * field.
   */
  protected ActivityHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout batteryLayout, TextView batteryTxt, LinearLayout behaviour,
      Button buttonImproveMyself, Button buttonOnoffTrips, TextView dangerousBrakesTxt,
      TextView dateTxt, TextView explainationTxt, RelativeLayout gradeLayout,
      RelativeLayout gradeTextContainer, TextView gradeTotalTxt, TextView gradeTxt,
      RelativeLayout headerLayout, FrameLayout homeActivity, TextView hourTxt,
      LinearLayout impactLayout, TextView impactTxt, RelativeLayout menuBarLayout,
      ImageView menuBurger, TextView modeTxt, TextView progressTxt, LinearLayout rankingLayout,
      TextView rankingTxt, RecyclerView recycler, TextView scoreEcodriving, TextView survitessesTxt,
      RelativeLayout topContainer, RelativeLayout topLayout, TextView travelTxt,
      TextView unitEnergyTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryLayout = batteryLayout;
    this.batteryTxt = batteryTxt;
    this.behaviour = behaviour;
    this.buttonImproveMyself = buttonImproveMyself;
    this.buttonOnoffTrips = buttonOnoffTrips;
    this.dangerousBrakesTxt = dangerousBrakesTxt;
    this.dateTxt = dateTxt;
    this.explainationTxt = explainationTxt;
    this.gradeLayout = gradeLayout;
    this.gradeTextContainer = gradeTextContainer;
    this.gradeTotalTxt = gradeTotalTxt;
    this.gradeTxt = gradeTxt;
    this.headerLayout = headerLayout;
    this.homeActivity = homeActivity;
    this.hourTxt = hourTxt;
    this.impactLayout = impactLayout;
    this.impactTxt = impactTxt;
    this.menuBarLayout = menuBarLayout;
    this.menuBurger = menuBurger;
    this.modeTxt = modeTxt;
    this.progressTxt = progressTxt;
    this.rankingLayout = rankingLayout;
    this.rankingTxt = rankingTxt;
    this.recycler = recycler;
    this.scoreEcodriving = scoreEcodriving;
    this.survitessesTxt = survitessesTxt;
    this.topContainer = topContainer;
    this.topLayout = topLayout;
    this.travelTxt = travelTxt;
    this.unitEnergyTxt = unitEnergyTxt;
  }

  /**
   * Each setter is abstract, so the subclass decides how a value reaches the views. The matching
   * getter reflects the value only if that setter stores it into the field.
   */
  public abstract void setCo2(@Nullable StatViewModel co2);

  @Nullable
  public StatViewModel getCo2() {
    return mCo2;
  }

  public abstract void setFuel(@Nullable StatViewModel fuel);

  @Nullable
  public StatViewModel getFuel() {
    return mFuel;
  }

  public abstract void setRanking(@Nullable StatViewModel ranking);

  @Nullable
  public StatViewModel getRanking() {
    return mRanking;
  }

  public abstract void setScore(@Nullable StatViewModel score);

  @Nullable
  public StatViewModel getScore() {
    return mScore;
  }

  public abstract void setDate(@Nullable StatViewModel date);

  @Nullable
  public StatViewModel getDate() {
    return mDate;
  }

  public abstract void setMode(@Nullable StatViewModel mode);

  @Nullable
  public StatViewModel getMode() {
    return mMode;
  }

  public abstract void setHour(@Nullable StatViewModel hour);

  @Nullable
  public StatViewModel getHour() {
    return mHour;
  }

  public abstract void setLogoCompany(@Nullable String LogoCompany);

  @Nullable
  public String getLogoCompany() {
    return mLogoCompany;
  }

  public abstract void setIsImproveButtonVisible(boolean IsImproveButtonVisible);

  /**
   * Reads the stored flag only; nothing here checks any button's actual visibility.
   */
  public boolean getIsImproveButtonVisible() {
    return mIsImproveButtonVisible;
  }

  public abstract void setIsOnOffTripsButton(boolean IsOnOffTripsButton);

  public boolean getIsOnOffTripsButton() {
    return mIsOnOffTripsButton;
  }

  public abstract void setBatteryLevel(@Nullable StatViewModel batteryLevel);

  @Nullable
  public StatViewModel getBatteryLevel() {
    return mBatteryLevel;
  }

  public abstract void setOverspeeding(@Nullable StatViewModel overspeeding);

  @Nullable
  public StatViewModel getOverspeeding() {
    return mOverspeeding;
  }

  public abstract void setDangerousBrakes(@Nullable StatViewModel dangerousBrakes);

  @Nullable
  public StatViewModel getDangerousBrakes() {
    return mDangerousBrakes;
  }

  /**
   * With attachToRoot true, the tree is added to root. The default component from DataBindingUtil,
   * possibly null, is passed on.
   */
  @NonNull
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_home_v2 and returns the binding created for it, typed to
    // this class by the explicit type argument.
    return ViewDataBinding.<ActivityHomeV2Binding>inflateInternal(inflater, R.layout.activity_home_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is not attached and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityHomeV2Binding>inflateInternal(inflater, R.layout.activity_home_v2, null, false, component);
  }

  public static ActivityHomeV2Binding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_home_v2, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding returns for this layout id is an
    // ActivityHomeV2Binding.
    return (ActivityHomeV2Binding)bind(component, view, R.layout.activity_home_v2);
  }
}
