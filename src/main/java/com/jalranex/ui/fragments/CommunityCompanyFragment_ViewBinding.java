/*
 * Connects CommunityCompanyFragment's annotated fields to its inflated layout. The constructor
 * looks up each view by id and resolves the three colors, and unbind later clears the view
 * references. The Utils lookups throw with the quoted field name when an id is absent, and the
 * AsType variant also fails when the view has a different class.
 */
package com.jalranex.ui.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.jalranex.R;

public class CommunityCompanyFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind call therefore throws IllegalStateException.
   */
  private CommunityCompanyFragment target;

  public CommunityCompanyFragment_ViewBinding(CommunityCompanyFragment target, View source) {
    this.target = target;

    target.mBubblesView = Utils.findRequiredView(source, R.id.community_company_bubbles, "field 'mBubblesView'");
    target.mBarChartView = Utils.findRequiredViewAsType(source, R.id.community_company_graph, "field 'mBarChartView'", BarChart.class);
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.community_company_date, "field 'mDateView'", TextView.class);
    target.mUnitView = Utils.findRequiredViewAsType(source, R.id.community_company_unit, "field 'mUnitView'", TextView.class);

    // Colors are resolved from the inflated view's context, so they follow that context's
    // resources and theme.
    Context context = source.getContext();
    target.mGreenColor = ContextCompat.getColor(context, R.color.green);
    target.mGrayColor = ContextCompat.getColor(context, R.color.gray);
    target.mGrayDarkColor = ContextCompat.getColor(context, R.color.gray_dark);
  }

  @Override
  public void unbind() {
    CommunityCompanyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only view references are cleared afterwards; the color ints are primitives and keep their
    // values.
    this.target = null;

    target.mBubblesView = null;
    target.mBarChartView = null;
    target.mDateView = null;
    target.mUnitView = null;
  }
}
