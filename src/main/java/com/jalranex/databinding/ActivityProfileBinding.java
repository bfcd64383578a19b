/*
 * Binds the profile screen's layout to typed view references, so callers reach its children
 * without repeated findViewById lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and wraps the two included stats views in their own
 * ViewProfileStatsBinding. It builds the instance only when every lookup succeeds, and the first
 * missing id aborts with a NullPointerException naming that id, so no partly filled binding is
 * returned. All fields are final and set once in the private constructor, so a binding always
 * refers to the view tree it was built from.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalranex.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountAutomaker;

  @NonNull
  public final TextView accountEmail;

  @NonNull
  public final TextView accountFamilyName;

  @NonNull
  public final TextView accountFirstName;

  @NonNull
  public final TextView accountFueltype;

  @NonNull
  public final TextView accountMemberSince;

  @NonNull
  public final Button accountPasswordChange;

  @NonNull
  public final RelativeLayout menuBarLayout;

  @NonNull
  public final ImageView menuBurger;

  @NonNull
  public final Button profileDeleteAccount;

  @NonNull
  public final Button profilePrivacyPolicy;

  /**
   * Holds a nested binding rather than a raw view, because this block is an included layout whose
   * own children are reached through ViewProfileStatsBinding.
   */
  @NonNull
  public final ViewProfileStatsBinding profileStatsCloud;

  /**
   * Same binding type as profileStatsCloud but bound separately, so each copy's children are
   * resolved within its own subtree.
   */
  @NonNull
  public final ViewProfileStatsBinding profileStatsKm;

  @NonNull
  public final TextView textMyProject;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountAutomaker,
      @NonNull TextView accountEmail, @NonNull TextView accountFamilyName,
      @NonNull TextView accountFirstName, @NonNull TextView accountFueltype,
      @NonNull TextView accountMemberSince, @NonNull Button accountPasswordChange,
      @NonNull RelativeLayout menuBarLayout, @NonNull ImageView menuBurger,
      @NonNull Button profileDeleteAccount, @NonNull Button profilePrivacyPolicy,
      @NonNull ViewProfileStatsBinding profileStatsCloud,
      @NonNull ViewProfileStatsBinding profileStatsKm, @NonNull TextView textMyProject) {
    this.rootView = rootView;
    this.accountAutomaker = accountAutomaker;
    this.accountEmail = accountEmail;
    this.accountFamilyName = accountFamilyName;
    this.accountFirstName = accountFirstName;
    this.accountFueltype = accountFueltype;
    this.accountMemberSince = accountMemberSince;
    this.accountPasswordChange = accountPasswordChange;
    this.menuBarLayout = menuBarLayout;
    this.menuBurger = menuBurger;
    this.profileDeleteAccount = profileDeleteAccount;
    this.profilePrivacyPolicy = profilePrivacyPolicy;
    this.profileStatsCloud = profileStatsCloud;
    this.profileStatsKm = profileStatsKm;
    this.textMyProject = textMyProject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while attachment is left to the next step. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each lookup, so after a break
    // it still names the view that was not found.
    int id;
    // This labeled block is an early exit: a failed lookup breaks out past the return to the error
    // path below, and completing all lookups returns from inside the block. For example, if
    // account_email is absent, id equals R.id.account_email at the break and the exception message
    // names that resource.
    missingId: {
      id = R.id.account_automaker;
      TextView accountAutomaker = ViewBindings.findChildViewById(rootView, id);
      if (accountAutomaker == null) {
        break missingId;
      }

      id = R.id.account_email;
      TextView accountEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountEmail == null) {
        break missingId;
      }

      id = R.id.account_family_name;
      TextView accountFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (accountFamilyName == null) {
        break missingId;
      }

      id = R.id.account_first_name;
      TextView accountFirstName = ViewBindings.findChildViewById(rootView, id);
      if (accountFirstName == null) {
        break missingId;
      }

      id = R.id.account_fueltype;
      TextView accountFueltype = ViewBindings.findChildViewById(rootView, id);
      if (accountFueltype == null) {
        break missingId;
      }

      id = R.id.account_member_since;
      TextView accountMemberSince = ViewBindings.findChildViewById(rootView, id);
      if (accountMemberSince == null) {
        break missingId;
      }

      id = R.id.account_password_change;
      Button accountPasswordChange = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordChange == null) {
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

      id = R.id.profile_delete_account;
      Button profileDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleteAccount == null) {
        break missingId;
      }

      id = R.id.profile_privacy_policy;
      Button profilePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (profilePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.profile_stats_cloud;
      View profileStatsCloud = ViewBindings.findChildViewById(rootView, id);
      if (profileStatsCloud == null) {
        break missingId;
      }
      // The included view is found as a plain View and only then handed to
      // ViewProfileStatsBinding.bind, so its inner children are checked by that binding, not here.
      ViewProfileStatsBinding binding_profileStatsCloud = ViewProfileStatsBinding.bind(profileStatsCloud);

      id = R.id.profile_stats_km;
      View profileStatsKm = ViewBindings.findChildViewById(rootView, id);
      if (profileStatsKm == null) {
        break missingId;
      }
      ViewProfileStatsBinding binding_profileStatsKm = ViewProfileStatsBinding.bind(profileStatsKm);

      id = R.id.text_my_project;
      TextView textMyProject = ViewBindings.findChildViewById(rootView, id);
      if (textMyProject == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout.
      return new ActivityProfileBinding((RelativeLayout) rootView, accountAutomaker, accountEmail,
          accountFamilyName, accountFirstName, accountFueltype, accountMemberSince,
          accountPasswordChange, menuBarLayout, menuBurger, profileDeleteAccount,
          profilePrivacyPolicy, binding_profileStatsCloud, binding_profileStatsKm, textMyProject);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
