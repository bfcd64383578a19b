/*
 * Connects RegisterActivity's seven input fields and its register button to views in a layout. The
 * constructor looks up each required view by id and type, stores it in the activity, and attaches
 * a debounced listener that calls onRegisterClick. unbind clears those fields and detaches the
 * listener, and throws if it has already run once.
 */
package com.jalranex.ui.activities;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalranex.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings have already been released.
   */
  private RegisterActivity target;

  /**
   * Holds the register button only so unbind can remove its click listener.
   */
  private View viewRegister;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root for the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup fail at bind time, not later at
    // first use.
    target.mFirstNameView = Utils.findRequiredViewAsType(source, R.id.register_first_name, "field 'mFirstNameView'", MaterialEditText.class);
    target.mFamilyNameView = Utils.findRequiredViewAsType(source, R.id.register_family_name, "field 'mFamilyNameView'", MaterialEditText.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.register_email, "field 'mEmailView'", MaterialEditText.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'mPasswordView'", MaterialEditText.class);
    target.mPasswordConfirmView = Utils.findRequiredViewAsType(source, R.id.register_password_confirm, "field 'mPasswordConfirmView'", MaterialEditText.class);
    target.mAutomakersView = Utils.findRequiredViewAsType(source, R.id.register_automakers, "field 'mAutomakersView'", Spinner.class);
    target.mFuelTypeView = Utils.findRequiredViewAsType(source, R.id.register_fuel_type, "field 'mFuelTypeView'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.register_valid, "method 'onRegisterClick'");
    viewRegister = view;
    // Debouncing ignores rapid repeat taps, so validation and the terms dialog are not started
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstNameView = null;
    target.mFamilyNameView = null;
    target.mEmailView = null;
    target.mPasswordView = null;
    target.mPasswordConfirmView = null;
    target.mAutomakersView = null;
    target.mFuelTypeView = null;

    // Detaching the listener drops the anonymous handler's reference to the activity.
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
