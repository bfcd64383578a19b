/*
 * Binds the view_driving layout to a TripViewModel. The public final fields hold the layout's
 * views for direct access, and mTripDetail holds the bound model. The static inflate and bind
 * methods build an instance for R.layout.view_driving through ViewDataBinding. The model is
 * assigned only through the abstract setTripDetail; ViewDrivingBindingImpl implements it and turns
 * the model's level values into cursor visibility and text. Callers either inflate a new view tree
 * or bind an existing one, then pass a model with setTripDetail.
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

import com.jalranex.R;
import com.jalranex.data.viewmodel.TripViewModel;

/**
 * Declares no binding logic of its own: setTripDetail and the view updates come from a subclass
 * such as ViewDrivingBindingImpl, while callers work with this type because inflate and bind
 * return it.
 */
public abstract class ViewDrivingBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor. In ViewDrivingBindingImpl only the
   * cursor images, accelerationView, brakingView and maintainTxt are rewritten on a rebind; the
   * rest are only exposed here.
   */
  @NonNull
  public final ImageView accelerationInfoImg;

  @NonNull
  public final TextView accelerationTxt;

  /**
   * ViewDrivingBindingImpl makes this VISIBLE only while overspeeding is 0 and GONE otherwise, so
   * when hidden it takes no layout space.
   */
  @NonNull
  public final RelativeLayout accelerationView;

  @NonNull
  public final LinearLayout brakingBar;

  @NonNull
  public final ImageView brakingCursor1;

  @NonNull
  public final ImageView brakingCursor2;

  @NonNull
  public final ImageView brakingCursor3;

  @NonNull
  public final TextView brakingTxt;

  /**
   * Follows the same overspeeding-0 visibility rule as accelerationView.
   */
  @NonNull
  public final RelativeLayout brakingView;

  /**
   * These cursors have no prefix but follow the acceleration value in ViewDrivingBindingImpl:
   * cursorN is VISIBLE only when acceleration equals N.
   */
  @NonNull
  public final ImageView cursor1;

  @NonNull
  public final ImageView cursor2;

  @NonNull
  public final ImageView cursor3;

  @NonNull
  public final LinearLayout dangerousAccelerationsBar;

  @NonNull
  public final ImageView dangerousAccelerationsCursor1;

  @NonNull
  public final ImageView dangerousAccelerationsCursor2;

  @NonNull
  public final ImageView dangerousAccelerationsCursor3;

  @NonNull
  public final TextView dangerousAccelerationsTxt;

  @NonNull
  public final RelativeLayout dangerousAccelerationsView;

  @NonNull
  public final LinearLayout dangerousBrakesBar;

  @NonNull
  public final ImageView dangerousBrakesCursor1;

  @NonNull
  public final ImageView dangerousBrakesCursor2;

  @NonNull
  public final ImageView dangerousBrakesCursor3;

  @NonNull
  public final TextView dangerousBrakesTxt;

  @NonNull
  public final RelativeLayout dangerousBrakesView;

  @NonNull
  public final ImageView infoBrakingImg;

  @NonNull
  public final ImageView infoDangerousAccelerationsImg;

  @NonNull
  public final ImageView infoDangerousBrakesImg;

  @NonNull
  public final ImageView infoMaintainImg;

  @NonNull
  public final ImageView infoOverspeedingImg;

  @NonNull
  public final ImageView infoTimeImg;

  @NonNull
  public final LinearLayout levelBar;

  @NonNull
  public final LinearLayout maintainBar;

  @NonNull
  public final ImageView maintainCursor1;

  @NonNull
  public final ImageView maintainCursor2;

  @NonNull
  public final ImageView maintainCursor3;

  /**
   * ViewDrivingBindingImpl fills this with speedOrBattery, not with the maintain level.
   */
  @NonNull
  public final TextView maintainTxt;

  @NonNull
  public final RelativeLayout maintainView;

  @NonNull
  public final LinearLayout overspeedingBar;

  @NonNull
  public final ImageView overspeedingCursor1;

  @NonNull
  public final ImageView overspeedingCursor2;

  @NonNull
  public final ImageView overspeedingCursor3;

  @NonNull
  public final TextView overspeedingTxt;

  @NonNull
  public final RelativeLayout overspeedingView;

  @NonNull
  public final LinearLayout timeBar;

  @NonNull
  public final TextView timeTxt;

  /**
   * Read by getTripDetail and written by setTripDetail in the subclass, which also marks the
   * binding dirty. Assigning it directly would skip that dirty bit and the rebind request, so the
   * views would stay stale.
   */
  @Bindable
  protected TripViewModel mTripDetail;

  /**
   * Receives views the subclass has already pulled from the inflated tree. Many parameters share a
   * type, so a swapped argument would still compile but attach the wrong view to a field.
   */
  protected ViewDrivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accelerationInfoImg, TextView accelerationTxt, RelativeLayout accelerationView,
      LinearLayout brakingBar, ImageView brakingCursor1, ImageView brakingCursor2,
      ImageView brakingCursor3, TextView brakingTxt, RelativeLayout brakingView,
      ImageView cursor1, ImageView cursor2, ImageView cursor3,
      LinearLayout dangerousAccelerationsBar, ImageView dangerousAccelerationsCursor1,
      ImageView dangerousAccelerationsCursor2, ImageView dangerousAccelerationsCursor3,
      TextView dangerousAccelerationsTxt, RelativeLayout dangerousAccelerationsView,
      LinearLayout dangerousBrakesBar, ImageView dangerousBrakesCursor1,
      ImageView dangerousBrakesCursor2, ImageView dangerousBrakesCursor3,
      TextView dangerousBrakesTxt, RelativeLayout dangerousBrakesView, ImageView infoBrakingImg,
      ImageView infoDangerousAccelerationsImg, ImageView infoDangerousBrakesImg,
      ImageView infoMaintainImg, ImageView infoOverspeedingImg, ImageView infoTimeImg,
      LinearLayout levelBar, LinearLayout maintainBar, ImageView maintainCursor1,
      ImageView maintainCursor2, ImageView maintainCursor3, TextView maintainTxt,
      RelativeLayout maintainView, LinearLayout overspeedingBar, ImageView overspeedingCursor1,
      ImageView overspeedingCursor2, ImageView overspeedingCursor3, TextView overspeedingTxt,
      RelativeLayout overspeedingView, LinearLayout timeBar, TextView timeTxt) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // ViewDrivingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accelerationInfoImg = accelerationInfoImg;
    this.accelerationTxt = accelerationTxt;
    this.accelerationView = accelerationView;
    this.brakingBar = brakingBar;
    this.brakingCursor1 = brakingCursor1;
    this.brakingCursor2 = brakingCursor2;
    this.brakingCursor3 = brakingCursor3;
    this.brakingTxt = brakingTxt;
    this.brakingView = brakingView;
    this.cursor1 = cursor1;
    this.cursor2 = cursor2;
    this.cursor3 = cursor3;
    this.dangerousAccelerationsBar = dangerousAccelerationsBar;
    this.dangerousAccelerationsCursor1 = dangerousAccelerationsCursor1;
    this.dangerousAccelerationsCursor2 = dangerousAccelerationsCursor2;
    this.dangerousAccelerationsCursor3 = dangerousAccelerationsCursor3;
    this.dangerousAccelerationsTxt = dangerousAccelerationsTxt;
    this.dangerousAccelerationsView = dangerousAccelerationsView;
    this.dangerousBrakesBar = dangerousBrakesBar;
    this.dangerousBrakesCursor1 = dangerousBrakesCursor1;
    this.dangerousBrakesCursor2 = dangerousBrakesCursor2;
    this.dangerousBrakesCursor3 = dangerousBrakesCursor3;
    this.dangerousBrakesTxt = dangerousBrakesTxt;
    this.dangerousBrakesView = dangerousBrakesView;
    this.infoBrakingImg = infoBrakingImg;
    this.infoDangerousAccelerationsImg = infoDangerousAccelerationsImg;
    this.infoDangerousBrakesImg = infoDangerousBrakesImg;
    this.infoMaintainImg = infoMaintainImg;
    this.infoOverspeedingImg = infoOverspeedingImg;
    this.infoTimeImg = infoTimeImg;
    this.levelBar = levelBar;
    this.maintainBar = maintainBar;
    this.maintainCursor1 = maintainCursor1;
    this.maintainCursor2 = maintainCursor2;
    this.maintainCursor3 = maintainCursor3;
    this.maintainTxt = maintainTxt;
    this.maintainView = maintainView;
    this.overspeedingBar = overspeedingBar;
    this.overspeedingCursor1 = overspeedingCursor1;
    this.overspeedingCursor2 = overspeedingCursor2;
    this.overspeedingCursor3 = overspeedingCursor3;
    this.overspeedingTxt = overspeedingTxt;
    this.overspeedingView = overspeedingView;
    this.timeBar = timeBar;
    this.timeTxt = timeTxt;
  }

  /**
   * In ViewDrivingBindingImpl this stores the model, sets dirty bit 0x1, notifies listeners and
   * requests a rebind. Null is accepted and gives the default display.
   */
  public abstract void setTripDetail(@Nullable TripViewModel tripDetail);

  /**
   * Returns what setTripDetail last stored, or null before any call.
   */
  @Nullable
  public TripViewModel getTripDetail() {
    return mTripDetail;
  }

  /**
   * Uses the default DataBindingComponent. root supplies layout parameters, and when attachToRoot
   * is true it also becomes the parent.
   */
  @NonNull
  public static ViewDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding attached to the new views,
    // typed by the type argument.
    return ViewDataBinding.<ViewDrivingBinding>inflateInternal(inflater, R.layout.view_driving, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with no parent and attachToRoot false, so the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDrivingBinding>inflateInternal(inflater, R.layout.view_driving, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from view_driving, using the default component.
   */
  public static ViewDrivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewDrivingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from view_driving, because ViewDataBinding.bind
    // picks the binding class from the layout id.
    return (ViewDrivingBinding)bind(component, view, R.layout.view_driving);
  }
}
