/*
 * Connects CommunityJalraNexFragment's chart and year fields to its inflated layout and resolves
 * its three colors. unbind clears the two view references. Each lookup throws with the quoted
 * field name if the id is absent or the view class differs.
 */
package com.jalranex.ui.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.jalranex.R;

public class CommunityJalraNexFragment_ViewBinding implements Unbinder {
  private CommunityJalraNexFragment target;

  public CommunityJalraNexFragment_ViewBinding(CommunityJalraNexFragment target, View source) {
    this.target = target;

    target.mChartView = Utils.findRequiredViewAsType(source, R.id.community_jalranex_graph, "field 'mChartView'", LineChart.class);
    target.mYearView = Utils.findRequiredViewAsType(source, R.id.community_jalranex_year, "field 'mYearView'", TextView.class);

    // Colors come from the inflated view's context and are copied into the fragment's int fields
    // once, at bind time.
    Context context = source.getContext();
    target.mGreenColor = ContextCompat.getColor(context, R.color.green);
    target.mGrayColor = ContextCompat.getColor(context, R.color.gray);
    target.mGrayDarkColor = ContextCompat.getColor(context, R.color.gray_dark);
  }

  @Override
  public void unbind() {
    CommunityJalraNexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this a second unbind throws; color ints are left as they are because only views are
    // cleared.
    this.target = null;

    target.mChartView = null;
    target.mYearView = null;
  }
}
