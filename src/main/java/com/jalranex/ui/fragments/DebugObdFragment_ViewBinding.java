/*
 * Assigns each bound view field of DebugObdFragment from the inflated layout and clears the fields
 * on unbind. Every lookup is required and typed. A missing id, or a view of the wrong class, fails
 * during binding with the field name in the message, so the fragment never starts with a null or
 * mistyped view field.
 */
package com.jalranex.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class DebugObdFragment_ViewBinding implements Unbinder {
  private DebugObdFragment target;

  /**
   * Only view fields are bound here and no listeners are set; the fragment writes to these views
   * from its event handlers.
   */
  public DebugObdFragment_ViewBinding(DebugObdFragment target, View source) {
    this.target = target;

    target.mSpeedView = Utils.findRequiredViewAsType(source, R.id.debug_speed, "field 'mSpeedView'", TextView.class);
    target.mSpeedAverageView = Utils.findRequiredViewAsType(source, R.id.debug_speed_avg, "field 'mSpeedAverageView'", TextView.class);
    target.mFuelInstantView = Utils.findRequiredViewAsType(source, R.id.debug_fuel_instant, "field 'mFuelInstantView'", TextView.class);
    target.mFuelInstantContainer = Utils.findRequiredViewAsType(source, R.id.debug_fuel_instant_container, "field 'mFuelInstantContainer'", ViewGroup.class);
    target.mFuelAverageView = Utils.findRequiredViewAsType(source, R.id.debug_fuel_avg, "field 'mFuelAverageView'", TextView.class);
    target.mDistanceView = Utils.findRequiredViewAsType(source, R.id.debug_distance, "field 'mDistanceView'", TextView.class);
    target.mConcumptionView = Utils.findRequiredViewAsType(source, R.id.debug_consumption, "field 'mConcumptionView'", TextView.class);
    target.mCO2View = Utils.findRequiredViewAsType(source, R.id.debug_co2, "field 'mCO2View'", TextView.class);
    target.mActivityView = Utils.findRequiredViewAsType(source, R.id.debug_activity, "field 'mActivityView'", TextView.class);
    target.mCalculationMethod = Utils.findRequiredViewAsType(source, R.id.debug_calculation_method, "field 'mCalculationMethod'", TextView.class);
    target.mDebugScrollView = Utils.findRequiredViewAsType(source, R.id.debug_keys_container, "field 'mDebugScrollView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DebugObdFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment keeps no view references once unbound. Adding a
    // binding to the constructor needs a matching line here.
    target.mSpeedView = null;
    target.mSpeedAverageView = null;
    target.mFuelInstantView = null;
    target.mFuelInstantContainer = null;
    target.mFuelAverageView = null;
    target.mDistanceView = null;
    target.mConcumptionView = null;
    target.mCO2View = null;
    target.mActivityView = null;
    target.mCalculationMethod = null;
    target.mDebugScrollView = null;
  }
}
