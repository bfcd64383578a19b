/*
 * Declares the typed view references and the bindable TripViewModel for the trip-details screen as
 * an abstract ViewDataBinding. Unlike the plain view bindings beside it, this class takes part in
 * layout data binding. All of its inflate and bind overloads resolve to the library's
 * inflateInternal or bind with the layout id R.layout.activity_trip_details, and the library
 * returns the concrete implementation registered for that layout. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), and setTrip is left abstract for that implementation
 * to supply.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;
import com.jalranex.data.viewmodel.TripViewModel;

/**
 * Abstract, so it cannot be instantiated directly; instances come only from the static factory
 * methods below, through the data binding library.
 */
public abstract class ActivityTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityTripDetails;

  @NonNull
  public final LinearLayout adviceLayout;

  @NonNull
  public final TextView avgConsumptionValue;

  @NonNull
  public final TextView avgSpeedTxt;

  @NonNull
  public final TextView avgSpeedValue;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView batteryLevelLabel;

  @NonNull
  public final RadioGroup batteryLevelRadiogroup;

  @NonNull
  public final Button buttonSendBatteryLevel;

  @NonNull
  public final TextView co2Txt;

  @NonNull
  public final TextView co2Value;

  @NonNull
  public final TextView consumptionTxt;

  @NonNull
  public final TextView consumptionValue;

  @NonNull
  public final LinearLayout contextLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView distanceTxt;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final LinearLayout drivingAdvice;

  @NonNull
  public final TextView drivingAdviceTip;

  @NonNull
  public final LinearLayout drivingLayout;

  /**
   * Nested binding for an included layout, so its inner views are reached through
   * ViewDrivingBinding rather than directly from this class.
   */
  @NonNull
  public final ViewDrivingBinding drivingView;

  @NonNull
  public final TextView durationTxt;

  @NonNull
  public final TextView durationValue;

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
  public final TextView homeMyStatsLitersUnit;

  @NonNull
  public final TextView impactTxt;

  @NonNull
  public final RelativeLayout menuBarLayout;

  @NonNull
  public final TextView modeTxt;

  @NonNull
  public final RadioButton radioButton0;

  @NonNull
  public final RadioButton radioButton100;

  @NonNull
  public final RadioButton radioButton25;

  @NonNull
  public final RadioButton radioButton50;

  @NonNull
  public final RadioButton radioButton75;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unitAvgConsumption;

  @NonNull
  public final LinearLayout val1Layout;

  @NonNull
  public final LinearLayout val2Layout;

  @NonNull
  public final LinearLayout val3Layout;

  @Bindable
  protected TripViewModel mTrip;

  /**
   * Protected so that only subclasses construct it. _bindingComponent, _root and _localFieldCount
   * pass straight to ViewDataBinding, where the field count sizes its tracking of observed local
   * fields.
   */
  protected ActivityTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityTripDetails, LinearLayout adviceLayout, TextView avgConsumptionValue,
      TextView avgSpeedTxt, TextView avgSpeedValue, ImageView backImg, TextView batteryLevelLabel,
      RadioGroup batteryLevelRadiogroup, Button buttonSendBatteryLevel, TextView co2Txt,
      TextView co2Value, TextView consumptionTxt, TextView consumptionValue,
      LinearLayout contextLayout, TextView date, TextView distanceTxt, TextView distanceValue,
      LinearLayout drivingAdvice, TextView drivingAdviceTip, LinearLayout drivingLayout,
      ViewDrivingBinding drivingView, TextView durationTxt, TextView durationValue,
      RelativeLayout gradeLayout, RelativeLayout gradeTextContainer, TextView gradeTotalTxt,
      TextView gradeTxt, RelativeLayout headerLayout, TextView homeMyStatsLitersUnit,
      TextView impactTxt, RelativeLayout menuBarLayout, TextView modeTxt,
      RadioButton radioButton0, RadioButton radioButton100, RadioButton radioButton25,
      RadioButton radioButton50, RadioButton radioButton75, TextView title,
      TextView unitAvgConsumption, LinearLayout val1Layout, LinearLayout val2Layout,
      LinearLayout val3Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments: the views arrive already located by the caller, so no lookups
    // or null checks happen in this constructor.
    this.activityTripDetails = activityTripDetails;
    this.adviceLayout = adviceLayout;
    this.avgConsumptionValue = avgConsumptionValue;
    this.avgSpeedTxt = avgSpeedTxt;
    this.avgSpeedValue = avgSpeedValue;
    this.backImg = backImg;
    this.batteryLevelLabel = batteryLevelLabel;
    this.batteryLevelRadiogroup = batteryLevelRadiogroup;
    this.buttonSendBatteryLevel = buttonSendBatteryLevel;
    this.co2Txt = co2Txt;
    this.co2Value = co2Value;
    this.consumptionTxt = consumptionTxt;
    this.consumptionValue = consumptionValue;
    this.contextLayout = contextLayout;
    this.date = date;
    this.distanceTxt = distanceTxt;
    this.distanceValue = distanceValue;
    this.drivingAdvice = drivingAdvice;
    this.drivingAdviceTip = drivingAdviceTip;
    this.drivingLayout = drivingLayout;
    this.drivingView = drivingView;
    this.durationTxt = durationTxt;
    this.durationValue = durationValue;
    this.gradeLayout = gradeLayout;
    this.gradeTextContainer = gradeTextContainer;
    this.gradeTotalTxt = gradeTotalTxt;
    this.gradeTxt = gradeTxt;
    this.headerLayout = headerLayout;
    this.homeMyStatsLitersUnit = homeMyStatsLitersUnit;
    this.impactTxt = impactTxt;
    this.menuBarLayout = menuBarLayout;
    this.modeTxt = modeTxt;
    this.radioButton0 = radioButton0;
    this.radioButton100 = radioButton100;
    this.radioButton25 = radioButton25;
    this.radioButton50 = radioButton50;
    this.radioButton75 = radioButton75;
    this.title = title;
    this.unitAvgConsumption = unitAvgConsumption;
    this.val1Layout = val1Layout;
    this.val2Layout = val2Layout;
    this.val3Layout = val3Layout;
  }

  /**
   * Abstract setter, so subclasses decide how a new or null model is stored in mTrip and applied
   * to the views.
   */
  public abstract void setTrip(@Nullable TripViewModel trip);

  @Nullable
  public TripViewModel getTrip() {
    // Returns whatever was last stored in mTrip, which may be null.
    return mTrip;
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated component overload with the default component, so every
    // inflate path with a parent shares one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_trip_details and returns the binding associated
    // with that layout. As with plain inflation, attachToRoot true needs a non-null root.
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; this delegates through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument overload but with a null parent and attachToRoot false, so
    // the inflated root stays detached.
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, null, false, component);
  }

  @NonNull
  public static ActivityTripDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id. The cast succeeds only if the
    // library maps the view to a binding of this type.
    return (ActivityTripDetailsBinding)bind(component, view, R.layout.activity_trip_details);
  }
}
