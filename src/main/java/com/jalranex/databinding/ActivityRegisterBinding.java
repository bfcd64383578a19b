/*
 * Binds the registration form layout, whose root is a ScrollView, to typed references for its text
 * fields, two Spinners and the submit Button. inflate delegates to bind, which resolves each
 * required child by id in declaration order. It returns a binding only if all eight are found, and
 * otherwise throws a NullPointerException naming the first missing id. Because findChildViewById
 * returns a generic type, a view with a matching id but a different class fails at the assignment
 * with ClassCastException.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalranex.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts its argument to ScrollView, so only a
   * ScrollView root can be bound.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Spinner registerAutomakers;

  @NonNull
  public final MaterialEditText registerEmail;

  @NonNull
  public final MaterialEditText registerFamilyName;

  @NonNull
  public final MaterialEditText registerFirstName;

  @NonNull
  public final Spinner registerFuelType;

  @NonNull
  public final MaterialEditText registerPassword;

  @NonNull
  public final MaterialEditText registerPasswordConfirm;

  @NonNull
  public final Button registerValid;

  /**
   * Private constructor with bind as the only caller, so every field is non-null once an instance
   * exists.
   */
  private ActivityRegisterBinding(@NonNull ScrollView rootView,
      @NonNull Spinner registerAutomakers, @NonNull MaterialEditText registerEmail,
      @NonNull MaterialEditText registerFamilyName,
      @NonNull MaterialEditText registerFirstName, @NonNull Spinner registerFuelType,
      @NonNull MaterialEditText registerPassword,
      @NonNull MaterialEditText registerPasswordConfirm, @NonNull Button registerValid) {
    this.rootView = rootView;
    this.registerAutomakers = registerAutomakers;
    this.registerEmail = registerEmail;
    this.registerFamilyName = registerFamilyName;
    this.registerFirstName = registerFirstName;
    this.registerFuelType = registerFuelType;
    this.registerPassword = registerPassword;
    this.registerPasswordConfirm = registerPasswordConfirm;
    this.registerValid = registerValid;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller attaches getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path reports exactly the id that failed.
    int id;
    // Lookups stop at the first miss. For example, if register_first_name is missing,
    // register_fuel_type and the later ids are never searched, and the message names
    // register_first_name.
    missingId: {
      id = R.id.register_automakers;
      Spinner registerAutomakers = ViewBindings.findChildViewById(rootView, id);
      if (registerAutomakers == null) {
        break missingId;
      }

      id = R.id.register_email;
      MaterialEditText registerEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerEmail == null) {
        break missingId;
      }

      id = R.id.register_family_name;
      MaterialEditText registerFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (registerFamilyName == null) {
        break missingId;
      }

      id = R.id.register_first_name;
      MaterialEditText registerFirstName = ViewBindings.findChildViewById(rootView, id);
      if (registerFirstName == null) {
        break missingId;
      }

      id = R.id.register_fuel_type;
      Spinner registerFuelType = ViewBindings.findChildViewById(rootView, id);
      if (registerFuelType == null) {
        break missingId;
      }

      id = R.id.register_password;
      MaterialEditText registerPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.register_password_confirm;
      MaterialEditText registerPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.register_valid;
      Button registerValid = ViewBindings.findChildViewById(rootView, id);
      if (registerValid == null) {
        break missingId;
      }

      // The cast on rootView means bind accepts only a ScrollView root.
      return new ActivityRegisterBinding((ScrollView) rootView, registerAutomakers, registerEmail,
          registerFamilyName, registerFirstName, registerFuelType, registerPassword,
          registerPasswordConfirm, registerValid);
    }
    // getResourceName converts the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
