/*
 * Connects PerfChartFragment's five view fields to views in the inflated layout by id, and clears
 * them again on unbind.
 */
package com.jalranex.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.jalranex.R;

public class PerfChartFragment_ViewBinding implements Unbinder {
  private PerfChartFragment target;

  /**
   * Every lookup is required, so the layout must contain all five ids with matching view types or
   * binding fails here.
   */
  public PerfChartFragment_ViewBinding(PerfChartFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subTitle'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.numberDesc = Utils.findRequiredViewAsType(source, R.id.number_desc, "field 'numberDesc'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    PerfChartFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.number = null;
    target.numberDesc = null;
    target.mChart = null;
  }
}
