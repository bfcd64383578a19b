/*
 * Binds the three buttons of the main layout to its LinearLayout root. inflate creates the layout
 * and bind looks the buttons up by id, returning a full binding or throwing a NullPointerException
 * that names the first id not found.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalranex.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mainLogin;

  @NonNull
  public final Button mainPair;

  @NonNull
  public final Button mainRegister;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button mainLogin,
      @NonNull Button mainPair, @NonNull Button mainRegister) {
    this.rootView = rootView;
    this.mainLogin = mainLogin;
    this.mainPair = mainPair;
    this.mainRegister = mainRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching is done by addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // This order decides which id is named when more than one button is absent: main_login
      // first, then main_pair, then main_register.
      id = R.id.main_login;
      Button mainLogin = ViewBindings.findChildViewById(rootView, id);
      if (mainLogin == null) {
        break missingId;
      }

      id = R.id.main_pair;
      Button mainPair = ViewBindings.findChildViewById(rootView, id);
      if (mainPair == null) {
        break missingId;
      }

      id = R.id.main_register;
      Button mainRegister = ViewBindings.findChildViewById(rootView, id);
      if (mainRegister == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, mainLogin, mainPair, mainRegister);
    }
    // Reached only through break, with id holding the button whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
