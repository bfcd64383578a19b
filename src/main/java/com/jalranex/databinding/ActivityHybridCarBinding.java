/*
 * Declares the abstract binding for R.layout.activity_hybrid_car: it holds the layout's views as
 * public final fields, keeps a TripViewModel in mTrip and offers static inflate and bind entry
 * points. The inflate overloads end in inflateInternal with that layout id, and the bind overloads
 * end in ViewDataBinding.bind. Each casts the result to this type, so the object they return must
 * be a subclass that implements setTrip.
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
 * Complete abstract declaration of the static fields and methods for binding a layout.
 */
public abstract class ActivityHybridCarBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected TripViewModel mTrip;

  // bindings
  public final RelativeLayout activityHybridTrip;
  /**
   * Each view field is assigned once from the constructor argument of the same name and cannot be
   * replaced afterwards.
   */
  public final TextView avgSpeedElectricalTxt;
  public final ImageView backImg;
  public final TextView batteryLevelLabel;
  public final RadioGroup batteryLevelRadiogroup;
  public final Button buttonElectricalPart;
  public final Button buttonSendBatteryLevel;
  public final Button buttonThermalPart;
  public final TextView consumptionTxt;
  public final TextView date;
  public final ImageView disclosureIc;
  public final TextView distanceElectricalTxt;
  public final TextView distanceTxt;
  public final TextView durationElectricalTxt;
  public final TextView durationTxt;
  public final TextView electricalLabel;
  public final RelativeLayout gradeLayout;
  public final RelativeLayout gradeTextContainer;
  public final TextView gradeTotalTxt;
  public final TextView gradeTxt;
  public final RelativeLayout headerLayout;
  public final LinearLayout layoutElectricalData;
  public final LinearLayout layoutThermalData;
  public final RelativeLayout menuBarLayout;
  public final TextView modeTxt;
  public final RadioButton radioButton0;
  public final RadioButton radioButton100;
  public final RadioButton radioButton25;
  public final RadioButton radioButton50;
  public final RadioButton radioButton75;
  public final TextView thermalLabel;
  public final TextView title;
  public final LinearLayout val1ElectricalLayout;
  public final LinearLayout val1Layout;
  public final LinearLayout val2ElectricalLayout;
  public final LinearLayout val2Layout;
  public final LinearLayout val3ElectricalLayout;
  public final LinearLayout val3Layout;
  public final LinearLayout val4ElectricalLayout;
  public final LinearLayout val4Layout;

  /**
   * Arguments are matched by position. A caller that swaps two views of the same type would store
   * them under each other's names without any error.
   */
  protected ActivityHybridCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityHybridTrip, TextView avgSpeedElectricalTxt, ImageView backImg,
      TextView batteryLevelLabel, RadioGroup batteryLevelRadiogroup, Button buttonElectricalPart,
      Button buttonSendBatteryLevel, Button buttonThermalPart, TextView consumptionTxt,
      TextView date, ImageView disclosureIc, TextView distanceElectricalTxt, TextView distanceTxt,
      TextView durationElectricalTxt, TextView durationTxt, TextView electricalLabel,
      RelativeLayout gradeLayout, RelativeLayout gradeTextContainer, TextView gradeTotalTxt,
      TextView gradeTxt, RelativeLayout headerLayout, LinearLayout layoutElectricalData,
      LinearLayout layoutThermalData, RelativeLayout menuBarLayout, TextView modeTxt,
      RadioButton radioButton0, RadioButton radioButton100, RadioButton radioButton25,
      RadioButton radioButton50, RadioButton radioButton75, TextView thermalLabel, TextView title,
      LinearLayout val1ElectricalLayout, LinearLayout val1Layout, LinearLayout val2ElectricalLayout,
      LinearLayout val2Layout, LinearLayout val3ElectricalLayout, LinearLayout val3Layout,
      LinearLayout val4ElectricalLayout, LinearLayout val4Layout) {
    // Passes the count of observable fields up first, since Java requires the super call before
    // the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHybridTrip = activityHybridTrip;
    this.avgSpeedElectricalTxt = avgSpeedElectricalTxt;
    this.backImg = backImg;
    this.batteryLevelLabel = batteryLevelLabel;
    this.batteryLevelRadiogroup = batteryLevelRadiogroup;
    this.buttonElectricalPart = buttonElectricalPart;
    this.buttonSendBatteryLevel = buttonSendBatteryLevel;
    this.buttonThermalPart = buttonThermalPart;
    this.consumptionTxt = consumptionTxt;
    this.date = date;
    this.disclosureIc = disclosureIc;
    this.distanceElectricalTxt = distanceElectricalTxt;
    this.distanceTxt = distanceTxt;
    this.durationElectricalTxt = durationElectricalTxt;
    this.durationTxt = durationTxt;
    this.electricalLabel = electricalLabel;
    this.gradeLayout = gradeLayout;
    this.gradeTextContainer = gradeTextContainer;
    this.gradeTotalTxt = gradeTotalTxt;
    this.gradeTxt = gradeTxt;
    this.headerLayout = headerLayout;
    this.layoutElectricalData = layoutElectricalData;
    this.layoutThermalData = layoutThermalData;
    this.menuBarLayout = menuBarLayout;
    this.modeTxt = modeTxt;
    this.radioButton0 = radioButton0;
    this.radioButton100 = radioButton100;
    this.radioButton25 = radioButton25;
    this.radioButton50 = radioButton50;
    this.radioButton75 = radioButton75;
    this.thermalLabel = thermalLabel;
    this.title = title;
    this.val1ElectricalLayout = val1ElectricalLayout;
    this.val1Layout = val1Layout;
    this.val2ElectricalLayout = val2ElectricalLayout;
    this.val2Layout = val2Layout;
    this.val3ElectricalLayout = val3ElectricalLayout;
    this.val3Layout = val3Layout;
    this.val4ElectricalLayout = val4ElectricalLayout;
    this.val4Layout = val4Layout;
  }

  /**
   * Declared here and implemented by the subclass. getTrip returns mTrip, so it reflects setTrip
   * only if that implementation writes mTrip.
   */
  public abstract void setTrip(@Nullable TripViewModel Trip);

  @Nullable
  public TripViewModel getTrip() {
    return mTrip;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityHybridCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityHybridCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHybridCarBinding)inflateInternal(inflater, R.layout.activity_hybrid_car, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the layout's root parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityHybridCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityHybridCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is neither attached nor given parent layout parameters.
    return (ActivityHybridCarBinding)inflateInternal(inflater, R.layout.activity_hybrid_car, null, false, component);
  }
  /**
   * Binds a view that already exists instead of inflating a new one, using the default component.
   */
  @NonNull
  public static ActivityHybridCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityHybridCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for this layout is not of this
    // type.
    return (ActivityHybridCarBinding)bind(component, view, R.layout.activity_hybrid_car);
  }
}
