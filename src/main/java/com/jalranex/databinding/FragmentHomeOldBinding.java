/*
 * Binds a relative-layout screen holding personal and community statistics, a row of three
 * "equivalent" sub-layouts and a switch, by looking each view up once by id. bind looks up every
 * required view in a fixed order. It wraps the three included roots in ViewEquivalentBinding, then
 * hands all of them to the private constructor. If any lookup fails, the id of the first missing
 * view is turned into a resource name and thrown as a NullPointerException. Both inflate methods
 * create the layout and then go through bind, so every instance is built the same way.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalranex.R;

/**
 * Holds final references to views found once at bind time, so callers read fields instead of
 * repeating findViewById.
 */
public final class FragmentHomeOldBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeCar;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for homeMyStatsInfosContainerCenter.
   */
  @NonNull
  public final View homeCommunityStatsCenter;

  @NonNull
  public final RelativeLayout homeCommunityStatsContainer;

  @NonNull
  public final TextView homeCommunityStatsOffset;

  @NonNull
  public final RelativeLayout homeCommunityStatsOffsetContainer;

  @NonNull
  public final TextView homeCommunityStatsTitle;

  @NonNull
  public final TextView homeCommunityStatsUsers;

  @NonNull
  public final RelativeLayout homeCommunityStatsUsersContainer;

  @NonNull
  public final LinearLayout homeEquivalentContainer;

  /**
   * Holds a child binding rather than a view; its root is the view found under
   * home_equivalent_emails, and the same pattern is used for meat and tree.
   */
  @NonNull
  public final ViewEquivalentBinding homeEquivalentEmails;

  @NonNull
  public final ViewEquivalentBinding homeEquivalentMeat;

  @NonNull
  public final TextView homeEquivalentTitle;

  @NonNull
  public final ViewEquivalentBinding homeEquivalentTree;

  @NonNull
  public final ImageView homeFoot;

  @NonNull
  public final TextView homeMyFootprintTitle;

  @NonNull
  public final RelativeLayout homeMyStatsContainer;

  @NonNull
  public final RelativeLayout homeMyStatsInfosContainer;

  @NonNull
  public final View homeMyStatsInfosContainerCenter;

  @NonNull
  public final TextView homeMyStatsOffset;

  @NonNull
  public final TextView homeMyStatsTitle;

  @NonNull
  public final TextView homeMyStatsWeight;

  /**
   * SwitchButton comes from the com.kyleduo.switchbutton library, so bind requires a view of that
   * class at this id.
   */
  @NonNull
  public final SwitchButton homeOffsetSwitch;

  @NonNull
  public final TextView homeOffsetSwitchTitle;

  @NonNull
  public final ImageView homePeople;

  @NonNull
  public final RelativeLayout homeTitleContainer;

  /**
   * Private, so instances are created only by bind after every view has been found; it only
   * assigns the arguments.
   */
  private FragmentHomeOldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView homeCar,
      @NonNull View homeCommunityStatsCenter, @NonNull RelativeLayout homeCommunityStatsContainer,
      @NonNull TextView homeCommunityStatsOffset,
      @NonNull RelativeLayout homeCommunityStatsOffsetContainer,
      @NonNull TextView homeCommunityStatsTitle, @NonNull TextView homeCommunityStatsUsers,
      @NonNull RelativeLayout homeCommunityStatsUsersContainer,
      @NonNull LinearLayout homeEquivalentContainer,
      @NonNull ViewEquivalentBinding homeEquivalentEmails,
      @NonNull ViewEquivalentBinding homeEquivalentMeat, @NonNull TextView homeEquivalentTitle,
      @NonNull ViewEquivalentBinding homeEquivalentTree, @NonNull ImageView homeFoot,
      @NonNull TextView homeMyFootprintTitle, @NonNull RelativeLayout homeMyStatsContainer,
      @NonNull RelativeLayout homeMyStatsInfosContainer,
      @NonNull View homeMyStatsInfosContainerCenter, @NonNull TextView homeMyStatsOffset,
      @NonNull TextView homeMyStatsTitle, @NonNull TextView homeMyStatsWeight,
      @NonNull SwitchButton homeOffsetSwitch, @NonNull TextView homeOffsetSwitchTitle,
      @NonNull ImageView homePeople, @NonNull RelativeLayout homeTitleContainer) {
    this.rootView = rootView;
    this.homeCar = homeCar;
    this.homeCommunityStatsCenter = homeCommunityStatsCenter;
    this.homeCommunityStatsContainer = homeCommunityStatsContainer;
    this.homeCommunityStatsOffset = homeCommunityStatsOffset;
    this.homeCommunityStatsOffsetContainer = homeCommunityStatsOffsetContainer;
    this.homeCommunityStatsTitle = homeCommunityStatsTitle;
    this.homeCommunityStatsUsers = homeCommunityStatsUsers;
    this.homeCommunityStatsUsersContainer = homeCommunityStatsUsersContainer;
    this.homeEquivalentContainer = homeEquivalentContainer;
    this.homeEquivalentEmails = homeEquivalentEmails;
    this.homeEquivalentMeat = homeEquivalentMeat;
    this.homeEquivalentTitle = homeEquivalentTitle;
    this.homeEquivalentTree = homeEquivalentTree;
    this.homeFoot = homeFoot;
    this.homeMyFootprintTitle = homeMyFootprintTitle;
    this.homeMyStatsContainer = homeMyStatsContainer;
    this.homeMyStatsInfosContainer = homeMyStatsInfosContainer;
    this.homeMyStatsInfosContainerCenter = homeMyStatsInfosContainerCenter;
    this.homeMyStatsOffset = homeMyStatsOffset;
    this.homeMyStatsTitle = homeMyStatsTitle;
    this.homeMyStatsWeight = homeMyStatsWeight;
    this.homeOffsetSwitch = homeOffsetSwitch;
    this.homeOffsetSwitchTitle = homeOffsetSwitchTitle;
    this.homePeople = homePeople;
    this.homeTitleContainer = homeTitleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root cannot be resolved from a parent
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent only supplies layout parameters;
    // attaching is done by hand below, so the root view itself is what gets bound.
    View root = inflater.inflate(R.layout.fragment_home_old, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent is dereferenced and must be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOldBinding bind(@NonNull View rootView) {
    // Each lookup sets id before it searches, so when a break leaves the block, id still holds the
    // view that was not found.
    int id;
    // Any break out of this labelled block skips the return and falls through to the exception, so
    // the first missing view in lookup order is the one reported.
    missingId: {
      id = R.id.home_car;
      // ViewBindings.findChildViewById searches the root's children rather than the root itself,
      // and returns null when nothing matches.
      ImageView homeCar = ViewBindings.findChildViewById(rootView, id);
      if (homeCar == null) {
        break missingId;
      }

      id = R.id.home_community_stats_center;
      View homeCommunityStatsCenter = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityStatsCenter == null) {
        break missingId;
      }

      id = R.id.home_community_stats_container;
      RelativeLayout homeCommunityStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityStatsContainer == null) {
        break missingId;
      }

      id = R.id.home_community_stats_offset;
      TextView homeCommunityStatsOffset = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityStatsOffset == null) {
        break missingId;
      }

      id = R.id.home_community_stats_offset_container;
      RelativeLayout homeCommunityStatsOffsetContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityStatsOffsetContainer == null) {
        break missingId;
      }

      id = R.id.home_community_stats_title;
      TextView homeCommunityStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityStatsTitle == null) {
        break missingId;
      }

      id = R.id.home_community_stats_users;
      TextView homeCommunityStatsUsers = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityStatsUsers == null) {
        break missingId;
      }

      id = R.id.home_community_stats_users_container;
      RelativeLayout homeCommunityStatsUsersContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityStatsUsersContainer == null) {
        break missingId;
      }

      id = R.id.home_equivalent_container;
      LinearLayout homeEquivalentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeEquivalentContainer == null) {
        break missingId;
      }

      id = R.id.home_equivalent_emails;
      // Found as a plain View first, so that a missing include is reported by id before any child
      // binding is created.
      View homeEquivalentEmails = ViewBindings.findChildViewById(rootView, id);
      if (homeEquivalentEmails == null) {
        break missingId;
      }
      // ViewEquivalentBinding.bind runs its own required-view checks on this sub-tree, so a
      // failure inside the include surfaces from that call.
      ViewEquivalentBinding binding_homeEquivalentEmails = ViewEquivalentBinding.bind(homeEquivalentEmails);

      id = R.id.home_equivalent_meat;
      View homeEquivalentMeat = ViewBindings.findChildViewById(rootView, id);
      if (homeEquivalentMeat == null) {
        break missingId;
      }
      // Bound right after its lookup, like the other two includes, before the next id is searched.
      ViewEquivalentBinding binding_homeEquivalentMeat = ViewEquivalentBinding.bind(homeEquivalentMeat);

      id = R.id.home_equivalent_title;
      TextView homeEquivalentTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeEquivalentTitle == null) {
        break missingId;
      }

      id = R.id.home_equivalent_tree;
      View homeEquivalentTree = ViewBindings.findChildViewById(rootView, id);
      if (homeEquivalentTree == null) {
        break missingId;
      }
      ViewEquivalentBinding binding_homeEquivalentTree = ViewEquivalentBinding.bind(homeEquivalentTree);

      id = R.id.home_foot;
      ImageView homeFoot = ViewBindings.findChildViewById(rootView, id);
      if (homeFoot == null) {
        break missingId;
      }

      id = R.id.home_my_footprint_title;
      TextView homeMyFootprintTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeMyFootprintTitle == null) {
        break missingId;
      }

      id = R.id.home_my_stats_container;
      RelativeLayout homeMyStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeMyStatsContainer == null) {
        break missingId;
      }

      id = R.id.home_my_stats_infos_container;
      RelativeLayout homeMyStatsInfosContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeMyStatsInfosContainer == null) {
        break missingId;
      }

      id = R.id.home_my_stats_infos_container_center;
      View homeMyStatsInfosContainerCenter = ViewBindings.findChildViewById(rootView, id);
      if (homeMyStatsInfosContainerCenter == null) {
        break missingId;
      }

      id = R.id.home_my_stats_offset;
      TextView homeMyStatsOffset = ViewBindings.findChildViewById(rootView, id);
      if (homeMyStatsOffset == null) {
        break missingId;
      }

      id = R.id.home_my_stats_title;
      TextView homeMyStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeMyStatsTitle == null) {
        break missingId;
      }

      id = R.id.home_my_stats_weight;
      TextView homeMyStatsWeight = ViewBindings.findChildViewById(rootView, id);
      if (homeMyStatsWeight == null) {
        break missingId;
      }

      id = R.id.home_offset_switch;
      // The generic lookup is cast to SwitchButton on assignment, so a view of another class at
      // this id would throw ClassCastException instead of breaking to the missing-id path.
      SwitchButton homeOffsetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (homeOffsetSwitch == null) {
        break missingId;
      }

      id = R.id.home_offset_switch_title;
      TextView homeOffsetSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeOffsetSwitchTitle == null) {
        break missingId;
      }

      id = R.id.home_people;
      ImageView homePeople = ViewBindings.findChildViewById(rootView, id);
      if (homePeople == null) {
        break missingId;
      }

      id = R.id.home_title_container;
      RelativeLayout homeTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so binding a root of another type throws
      // ClassCastException even after every child has been found.
      return new FragmentHomeOldBinding((RelativeLayout) rootView, homeCar, homeCommunityStatsCenter,
          homeCommunityStatsContainer, homeCommunityStatsOffset,
          homeCommunityStatsOffsetContainer, homeCommunityStatsTitle, homeCommunityStatsUsers,
          homeCommunityStatsUsersContainer, homeEquivalentContainer, binding_homeEquivalentEmails,
          binding_homeEquivalentMeat, homeEquivalentTitle, binding_homeEquivalentTree, homeFoot,
          homeMyFootprintTitle, homeMyStatsContainer, homeMyStatsInfosContainer,
          homeMyStatsInfosContainerCenter, homeMyStatsOffset, homeMyStatsTitle, homeMyStatsWeight,
          homeOffsetSwitch, homeOffsetSwitchTitle, homePeople, homeTitleContainer);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers get an unchecked failure instead of a binding
    // that holds null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
