/*
 * Binds ImpactActivity on top of the base activity binding. After the base views are bound, it
 * finds the chart and the parent layout and sends debounced clicks on the project view to
 * onProjectClick. unbind clears these fields and the listener before the base binding clears its
 * own, and it throws if called twice.
 */
package com.jalranex.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.jalranex.R;

public class ImpactActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImpactActivity target;

  private View view7f090062;

  public ImpactActivity_ViewBinding(ImpactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImpactActivity_ViewBinding(final ImpactActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.activity_impact, "field 'parentView'", RelativeLayout.class);
    View view;
    // The view is kept only so unbind can remove this listener.
    view = Utils.findRequiredView(source, R.id.profile_project, "method 'onProjectClick'");
    view7f090062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectClick();
      }
    });
  }

  @Override
  public void unbind() {
    ImpactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.parentView = null;

    view7f090062.setOnClickListener(null);
    view7f090062 = null;

    super.unbind();
  }
}
