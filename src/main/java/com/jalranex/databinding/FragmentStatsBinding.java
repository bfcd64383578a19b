package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.github.mikephil.charting.charts.LineChart;
import com.jalranex.R;

/**
 * Holds the views of fragment_stats: the header, tabs, pager, loader and retry views of the stats
 * screen, and the chart, labels, marker and share button of one stats graph page. The marker is
 * kept as its own binding.
 */
public final class FragmentStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart statsChart;

  @NonNull
  public final TextView statsDate;

  @NonNull
  public final PagerSlidingTabStrip statsIndicator;

  @NonNull
  public final LinearLayout statsLabels;

  @NonNull
  public final ViewStatsMarkerBinding statsMarker;

  @NonNull
  public final FrameLayout statsMarkerContainer;

  @NonNull
  public final ViewPager statsPager;

  @NonNull
  public final FrameLayout statsShare;

  @NonNull
  public final TextView statsValue;

  @NonNull
  public final ProgressBar yourOffsetLoader;

  @NonNull
  public final LinearLayout yourOffsetRetry;

  private FragmentStatsBinding(@NonNull LinearLayout rootView, @NonNull LineChart statsChart,
      @NonNull TextView statsDate, @NonNull PagerSlidingTabStrip statsIndicator,
      @NonNull LinearLayout statsLabels, @NonNull ViewStatsMarkerBinding statsMarker,
      @NonNull FrameLayout statsMarkerContainer, @NonNull ViewPager statsPager,
      @NonNull FrameLayout statsShare, @NonNull TextView statsValue,
      @NonNull ProgressBar yourOffsetLoader, @NonNull LinearLayout yourOffsetRetry) {
    this.rootView = rootView;
    this.statsChart = statsChart;
    this.statsDate = statsDate;
    this.statsIndicator = statsIndicator;
    this.statsLabels = statsLabels;
    this.statsMarker = statsMarker;
    this.statsMarkerContainer = statsMarkerContainer;
    this.statsPager = statsPager;
    this.statsShare = statsShare;
    this.statsValue = statsValue;
    this.yourOffsetLoader = yourOffsetLoader;
    this.yourOffsetRetry = yourOffsetRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in `id`.
    int id;
    missingId: {
      id = R.id.stats_chart;
      LineChart statsChart = ViewBindings.findChildViewById(rootView, id);
      if (statsChart == null) {
        break missingId;
      }

      id = R.id.stats_date;
      TextView statsDate = ViewBindings.findChildViewById(rootView, id);
      if (statsDate == null) {
        break missingId;
      }

      id = R.id.stats_indicator;
      PagerSlidingTabStrip statsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statsIndicator == null) {
        break missingId;
      }

      id = R.id.stats_labels;
      LinearLayout statsLabels = ViewBindings.findChildViewById(rootView, id);
      if (statsLabels == null) {
        break missingId;
      }

      id = R.id.stats_marker;
      View statsMarker = ViewBindings.findChildViewById(rootView, id);
      if (statsMarker == null) {
        break missingId;
      }
      ViewStatsMarkerBinding binding_statsMarker = ViewStatsMarkerBinding.bind(statsMarker);

      id = R.id.stats_marker_container;
      FrameLayout statsMarkerContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsMarkerContainer == null) {
        break missingId;
      }

      id = R.id.stats_pager;
      ViewPager statsPager = ViewBindings.findChildViewById(rootView, id);
      if (statsPager == null) {
        break missingId;
      }

      id = R.id.stats_share;
      FrameLayout statsShare = ViewBindings.findChildViewById(rootView, id);
      if (statsShare == null) {
        break missingId;
      }

      id = R.id.stats_value;
      TextView statsValue = ViewBindings.findChildViewById(rootView, id);
      if (statsValue == null) {
        break missingId;
      }

      id = R.id.your_offset_loader;
      ProgressBar yourOffsetLoader = ViewBindings.findChildViewById(rootView, id);
      if (yourOffsetLoader == null) {
        break missingId;
      }

      id = R.id.your_offset_retry;
      LinearLayout yourOffsetRetry = ViewBindings.findChildViewById(rootView, id);
      if (yourOffsetRetry == null) {
        break missingId;
      }

      return new FragmentStatsBinding((LinearLayout) rootView, statsChart, statsDate,
          statsIndicator, statsLabels, binding_statsMarker, statsMarkerContainer, statsPager,
          statsShare, statsValue, yourOffsetLoader, yourOffsetRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
