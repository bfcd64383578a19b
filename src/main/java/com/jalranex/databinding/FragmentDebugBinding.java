/*
 * Binds the debug layout by finding thirteen child views by id under a RelativeLayout root: nine
 * text views, three LinearLayouts and a ScrollView. bind returns them as final fields. The inflate
 * overloads inflate without attaching, add the root to the parent if asked and then call bind.
 * Every field is therefore filled, or a NullPointerException names the first missing id.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalranex.R;

public final class FragmentDebugBinding implements ViewBinding {
  /**
   * The view passed to bind; unlike homeDebug, it is not a looked-up child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView debugActivity;

  @NonNull
  public final TextView debugCalculationMethod;

  @NonNull
  public final TextView debugCo2;

  @NonNull
  public final TextView debugConsumption;

  @NonNull
  public final TextView debugDistance;

  @NonNull
  public final TextView debugFuelAvg;

  @NonNull
  public final TextView debugFuelInstant;

  @NonNull
  public final LinearLayout debugFuelInstantContainer;

  @NonNull
  public final ScrollView debugInfosRaw;

  @NonNull
  public final LinearLayout debugKeysContainer;

  @NonNull
  public final TextView debugSpeed;

  @NonNull
  public final TextView debugSpeedAvg;

  /**
   * Found by id like the other fields, so homeDebug is a view below the root and not the root
   * itself.
   */
  @NonNull
  public final LinearLayout homeDebug;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null.
   */
  private FragmentDebugBinding(@NonNull RelativeLayout rootView, @NonNull TextView debugActivity,
      @NonNull TextView debugCalculationMethod, @NonNull TextView debugCo2,
      @NonNull TextView debugConsumption, @NonNull TextView debugDistance,
      @NonNull TextView debugFuelAvg, @NonNull TextView debugFuelInstant,
      @NonNull LinearLayout debugFuelInstantContainer, @NonNull ScrollView debugInfosRaw,
      @NonNull LinearLayout debugKeysContainer, @NonNull TextView debugSpeed,
      @NonNull TextView debugSpeedAvg, @NonNull LinearLayout homeDebug) {
    this.rootView = rootView;
    this.debugActivity = debugActivity;
    this.debugCalculationMethod = debugCalculationMethod;
    this.debugCo2 = debugCo2;
    this.debugConsumption = debugConsumption;
    this.debugDistance = debugDistance;
    this.debugFuelAvg = debugFuelAvg;
    this.debugFuelInstant = debugFuelInstant;
    this.debugFuelInstantContainer = debugFuelInstantContainer;
    this.debugInfosRaw = debugInfosRaw;
    this.debugKeysContainer = debugKeysContainer;
    this.debugSpeed = debugSpeed;
    this.debugSpeedAvg = debugSpeedAvg;
    this.homeDebug = homeDebug;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflation, and passing true with a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. id always holds the id being sought,
   * which the code after the labelled block turns into a resource name for the error.
   */
  @NonNull
  public static FragmentDebugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.debug_activity;
      TextView debugActivity = ViewBindings.findChildViewById(rootView, id);
      if (debugActivity == null) {
        break missingId;
      }

      id = R.id.debug_calculation_method;
      TextView debugCalculationMethod = ViewBindings.findChildViewById(rootView, id);
      if (debugCalculationMethod == null) {
        break missingId;
      }

      id = R.id.debug_co2;
      TextView debugCo2 = ViewBindings.findChildViewById(rootView, id);
      if (debugCo2 == null) {
        break missingId;
      }

      id = R.id.debug_consumption;
      TextView debugConsumption = ViewBindings.findChildViewById(rootView, id);
      if (debugConsumption == null) {
        break missingId;
      }

      id = R.id.debug_distance;
      TextView debugDistance = ViewBindings.findChildViewById(rootView, id);
      if (debugDistance == null) {
        break missingId;
      }

      id = R.id.debug_fuel_avg;
      TextView debugFuelAvg = ViewBindings.findChildViewById(rootView, id);
      if (debugFuelAvg == null) {
        break missingId;
      }

      id = R.id.debug_fuel_instant;
      TextView debugFuelInstant = ViewBindings.findChildViewById(rootView, id);
      if (debugFuelInstant == null) {
        break missingId;
      }

      id = R.id.debug_fuel_instant_container;
      LinearLayout debugFuelInstantContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugFuelInstantContainer == null) {
        break missingId;
      }

      // Typed as ScrollView: if the view with this id is of another class, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      id = R.id.debug_infos_raw;
      ScrollView debugInfosRaw = ViewBindings.findChildViewById(rootView, id);
      if (debugInfosRaw == null) {
        break missingId;
      }

      id = R.id.debug_keys_container;
      LinearLayout debugKeysContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugKeysContainer == null) {
        break missingId;
      }

      id = R.id.debug_speed;
      TextView debugSpeed = ViewBindings.findChildViewById(rootView, id);
      if (debugSpeed == null) {
        break missingId;
      }

      id = R.id.debug_speed_avg;
      TextView debugSpeedAvg = ViewBindings.findChildViewById(rootView, id);
      if (debugSpeedAvg == null) {
        break missingId;
      }

      id = R.id.home_debug;
      LinearLayout homeDebug = ViewBindings.findChildViewById(rootView, id);
      if (homeDebug == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only here, after all thirteen lookups succeed.
      return new FragmentDebugBinding((RelativeLayout) rootView, debugActivity,
          debugCalculationMethod, debugCo2, debugConsumption, debugDistance, debugFuelAvg,
          debugFuelInstant, debugFuelInstantContainer, debugInfosRaw, debugKeysContainer,
          debugSpeed, debugSpeedAvg, homeDebug);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
