/*
 * View binding for the home fragment layout: it inflates a view tree or takes an existing one,
 * looks up five required child views by id, and holds them together with the LinearLayout root.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then delegates to bind, so both paths end in the same lookups.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalranex.R;
import com.jalranex.ui.widget.CheckableTextView;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final CircleIndicator homeInactivePagerIndicator;

  @NonNull
  public final TextView homeInactiveTitle;

  @NonNull
  public final CheckableTextView homeOffsetStatus;

  @NonNull
  public final SwitchButton homeOffsetSwitch;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout homeContainer, @NonNull CircleIndicator homeInactivePagerIndicator,
      @NonNull TextView homeInactiveTitle, @NonNull CheckableTextView homeOffsetStatus,
      @NonNull SwitchButton homeOffsetSwitch) {
    this.rootView = rootView;
    this.homeContainer = homeContainer;
    this.homeInactivePagerIndicator = homeInactivePagerIndicator;
    this.homeInactiveTitle = homeInactiveTitle;
    this.homeOffsetStatus = homeOffsetStatus;
    this.homeOffsetSwitch = homeOffsetSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in turn inside the missingId block. The first lookup that returns null
   * breaks out, and id still holds that view's id, so the exception can give its resource name.
   * The root must be a LinearLayout, or the final cast fails.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that it always names the view currently being looked
      // for.
      id = R.id.home_container;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.home_inactive_pager_indicator;
      CircleIndicator homeInactivePagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeInactivePagerIndicator == null) {
        break missingId;
      }

      id = R.id.home_inactive_title;
      TextView homeInactiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeInactiveTitle == null) {
        break missingId;
      }

      id = R.id.home_offset_status;
      CheckableTextView homeOffsetStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeOffsetStatus == null) {
        break missingId;
      }

      id = R.id.home_offset_switch;
      SwitchButton homeOffsetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (homeOffsetSwitch == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, homeContainer,
          homeInactivePagerIndicator, homeInactiveTitle, homeOffsetStatus, homeOffsetSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
