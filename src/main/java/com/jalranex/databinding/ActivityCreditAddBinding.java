/*
 * Binds the credit add form: amount, card number and CVC fields, month and year spinners, a charge
 * button and a title, all under a LinearLayout root. The inflate overloads inflate
 * activity_credit_add unattached, optionally add it to a parent, and pass it to bind. bind
 * resolves the seven children one by one and throws a NullPointerException naming the first
 * missing id. The fields are only references, so reading values or filling the spinners is done by
 * callers.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalranex.R;

public final class ActivityCreditAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText creditAddAmount;

  @NonNull
  public final MaterialEditText creditAddCardCvc;

  /**
   * A Spinner rather than a text field; its choices come from whatever adapter the caller sets.
   */
  @NonNull
  public final Spinner creditAddCardMonth;

  @NonNull
  public final MaterialEditText creditAddCardNumber;

  @NonNull
  public final Spinner creditAddCardYear;

  @NonNull
  public final Button creditAddCharge;

  @NonNull
  public final TextView creditAddTitle;

  /**
   * Private, so instances come only from bind, after all seven children were found.
   */
  private ActivityCreditAddBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText creditAddAmount, @NonNull MaterialEditText creditAddCardCvc,
      @NonNull Spinner creditAddCardMonth, @NonNull MaterialEditText creditAddCardNumber,
      @NonNull Spinner creditAddCardYear, @NonNull Button creditAddCharge,
      @NonNull TextView creditAddTitle) {
    this.rootView = rootView;
    this.creditAddAmount = creditAddAmount;
    this.creditAddCardCvc = creditAddCardCvc;
    this.creditAddCardMonth = creditAddCardMonth;
    this.creditAddCardNumber = creditAddCardNumber;
    this.creditAddCardYear = creditAddCardYear;
    this.creditAddCharge = creditAddCharge;
    this.creditAddTitle = creditAddTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_credit_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookup order follows the constructor arguments. With amount present but the CVC field
      // absent, id is left at R.id.credit_add_card_cvc, and that is the name reported.
      id = R.id.credit_add_amount;
      MaterialEditText creditAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditAddAmount == null) {
        break missingId;
      }

      id = R.id.credit_add_card_cvc;
      MaterialEditText creditAddCardCvc = ViewBindings.findChildViewById(rootView, id);
      if (creditAddCardCvc == null) {
        break missingId;
      }

      id = R.id.credit_add_card_month;
      // Because the local is typed, a view with this id that is not a Spinner throws
      // ClassCastException instead of the missing-view error.
      Spinner creditAddCardMonth = ViewBindings.findChildViewById(rootView, id);
      if (creditAddCardMonth == null) {
        break missingId;
      }

      id = R.id.credit_add_card_number;
      MaterialEditText creditAddCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditAddCardNumber == null) {
        break missingId;
      }

      id = R.id.credit_add_card_year;
      Spinner creditAddCardYear = ViewBindings.findChildViewById(rootView, id);
      if (creditAddCardYear == null) {
        break missingId;
      }

      id = R.id.credit_add_charge;
      Button creditAddCharge = ViewBindings.findChildViewById(rootView, id);
      if (creditAddCharge == null) {
        break missingId;
      }

      id = R.id.credit_add_title;
      TextView creditAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditAddTitle == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout, which matches getRoot's return type.
      return new ActivityCreditAddBinding((LinearLayout) rootView, creditAddAmount, creditAddCardCvc,
          creditAddCardMonth, creditAddCardNumber, creditAddCardYear, creditAddCharge,
          creditAddTitle);
    }
    // getResourceName gives the full name that is appended to the message, for example
    // com.jalranex:id/credit_add_title when the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
