/*
 * Connects the login activity's two input fields and remember-me box to its fields, and routes
 * four controls (connect, show password, hide password and forgot password) to their handlers
 * through debouncing listeners. The one-argument constructor searches the window's decor view, so
 * the layout must already be set. A missing id or wrong type throws with the field or method name
 * in the message. Unbind clears the fields and detaches each listener, and a second call throws.
 */
package com.jalranex.ui.activities;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drabelia.droidcandies.mz_ui.others.MZClearEditText;
import com.jalranex.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131297204;

  private View view2131296885;

  private View view2131296745;

  private View view2131296890;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view; its value is copied into the matching field so
    // unbind can detach the listener later.
    View view;
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.login_email, "field 'mEmailView'", MZClearEditText.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mPasswordView'", MZClearEditText.class);
    target.mRememberMeView = Utils.findRequiredViewAsType(source, R.id.login_remembre_me, "field 'mRememberMeView'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_connect, "method 'onConnectClick'");
    view2131296885 = view;
    // The debouncing listener ignores taps after a click until the next main-thread turn, so a
    // quick double tap on connect triggers only one validation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_password, "method 'showPasswordClick'");
    view2131297204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hide_password, "method 'hidePasswordClick'");
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hidePasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_forgot, "method 'onPasswordForgotClick'");
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordForgotClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailView = null;
    target.mPasswordView = null;
    target.mRememberMeView = null;

    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131297204.setOnClickListener(null);
    view2131297204 = null;
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
  }
}
