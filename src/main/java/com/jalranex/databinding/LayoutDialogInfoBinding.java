/*
 * Binds the views of layout_dialog_info: a close icon, a body text and a title. inflate creates
 * the layout, optionally adds it to a parent, and passes the root to bind. bind resolves the three
 * children by id in that order. It returns a binding only when all three are present; otherwise it
 * throws a NullPointerException carrying the resource name of the first one not found.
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

public final class LayoutDialogInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private LayoutDialogInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icClose,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent for layout
    // parameters without attaching; the separate addView then attaches only on request.
    View root = inflater.inflate(R.layout.layout_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps to the error path below with id still holding the last id
    // searched. For example, if ic_close and text are both absent, the message names ic_close,
    // since it is checked first.
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new LayoutDialogInfoBinding((RelativeLayout) rootView, icClose, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
