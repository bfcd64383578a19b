/*
 * Wires the improvement screen's charts, lists and text views to the activity's fields, then
 * clears them on unbind, on top of the bindings the base class makes. The one-argument constructor
 * uses the window's decor view as the lookup root, so it only works after the layout has been set.
 * The two-argument form lets any view serve as root. Each lookup throws an exception naming the
 * field if the id is absent or the view has another type.
 */
package com.jalranex.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.jalranex.R;

public class ImproveActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImproveActivity target;

  public ImproveActivity_ViewBinding(ImproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImproveActivity_ViewBinding(ImproveActivity target, View source) {
    // The base binding runs first, so inherited fields are ready before this screen's own ones are
    // looked up.
    super(target, source);

    // Kept so unbind can reach the activity; a null value later marks the bindings as cleared.
    this.target = target;

    target.pieChartPetrol = Utils.findRequiredViewAsType(source, R.id.pie_chart_petrol_consumption, "field 'pieChartPetrol'", PieChart.class);
    target.chartPetrolVs = Utils.findRequiredViewAsType(source, R.id.chart_petrol_consumption_vs, "field 'chartPetrolVs'", BarChart.class);
    target.literBubble = Utils.findRequiredViewAsType(source, R.id.liter_bubble, "field 'literBubble'", TextView.class);
    target.radarChartUnderstandConsumption = Utils.findRequiredViewAsType(source, R.id.radar_chart_understand_consumption, "field 'radarChartUnderstandConsumption'", RadarChart.class);
    target.candleStickChart = Utils.findRequiredViewAsType(source, R.id.candle_stick_chart, "field 'candleStickChart'", CandleStickChart.class);
    target.rvMonthlyBalanceSheets = Utils.findRequiredViewAsType(source, R.id.recycler_view_monthly_balance_sheets, "field 'rvMonthlyBalanceSheets'", RecyclerView.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.menu_bar_layout, "field 'rvMenu'", RelativeLayout.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.improve_activity, "field 'parentView'", LinearLayout.class);
    target.understand_my_consumption_desc_textView = Utils.findRequiredViewAsType(source, R.id.understand_my_consumption_desc, "field 'understand_my_consumption_desc_textView'", TextView.class);
    target.your_avg_consumption_desc_textView = Utils.findRequiredViewAsType(source, R.id.your_avg_consumption_desc, "field 'your_avg_consumption_desc_textView'", TextView.class);
    target.energy_unit_textView = Utils.findRequiredViewAsType(source, R.id.energy_unit, "field 'energy_unit_textView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before clearing, so a second unbind
    // call fails the check below and throws rather than clearing twice.
    ImproveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieChartPetrol = null;
    target.chartPetrolVs = null;
    target.literBubble = null;
    target.radarChartUnderstandConsumption = null;
    target.candleStickChart = null;
    target.rvMonthlyBalanceSheets = null;
    target.rvMenu = null;
    target.parentView = null;
    target.understand_my_consumption_desc_textView = null;
    target.your_avg_consumption_desc_textView = null;
    target.energy_unit_textView = null;

    // The base class clears its own fields last, which reverses the constructor's order.
    super.unbind();
  }
}
