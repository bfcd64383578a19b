/*
 * Holds typed references to a ProjectStatsView root and its unit and value TextViews. inflate
 * builds the view from view_project_stats, and bind finds both children by ID. If either is
 * missing, bind fails with that view's resource name instead of returning a partial binding.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalranex.R;
import com.jalranex.ui.component.ProjectStatsView;

public final class ViewProjectStatsBinding implements ViewBinding {
  @NonNull
  private final ProjectStatsView rootView;

  @NonNull
  public final TextView projectStatsUnit;

  @NonNull
  public final TextView projectStatsValue;

  private ViewProjectStatsBinding(@NonNull ProjectStatsView rootView,
      @NonNull TextView projectStatsUnit, @NonNull TextView projectStatsValue) {
    this.rootView = rootView;
    this.projectStatsUnit = projectStatsUnit;
    this.projectStatsValue = projectStatsValue;
  }

  @Override
  @NonNull
  public ProjectStatsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached here rather than by the inflater, so it gets the parent's layout params
   * whether or not it is attached. If attachToParent is true and the parent is null, addView
   * throws NullPointerException.
   */
  @NonNull
  public static ViewProjectStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_project_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectStatsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first absent view. If project_stats_unit is missing,
    // project_stats_value is never searched and the message names the unit view.
    missingId: {
      id = R.id.project_stats_unit;
      TextView projectStatsUnit = ViewBindings.findChildViewById(rootView, id);
      if (projectStatsUnit == null) {
        break missingId;
      }

      id = R.id.project_stats_value;
      TextView projectStatsValue = ViewBindings.findChildViewById(rootView, id);
      if (projectStatsValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ProjectStatsView.
      return new ViewProjectStatsBinding((ProjectStatsView) rootView, projectStatsUnit,
          projectStatsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
