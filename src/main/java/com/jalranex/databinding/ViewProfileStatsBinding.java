/*
 * Holds typed references to a stats view: a ProfileStatsView root with an image, a unit label and
 * a value label as children. inflate creates the view from view_profile_stats and hands it to
 * bind. bind looks the three children up by ID and throws if any is absent, so a binding is only
 * ever built with all its views present.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalranex.R;
import com.jalranex.ui.component.ProfileStatsView;

public final class ViewProfileStatsBinding implements ViewBinding {
  @NonNull
  private final ProfileStatsView rootView;

  @NonNull
  public final ImageView profileStatsImage;

  @NonNull
  public final TextView profileStatsUnit;

  @NonNull
  public final TextView profileStatsValue;

  private ViewProfileStatsBinding(@NonNull ProfileStatsView rootView,
      @NonNull ImageView profileStatsImage, @NonNull TextView profileStatsUnit,
      @NonNull TextView profileStatsValue) {
    this.rootView = rootView;
    this.profileStatsImage = profileStatsImage;
    this.profileStatsUnit = profileStatsUnit;
    this.profileStatsValue = profileStatsValue;
  }

  @Override
  @NonNull
  public ProfileStatsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent with attachToRoot false, so the root gets the parent's layout
   * params, and then attaches it here only when asked. If attachToParent is true and the parent is
   * null, addView throws NullPointerException.
   */
  @NonNull
  public static ViewProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets each failed lookup break out while id still holds the missing view's
   * ID, which becomes its resource name in the exception message. Example: if profile_stats_unit
   * is absent, the image lookup succeeds, the second lookup breaks out, and the message names
   * profile_stats_unit. The root cast throws ClassCastException if the view is not a
   * ProfileStatsView.
   */
  @NonNull
  public static ViewProfileStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_stats_image;
      ImageView profileStatsImage = ViewBindings.findChildViewById(rootView, id);
      if (profileStatsImage == null) {
        break missingId;
      }

      id = R.id.profile_stats_unit;
      TextView profileStatsUnit = ViewBindings.findChildViewById(rootView, id);
      if (profileStatsUnit == null) {
        break missingId;
      }

      id = R.id.profile_stats_value;
      TextView profileStatsValue = ViewBindings.findChildViewById(rootView, id);
      if (profileStatsValue == null) {
        break missingId;
      }

      return new ViewProfileStatsBinding((ProfileStatsView) rootView, profileStatsImage,
          profileStatsUnit, profileStatsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
