/*
 * Connects the date and amount text fields of a payment view to their views by id, and clears
 * them. The one-argument constructor searches the view itself. unbind nulls both fields and throws
 * on a second call.
 */
package com.jalranex.ui.component;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class PaymentView_ViewBinding implements Unbinder {
  private PaymentView target;

  public PaymentView_ViewBinding(PaymentView target) {
    this(target, target);
  }

  public PaymentView_ViewBinding(PaymentView target, View source) {
    this.target = target;

    target.mDateView = Utils.findRequiredViewAsType(source, R.id.payment_date, "field 'mDateView'", TextView.class);
    target.mAmountView = Utils.findRequiredViewAsType(source, R.id.payment_amount, "field 'mAmountView'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first turns any repeat unbind into an exception.
    this.target = null;

    target.mDateView = null;
    target.mAmountView = null;
  }
}
