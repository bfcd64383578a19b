/*
 * Binds the fragment_your_offset_stats layout to fields for a line chart, a labels row, two frame
 * layouts and a nested marker binding, under a RelativeLayout root. inflate builds the tree and
 * calls bind, which checks five ids in order and throws on the first one that is absent.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.jalranex.R;

public final class FragmentYourOffsetStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart statsChart;

  @NonNull
  public final LinearLayout statsLabels;

  /**
   * Holds a binding object rather than a view; the marker's own children are reached through it.
   */
  @NonNull
  public final ViewStatsMarkerBinding statsMarker;

  @NonNull
  public final FrameLayout statsMarkerContainer;

  @NonNull
  public final FrameLayout statsShare;

  private FragmentYourOffsetStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart statsChart, @NonNull LinearLayout statsLabels,
      @NonNull ViewStatsMarkerBinding statsMarker, @NonNull FrameLayout statsMarkerContainer,
      @NonNull FrameLayout statsShare) {
    this.rootView = rootView;
    this.statsChart = statsChart;
    this.statsLabels = statsLabels;
    this.statsMarker = statsMarker;
    this.statsMarkerContainer = statsMarkerContainer;
    this.statsShare = statsShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourOffsetStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourOffsetStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that the layout root, not the parent, comes back and can go to
    // bind. The manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_your_offset_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourOffsetStatsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in `id`.
    int id;
    missingId: {
      id = R.id.stats_chart;
      LineChart statsChart = ViewBindings.findChildViewById(rootView, id);
      if (statsChart == null) {
        break missingId;
      }

      id = R.id.stats_labels;
      LinearLayout statsLabels = ViewBindings.findChildViewById(rootView, id);
      if (statsLabels == null) {
        break missingId;
      }

      id = R.id.stats_marker;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View statsMarker = ViewBindings.findChildViewById(rootView, id);
      if (statsMarker == null) {
        break missingId;
      }
      // Wrapped right after its null check and before the last two ids are checked, so this nested
      // bind runs even when a later lookup then fails.
      ViewStatsMarkerBinding binding_statsMarker = ViewStatsMarkerBinding.bind(statsMarker);

      id = R.id.stats_marker_container;
      FrameLayout statsMarkerContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsMarkerContainer == null) {
        break missingId;
      }

      id = R.id.stats_share;
      FrameLayout statsShare = ViewBindings.findChildViewById(rootView, id);
      if (statsShare == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after every lookup has passed.
      return new FragmentYourOffsetStatsBinding((RelativeLayout) rootView, statsChart, statsLabels,
          binding_statsMarker, statsMarkerContainer, statsShare);
    }
    // id still holds the first missing id, so the message names that one view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
