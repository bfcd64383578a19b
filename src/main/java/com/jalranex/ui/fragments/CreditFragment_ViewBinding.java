/*
 * Binds CreditFragment's balance text, payment list and add button to views in the inflated
 * layout, and undoes this on unbind. Every lookup is required, so a missing id fails at bind time
 * instead of leaving a null field.
 */
package com.jalranex.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalranex.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class CreditFragment_ViewBinding implements Unbinder {
  private CreditFragment target;

  private View viewCreditHistoryAdd;

  public CreditFragment_ViewBinding(final CreditFragment target, View source) {
    this.target = target;

    View view;
    target.mBalanceView = Utils.findRequiredViewAsType(source, R.id.credit_history_balance, "field 'mBalanceView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.credit_history_payments, "field 'mListView'", StickyListHeadersListView.class);
    view = Utils.findRequiredView(source, R.id.credit_history_add, "method 'onAddCreditClick'");
    viewCreditHistoryAdd = view;
    // The debouncing listener filters out rapid repeat clicks before calling onAddCreditClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddCreditClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreditFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBalanceView = null;
    target.mListView = null;

    viewCreditHistoryAdd.setOnClickListener(null);
    viewCreditHistoryAdd = null;
  }
}
