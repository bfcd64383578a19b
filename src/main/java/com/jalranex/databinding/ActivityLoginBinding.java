/*
 * Holds typed references to every named view of the login layout, among them two MZClearEditText
 * input fields, two image buttons, a check box and the connect button. inflate builds the tree
 * from the login layout and hands it to bind. bind looks up all eleven children by id in a fixed
 * order and either returns a complete binding or throws, naming the first view it could not find.
 * The binding keeps no state beyond these final references.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drabelia.droidcandies.mz_ui.others.MZClearEditText;
import com.jalranex.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton hidePassword;

  @NonNull
  public final Button loginConnect;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final MZClearEditText loginEmail;

  @NonNull
  public final TextView loginGetStarted;

  @NonNull
  public final MZClearEditText loginPassword;

  @NonNull
  public final TextView loginPasswordForgot;

  @NonNull
  public final LinearLayout loginRegisterContainer;

  @NonNull
  public final CheckBox loginRemembreMe;

  @NonNull
  public final TextView loginVersionApp;

  @NonNull
  public final ImageButton showPassword;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the layout.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton hidePassword, @NonNull Button loginConnect,
      @NonNull LinearLayout loginContainer, @NonNull MZClearEditText loginEmail,
      @NonNull TextView loginGetStarted, @NonNull MZClearEditText loginPassword,
      @NonNull TextView loginPasswordForgot, @NonNull LinearLayout loginRegisterContainer,
      @NonNull CheckBox loginRemembreMe, @NonNull TextView loginVersionApp,
      @NonNull ImageButton showPassword) {
    this.rootView = rootView;
    this.hidePassword = hidePassword;
    this.loginConnect = loginConnect;
    this.loginContainer = loginContainer;
    this.loginEmail = loginEmail;
    this.loginGetStarted = loginGetStarted;
    this.loginPassword = loginPassword;
    this.loginPasswordForgot = loginPasswordForgot;
    this.loginRegisterContainer = loginRegisterContainer;
    this.loginRemembreMe = loginRemembreMe;
    this.loginVersionApp = loginVersionApp;
    this.showPassword = showPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only borrows parent for layout parameters; the
    // attach happens at addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in field declaration order; when several views are missing, only the first
      // in this order is reported.
      id = R.id.hide_password;
      ImageButton hidePassword = ViewBindings.findChildViewById(rootView, id);
      if (hidePassword == null) {
        break missingId;
      }

      id = R.id.login_connect;
      Button loginConnect = ViewBindings.findChildViewById(rootView, id);
      if (loginConnect == null) {
        break missingId;
      }

      id = R.id.login_container;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.login_email;
      // The result is assigned as MZClearEditText, so a view of another type under this id fails
      // with a ClassCastException at this assignment.
      MZClearEditText loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_get_started;
      TextView loginGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (loginGetStarted == null) {
        break missingId;
      }

      id = R.id.login_password;
      MZClearEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_password_forgot;
      TextView loginPasswordForgot = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordForgot == null) {
        break missingId;
      }

      id = R.id.login_register_container;
      LinearLayout loginRegisterContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterContainer == null) {
        break missingId;
      }

      id = R.id.login_remembre_me;
      CheckBox loginRemembreMe = ViewBindings.findChildViewById(rootView, id);
      if (loginRemembreMe == null) {
        break missingId;
      }

      id = R.id.login_version_app;
      TextView loginVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (loginVersionApp == null) {
        break missingId;
      }

      id = R.id.show_password;
      ImageButton showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast to RelativeLayout fails if the
      // layout's root is another type.
      return new ActivityLoginBinding((RelativeLayout) rootView, hidePassword, loginConnect,
          loginContainer, loginEmail, loginGetStarted, loginPassword, loginPasswordForgot,
          loginRegisterContainer, loginRemembreMe, loginVersionApp, showPassword);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message; the caller
    // gets a NullPointerException, never a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
