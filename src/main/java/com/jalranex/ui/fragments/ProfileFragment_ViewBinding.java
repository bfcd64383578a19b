/*
 * Binds ProfileFragment's nine view fields by id and wires two click handlers. The project card
 * calls onProjectClick and the password-change view calls onChangePasswordClick. The clicked views
 * are kept so that unbind can detach their listeners as well as clear the fields.
 */
package com.jalranex.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalranex.R;
import com.jalranex.ui.component.ProfileStatsView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Held only so that unbind can remove the click listeners it installed.
   */
  private View profileProjectView;
  private View changePasswordView;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    target.mFirstNameView = Utils.findRequiredViewAsType(source, R.id.account_first_name, "field 'mFirstNameView'", TextView.class);
    target.mFamilyNameView = Utils.findRequiredViewAsType(source, R.id.account_family_name, "field 'mFamilyNameView'", TextView.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.account_email, "field 'mEmailView'", TextView.class);
    target.mMemberSinceView = Utils.findRequiredViewAsType(source, R.id.account_member_since, "field 'mMemberSinceView'", TextView.class);
    target.mCloudView = Utils.findRequiredViewAsType(source, R.id.profile_stats_cloud, "field 'mCloudView'", ProfileStatsView.class);
    target.mKMView = Utils.findRequiredViewAsType(source, R.id.profile_stats_km, "field 'mKMView'", ProfileStatsView.class);
    target.mAutomakerView = Utils.findRequiredViewAsType(source, R.id.account_automaker, "field 'mAutomakerView'", TextView.class);
    target.FuelTypeView = Utils.findRequiredViewAsType(source, R.id.account_fueltype, "field 'FuelTypeView'", TextView.class);
    // The project view is looked up once, then cast for the field and reused for the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.profile_project, "field 'mProjectView' and method 'onProjectClick'");
    target.mProjectView = Utils.castView(view, R.id.profile_project, "field 'mProjectView'", RelativeLayout.class);
    profileProjectView = view;
    // ButterKnife's debouncing listener drops repeat clicks until the first one has been handled,
    // so a double tap starts the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProjectClick();
      }
    });
    // The password-change view has no field and is looked up only for its click handler, yet the
    // layout must still contain it.
    view = Utils.findRequiredView(source, R.id.account_password_change, "method 'onChangePasswordClick'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangePasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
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

    // Listeners are removed so the views no longer hold references to the fragment.
    profileProjectView.setOnClickListener(null);
    profileProjectView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
  }
}
