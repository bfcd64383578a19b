/*
 * Binds the layout_advice_t1 layout, whose root is a LinearLayout, to a single nested date
 * binding, and fails in bind when the date_layout_t1 view is absent.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalranex.R;

public final class LayoutAdviceT1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding's only child field; the date view is reached through this nested binding.
   */
  @NonNull
  public final LayoutDateTxtBinding dateLayoutT1;

  private LayoutAdviceT1Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutDateTxtBinding dateLayoutT1) {
    this.rootView = rootView;
    this.dateLayoutT1 = dateLayoutT1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdviceT1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdviceT1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so bind gets the layout root rather than the parent; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_advice_t1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdviceT1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in `id`.
    int id;
    missingId: {
      id = R.id.date_layout_t1;
      View dateLayoutT1 = ViewBindings.findChildViewById(rootView, id);
      if (dateLayoutT1 == null) {
        break missingId;
      }
      // Built straight from the found view; with only one id to check, no later lookup can fail
      // after it.
      LayoutDateTxtBinding binding_dateLayoutT1 = LayoutDateTxtBinding.bind(dateLayoutT1);

      return new LayoutAdviceT1Binding((LinearLayout) rootView, binding_dateLayoutT1);
    }
    // Reached only when date_layout_t1 is missing, since that is the single id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
