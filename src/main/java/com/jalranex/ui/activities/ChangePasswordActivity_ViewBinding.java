/*
 * Looks up the activity's three password fields and its OK button in the given view tree, sets
 * them into the activity and wires the button to onValidateClick. unbind undoes this exactly once:
 * it clears the fields and the listener so the activity keeps no views.
 */
package com.jalranex.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalranex.R;

/**
 * ButterKnife binding for ChangePasswordActivity: fills the three password fields and wires the
 * OK button. There is no parent binding to chain to.
 */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View viewValidate;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if activity_password_change lacks an id or a view has another type.
    target.mCurrentView = Utils.findRequiredViewAsType(source, R.id.password_change_current, "field 'mCurrentView'", MaterialEditText.class);
    target.mNewView = Utils.findRequiredViewAsType(source, R.id.password_change_new, "field 'mNewView'", MaterialEditText.class);
    target.mNewConfirmView = Utils.findRequiredViewAsType(source, R.id.password_change_new_confirm, "field 'mNewConfirmView'", MaterialEditText.class);
    // The button is looked up as a plain View, since only its click is used.
    view = Utils.findRequiredView(source, R.id.password_button_ok, "method 'onValidateClick'");
    // Kept so unbind can remove the listener.
    viewValidate = view;
    // Debounced so a double tap sends one change request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidateClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentView = null;
    target.mNewView = null;
    target.mNewConfirmView = null;

    viewValidate.setOnClickListener(null);
    viewValidate = null;
  }
}
