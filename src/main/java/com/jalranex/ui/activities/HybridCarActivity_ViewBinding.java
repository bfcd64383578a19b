/*
 * Connects a HybridCarActivity to its layout without a superclass binding. The constructor looks
 * up parentView and attaches debounced click listeners to three buttons, each forwarding the
 * clicked view to its handler. unbind can be called once: it clears the target, parentView and
 * each listener, and a second call throws IllegalStateException.
 */
package com.jalranex.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalranex.R;

public class HybridCarActivity_ViewBinding implements Unbinder {
  private HybridCarActivity target;

  private View view7f09012d;

  private View view7f09012a;

  private View view7f090130;

  public HybridCarActivity_ViewBinding(HybridCarActivity target) {
    // The decor view is the root of the whole window, so the lookups search every view the
    // activity shows.
    this(target, target.getWindow().getDecorView());
  }

  public HybridCarActivity_ViewBinding(final HybridCarActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a RelativeLayout.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.activity_hybrid_trip, "field 'parentView'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_thermal_part, "method 'onButtonThermalPartClick'");
    view7f09012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonThermalPartClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_electrical_part, "method 'onButtonElectricalPartClick'");
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonElectricalPartClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_send_battery_level, "method 'onRequestAnalysisClick'");
    view7f090130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestAnalysisClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HybridCarActivity target = this.target;
    // The null target marks bindings already cleared, so the check must come before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;

    // Clearing each listener drops the anonymous class's reference to the activity.
    view7f09012d.setOnClickListener(null);
    view7f09012d = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
    view7f090130.setOnClickListener(null);
    view7f090130 = null;
  }
}
