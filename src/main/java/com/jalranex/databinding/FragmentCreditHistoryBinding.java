/*
 * Binds the credit history layout to typed fields. bind looks up five child views by id under a
 * LinearLayout root and fails fast if any one is absent, and the inflate overloads build the view
 * tree and then call bind. The root itself also serves as homeTitleContainer, so that field and
 * getRoot return the same LinearLayout.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalranex.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentCreditHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton creditHistoryAdd;

  @NonNull
  public final TextView creditHistoryBalance;

  @NonNull
  public final StickyListHeadersListView creditHistoryPayments;

  @NonNull
  public final TextView creditHistoryTitle;

  @NonNull
  public final ImageView creditRemainingBackground;

  @NonNull
  public final LinearLayout homeTitleContainer;

  private FragmentCreditHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton creditHistoryAdd, @NonNull TextView creditHistoryBalance,
      @NonNull StickyListHeadersListView creditHistoryPayments,
      @NonNull TextView creditHistoryTitle, @NonNull ImageView creditRemainingBackground,
      @NonNull LinearLayout homeTitleContainer) {
    this.rootView = rootView;
    this.creditHistoryAdd = creditHistoryAdd;
    this.creditHistoryBalance = creditHistoryBalance;
    this.creditHistoryPayments = creditHistoryPayments;
    this.creditHistoryTitle = creditHistoryTitle;
    this.creditRemainingBackground = creditRemainingBackground;
    this.homeTitleContainer = homeTitleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the returned view is the layout root itself rather than the
   * parent, and attachToParent then adds it by hand. With attachToParent true and parent null,
   * addView throws NullPointerException.
   */
  @NonNull
  public static FragmentCreditHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so on a break the error names the first view not found.
   * For example, if only the balance text is missing, the add button passes and the message
   * carries the name of credit_history_balance. A view of the wrong type fails at its assignment
   * with ClassCastException instead.
   */
  @NonNull
  public static FragmentCreditHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.credit_history_add;
      FloatingActionButton creditHistoryAdd = ViewBindings.findChildViewById(rootView, id);
      if (creditHistoryAdd == null) {
        break missingId;
      }

      id = R.id.credit_history_balance;
      TextView creditHistoryBalance = ViewBindings.findChildViewById(rootView, id);
      if (creditHistoryBalance == null) {
        break missingId;
      }

      id = R.id.credit_history_payments;
      StickyListHeadersListView creditHistoryPayments = ViewBindings.findChildViewById(rootView, id);
      if (creditHistoryPayments == null) {
        break missingId;
      }

      id = R.id.credit_history_title;
      TextView creditHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditHistoryTitle == null) {
        break missingId;
      }

      id = R.id.credit_remaining_background;
      ImageView creditRemainingBackground = ViewBindings.findChildViewById(rootView, id);
      if (creditRemainingBackground == null) {
        break missingId;
      }

      // No lookup here: the root view fills this field, and the cast fails if the root is not a
      // LinearLayout.
      LinearLayout homeTitleContainer = (LinearLayout) rootView;

      return new FragmentCreditHistoryBinding((LinearLayout) rootView, creditHistoryAdd,
          creditHistoryBalance, creditHistoryPayments, creditHistoryTitle,
          creditRemainingBackground, homeTitleContainer);
    }
    // Reached only through a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
