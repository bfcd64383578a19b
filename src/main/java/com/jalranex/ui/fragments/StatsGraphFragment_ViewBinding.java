/*
 * Connects the fragment to its layout. The constructor looks up the chart, the label row, the
 * marker container and the marker view by id, gives the share button a click listener that calls
 * onShareClick, and resolves the green color. Each lookup throws if the id is missing or the view
 * has the wrong type. unbind reverses this, clearing the view fields and the listener.
 */
package com.jalranex.ui.fragments;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.jalranex.R;
import com.jalranex.ui.component.StatsMarkerViewFake;

public class StatsGraphFragment_ViewBinding implements Unbinder {
  private StatsGraphFragment target;

  private View statsShareView;

  public StatsGraphFragment_ViewBinding(final StatsGraphFragment target, View source) {
    this.target = target;

    View view;
    target.mChart = Utils.findRequiredViewAsType(source, R.id.stats_chart, "field 'mChart'", LineChart.class);
    target.mLabelsContainer = Utils.findRequiredViewAsType(source, R.id.stats_labels, "field 'mLabelsContainer'", LinearLayout.class);
    target.mStatsMarkerContainer = Utils.findRequiredViewAsType(source, R.id.stats_marker_container, "field 'mStatsMarkerContainer'", FrameLayout.class);
    target.mStatsMarkerViewFake = Utils.findRequiredViewAsType(source, R.id.stats_marker, "field 'mStatsMarkerViewFake'", StatsMarkerViewFake.class);
    view = Utils.findRequiredView(source, R.id.stats_share, "method 'onShareClick'");
    statsShareView = view;
    // The debouncing listener filters repeated clicks that arrive in quick succession, so a double
    // tap does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    Context context = source.getContext();
    target.mGreenColor = ContextCompat.getColor(context, R.color.green);
  }

  @Override
  public void unbind() {
    StatsGraphFragment target = this.target;
    // Clearing target makes unbind work only once, so a second call throws instead of
    // dereferencing a null share view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mGreenColor is a primitive and is left as it is.
    target.mChart = null;
    target.mLabelsContainer = null;
    target.mStatsMarkerContainer = null;
    target.mStatsMarkerViewFake = null;

    statsShareView.setOnClickListener(null);
    statsShareView = null;
  }
}
