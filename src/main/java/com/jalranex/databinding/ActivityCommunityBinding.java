/*
 * Binds the community screen: a RelativeLayout root holding a ViewPager, a CircleIndicator from
 * the me.relex.circleindicator library, a menu bar and a burger icon. inflate always goes through
 * bind, which finds the four children by id in turn and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalranex.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The indicator and the pager are held side by side; this class does not link one to the other.
   */
  @NonNull
  public final CircleIndicator communityIndicator;

  @NonNull
  public final ViewPager communityPager;

  @NonNull
  public final RelativeLayout menuBarLayout;

  @NonNull
  public final ImageView menuBurger;

  private ActivityCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator communityIndicator, @NonNull ViewPager communityPager,
      @NonNull RelativeLayout menuBarLayout, @NonNull ImageView menuBurger) {
    this.rootView = rootView;
    this.communityIndicator = communityIndicator;
    this.communityPager = communityPager;
    this.menuBarLayout = menuBarLayout;
    this.menuBurger = menuBurger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to the parent by hand only when attachToParent is true, in
    // which case a non-null parent is required.
    View root = inflater.inflate(R.layout.activity_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If the pager lookup fails, id still holds R.id.community_pager, so the message names that
    // view even though the indicator before it was found.
    missingId: {
      id = R.id.community_indicator;
      CircleIndicator communityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (communityIndicator == null) {
        break missingId;
      }

      id = R.id.community_pager;
      ViewPager communityPager = ViewBindings.findChildViewById(rootView, id);
      if (communityPager == null) {
        break missingId;
      }

      id = R.id.menu_bar_layout;
      RelativeLayout menuBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBarLayout == null) {
        break missingId;
      }

      id = R.id.menu_burger;
      ImageView menuBurger = ViewBindings.findChildViewById(rootView, id);
      if (menuBurger == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed to bind is not a
      // RelativeLayout.
      return new ActivityCommunityBinding((RelativeLayout) rootView, communityIndicator,
          communityPager, menuBarLayout, menuBurger);
    }
    // Resource name of the failed id, for example com.jalranex:id/menu_burger when the burger icon
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
