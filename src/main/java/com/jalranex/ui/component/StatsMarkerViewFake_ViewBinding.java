/*
 * Binds the CO2, distance and consumption text views and the label container of a
 * StatsMarkerViewFake by id under a source view, and nulls all four on unbind. Lookups run in the
 * constructor, so a layout lacking any id, or holding a view of the wrong type, fails immediately.
 */
package com.jalranex.ui.component;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class StatsMarkerViewFake_ViewBinding implements Unbinder {
  private StatsMarkerViewFake target;

  @UiThread
  public StatsMarkerViewFake_ViewBinding(StatsMarkerViewFake target) {
    // The target serves as its own search root.
    this(target, target);
  }

  @UiThread
  public StatsMarkerViewFake_ViewBinding(StatsMarkerViewFake target, View source) {
    this.target = target;

    target.mCo2View = Utils.findRequiredViewAsType(source, R.id.stats_marker_label_co2, "field 'mCo2View'", TextView.class);
    target.mDistanceView = Utils.findRequiredViewAsType(source, R.id.stats_marker_label_distance, "field 'mDistanceView'", TextView.class);
    target.mConsumptionView = Utils.findRequiredViewAsType(source, R.id.stats_marker_label_consumption, "field 'mConsumptionView'", TextView.class);
    target.mLabelContainer = Utils.findRequiredViewAsType(source, R.id.stats_marker_label_container, "field 'mLabelContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatsMarkerViewFake target = this.target;
    // Only the first unbind succeeds; later calls throw because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCo2View = null;
    target.mDistanceView = null;
    target.mConsumptionView = null;
    target.mLabelContainer = null;
  }
}
