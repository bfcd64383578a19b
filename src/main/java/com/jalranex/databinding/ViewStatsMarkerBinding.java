/*
 * Holds typed references to a marker view: a StatsMarkerViewFake root with a point ImageView, a
 * LinearLayout label container, and three labels for CO2, consumption and distance. inflate builds
 * the view from view_stats_marker and passes it to bind. bind resolves all five children by ID in
 * a fixed order and throws at the first absent one, so every field is non-null in any binding it
 * returns.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalranex.R;
import com.jalranex.ui.component.StatsMarkerViewFake;

public final class ViewStatsMarkerBinding implements ViewBinding {
  @NonNull
  private final StatsMarkerViewFake rootView;

  @NonNull
  public final TextView statsMarkerLabelCo2;

  @NonNull
  public final TextView statsMarkerLabelConsumption;

  /**
   * Declared as LinearLayout, so the lookup result is cast to that type, and a view of another
   * type with this ID throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout statsMarkerLabelContainer;

  @NonNull
  public final TextView statsMarkerLabelDistance;

  @NonNull
  public final ImageView statsMarkerPoint;

  private ViewStatsMarkerBinding(@NonNull StatsMarkerViewFake rootView,
      @NonNull TextView statsMarkerLabelCo2, @NonNull TextView statsMarkerLabelConsumption,
      @NonNull LinearLayout statsMarkerLabelContainer, @NonNull TextView statsMarkerLabelDistance,
      @NonNull ImageView statsMarkerPoint) {
    this.rootView = rootView;
    this.statsMarkerLabelCo2 = statsMarkerLabelCo2;
    this.statsMarkerLabelConsumption = statsMarkerLabelConsumption;
    this.statsMarkerLabelContainer = statsMarkerLabelContainer;
    this.statsMarkerLabelDistance = statsMarkerLabelDistance;
    this.statsMarkerPoint = statsMarkerPoint;
  }

  @Override
  @NonNull
  public StatsMarkerViewFake getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatsMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against the parent to get its layout params but is attached only when
   * attachToParent is true. If the parent is null in that case, addView throws
   * NullPointerException.
   */
  @NonNull
  public static ViewStatsMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stats_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatsMarkerBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several are missing. Example: with both
    // the container and the point absent, the block breaks at stats_marker_label_container and the
    // message names only that view.
    missingId: {
      id = R.id.stats_marker_label_co2;
      TextView statsMarkerLabelCo2 = ViewBindings.findChildViewById(rootView, id);
      if (statsMarkerLabelCo2 == null) {
        break missingId;
      }

      id = R.id.stats_marker_label_consumption;
      TextView statsMarkerLabelConsumption = ViewBindings.findChildViewById(rootView, id);
      if (statsMarkerLabelConsumption == null) {
        break missingId;
      }

      id = R.id.stats_marker_label_container;
      LinearLayout statsMarkerLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsMarkerLabelContainer == null) {
        break missingId;
      }

      id = R.id.stats_marker_label_distance;
      TextView statsMarkerLabelDistance = ViewBindings.findChildViewById(rootView, id);
      if (statsMarkerLabelDistance == null) {
        break missingId;
      }

      id = R.id.stats_marker_point;
      ImageView statsMarkerPoint = ViewBindings.findChildViewById(rootView, id);
      if (statsMarkerPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root has a type other than
      // StatsMarkerViewFake.
      return new ViewStatsMarkerBinding((StatsMarkerViewFake) rootView, statsMarkerLabelCo2,
          statsMarkerLabelConsumption, statsMarkerLabelContainer, statsMarkerLabelDistance,
          statsMarkerPoint);
    }
    // getResourceName turns the failing numeric ID into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
