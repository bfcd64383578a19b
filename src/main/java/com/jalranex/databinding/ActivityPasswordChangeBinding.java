/*
 * Gives typed access to the password-change layout: the inputs for the current password, the new
 * password and its confirmation, plus the validate button. inflate creates the view tree without
 * letting the inflater attach it, adds it to the parent only on request, and passes it to bind.
 * bind resolves the four children in a fixed order and throws on the first one that is absent, so
 * a returned instance always holds all four views.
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

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalranex.R;

public final class ActivityPasswordChangeBinding implements ViewBinding {

  /**
   * getRoot returns this. bind casts the given view to LinearLayout, so a layout with another root
   * type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText passwordChangeCurrent;

  @NonNull
  public final MaterialEditText passwordChangeNew;

  @NonNull
  public final MaterialEditText passwordChangeNewConfirm;

  @NonNull
  public final Button passwordChangeValidate;

  private ActivityPasswordChangeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText passwordChangeCurrent,
      @NonNull MaterialEditText passwordChangeNew,
      @NonNull MaterialEditText passwordChangeNewConfirm,
      @NonNull Button passwordChangeValidate) {
    this.rootView = rootView;
    this.passwordChangeCurrent = passwordChangeCurrent;
    this.passwordChangeNew = passwordChangeNew;
    this.passwordChangeNewConfirm = passwordChangeNewConfirm;
    this.passwordChangeValidate = passwordChangeValidate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must place getRoot into a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build layout params from
    // the parent. The view is attached only by the explicit addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one, so the exception names
    // the first absent view. If the current and new fields are found but the confirm field is
    // missing, the validate button is never searched and the message names
    // password_change_new_confirm.
    missingId: {
      id = R.id.password_change_current;
      MaterialEditText passwordChangeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeCurrent == null) {
        break missingId;
      }

      id = R.id.password_change_new;
      MaterialEditText passwordChangeNew = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeNew == null) {
        break missingId;
      }

      id = R.id.password_change_new_confirm;
      MaterialEditText passwordChangeNewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeNewConfirm == null) {
        break missingId;
      }

      id = R.id.password_change_validate;
      Button passwordChangeValidate = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeValidate == null) {
        break missingId;
      }

      return new ActivityPasswordChangeBinding((LinearLayout) rootView, passwordChangeCurrent,
          passwordChangeNew, passwordChangeNewConfirm, passwordChangeValidate);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
