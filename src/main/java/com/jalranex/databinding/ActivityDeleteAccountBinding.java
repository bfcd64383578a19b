/*
 * Holds the views of the activity_delete_account layout: a RelativeLayout root, a confirm Button,
 * and a menu bar RelativeLayout with a back ImageView. inflate creates the tree and passes it to
 * bind, which looks up each required child by id. bind builds the binding only when all of them
 * are found. Unlike the data binding classes, it keeps no variables or dirty state and only
 * exposes the views.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalranex.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmDeleteAccount;

  @NonNull
  public final ImageView menuBack;

  @NonNull
  public final RelativeLayout menuBarLayout;

  private ActivityDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmDeleteAccount, @NonNull ImageView menuBack,
      @NonNull RelativeLayout menuBarLayout) {
    this.rootView = rootView;
    this.btnConfirmDeleteAccount = btnConfirmDeleteAccount;
    this.menuBack = menuBack;
    this.menuBarLayout = menuBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that addView can attach the tree separately. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.btn_confirm_delete_account;
      Button btnConfirmDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDeleteAccount == null) {
        break missingId;
      }

      id = R.id.menu_back;
      ImageView menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.menu_bar_layout;
      RelativeLayout menuBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBarLayout == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityDeleteAccountBinding((RelativeLayout) rootView, btnConfirmDeleteAccount,
          menuBack, menuBarLayout);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
