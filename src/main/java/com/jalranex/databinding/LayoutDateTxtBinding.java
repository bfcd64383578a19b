/*
 * Binds the small date row made of a title and a separator image. Besides its own inflate
 * overloads, LayoutAdviceTextBinding and LayoutAdviceTripBinding reach it through bind with the
 * row's root view. bind finds each child by id, throws a NullPointerException naming the first id
 * not found, and otherwise wraps the LinearLayout root.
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

import com.jalranex.R;

public final class LayoutDateTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final ImageView sepCircle;

  private LayoutDateTxtBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTitle,
      @NonNull ImageView sepCircle) {
    this.rootView = rootView;
    this.dateTitle = dateTitle;
    this.sepCircle = sepCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true the root is added afterwards, so bind
    // always gets the row's own LinearLayout.
    View root = inflater.inflate(R.layout.layout_date_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateTxtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run date_title then sep_circle. The id variable keeps whichever was being searched
      // when the block exits early, and that id is the one named in the exception.
      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.sep_circle;
      ImageView sepCircle = ViewBindings.findChildViewById(rootView, id);
      if (sepCircle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view handed in, including one passed by
      // another binding, is not a LinearLayout.
      return new LayoutDateTxtBinding((LinearLayout) rootView, dateTitle, sepCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
