/*
 * View binding for the row_balance_sheet layout: a date text, a download icon, a divider view, a
 * pdf text and an inner RelativeLayout under a RelativeLayout root. inflate always inflates
 * detached, attaches to the parent only on request, then calls bind. bind looks up the five
 * children in a fixed order and stops at the first one that is missing, reporting its resource
 * name in a NullPointerException.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalranex.R;

public final class RowBalanceSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView downloadIcon;

  /**
   * Typed as a plain View, so the lookup accepts any widget class carrying that id.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView pdf;

  /**
   * A child container found by id, separate from rootView.
   */
  @NonNull
  public final RelativeLayout rvPdf;

  private RowBalanceSheetBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView downloadIcon, @NonNull View lineView, @NonNull TextView pdf,
      @NonNull RelativeLayout rvPdf) {
    this.rootView = rootView;
    this.date = date;
    this.downloadIcon = downloadIcon;
    this.lineView = lineView;
    this.pdf = pdf;
    this.rvPdf = rvPdf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBalanceSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBalanceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and attachment happens through the
    // explicit addView. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_balance_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBalanceSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order date, download_icon, line_view, pdf, rv_pdf. If date and pdf
    // were both missing, the error would name date.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.download_icon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.pdf;
      TextView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.rv_pdf;
      RelativeLayout rvPdf = ViewBindings.findChildViewById(rootView, id);
      if (rvPdf == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The root is cast to RelativeLayout.
      return new RowBalanceSheetBinding((RelativeLayout) rootView, date, downloadIcon, lineView,
          pdf, rvPdf);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
