/*
 * Connects ProfileActivity's annotated fields and click methods to the views in a layout. The
 * constructor looks up each required view, stores it in the activity, and attaches debounced click
 * listeners that forward to the activity's handlers. unbind reverses this: it clears the
 * activity's view fields and the listeners, then delegates to the base binding. Views that carry
 * listeners are also kept in fields here, so unbind can detach them.
 */
package com.jalranex.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalranex.R;
import com.jalranex.ui.component.ProfileStatsView;

public class ProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ProfileActivity target;

  /**
   * Kept only so unbind can remove the click listener from the project card.
   */
  private View viewProject;

  private View viewChangePassword;

  private View viewDeleteAccount;

  private View viewPrivacyPolicy;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // With no root given, the window's decor view is used, so lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    // The base binding runs first, so the fields BaseActivity owns are bound before this class's
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails immediately if the id is missing from the layout or has the wrong
    // type, instead of leaving a null field.
    target.mFirstNameView = Utils.findRequiredViewAsType(source, R.id.account_first_name, "field 'mFirstNameView'", TextView.class);
    target.mFamilyNameView = Utils.findRequiredViewAsType(source, R.id.account_family_name, "field 'mFamilyNameView'", TextView.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.account_email, "field 'mEmailView'", TextView.class);
    target.mMemberSinceView = Utils.findRequiredViewAsType(source, R.id.account_member_since, "field 'mMemberSinceView'", TextView.class);
    target.mCloudView = Utils.findRequiredViewAsType(source, R.id.profile_stats_cloud, "field 'mCloudView'", ProfileStatsView.class);
    target.mKMView = Utils.findRequiredViewAsType(source, R.id.profile_stats_km, "field 'mKMView'", ProfileStatsView.class);
    target.mAutomakerView = Utils.findRequiredViewAsType(source, R.id.account_automaker, "field 'mAutomakerView'", TextView.class);
    target.FuelTypeView = Utils.findRequiredViewAsType(source, R.id.account_fueltype, "field 'FuelTypeView'", TextView.class);
    // The project card is looked up once and used twice: it is cast into mProjectView and also
    // wired to onProjectClick.
    view = Utils.findRequiredView(source, R.id.profile_project, "field 'mProjectView' and method 'onProjectClick'");
    target.mProjectView = Utils.castView(view, R.id.profile_project, "field 'mProjectView'", RelativeLayout.class);
    viewProject = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectClick();
      }
    });
    target.mProjectText = Utils.findRequiredViewAsType(source, R.id.text_my_project, "field 'mProjectText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_password_change, "method 'onChangePasswordClick'");
    viewChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_delete_account, "method 'onDeleteAccountClick'");
    viewDeleteAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_privacy_policy, "method 'onPrivacyPolicyClick'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind call throws, rather than silently clearing state that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstNameView = null;
    target.mFamilyNameView = null;
    target.mEmailView = null;
    target.mMemberSinceView = null;
    target.mCloudView = null;
    target.mKMView = null;
    target.mAutomakerView = null;
    target.FuelTypeView = null;
    target.mProjectView = null;
    target.mProjectText = null;

    // Listeners are detached so the views no longer reference the activity through the anonymous
    // click handlers.
    viewProject.setOnClickListener(null);
    viewProject = null;
    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
    viewDeleteAccount.setOnClickListener(null);
    viewDeleteAccount = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;

    // The base unbind runs last, mirroring the constructor, which bound the base first.
    super.unbind();
  }
}
