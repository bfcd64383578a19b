/*
 * Binds the layout_advice_t4 layout to a bubble image, a main image, its container and a nested
 * date binding, under a RelativeLayout root. inflate builds the tree and calls bind. bind checks
 * four ids in order and throws on the first one that is missing.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalranex.R;

public final class LayoutAdviceT4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bubble;

  /**
   * Holds the binding for the date_layout_t4 view, not the view itself.
   */
  @NonNull
  public final LayoutDateTxtBinding dateLayoutT4;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imgContainer;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private LayoutAdviceT4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView bubble,
      @NonNull LayoutDateTxtBinding dateLayoutT4, @NonNull ImageView image,
      @NonNull RelativeLayout imgContainer) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.dateLayoutT4 = dateLayoutT4;
    this.image = image;
    this.imgContainer = imgContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdviceT4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdviceT4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching by hand afterwards keeps the layout root
    // as the object passed to bind, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_advice_t4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdviceT4Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in `id`.
    int id;
    missingId: {
      id = R.id.bubble;
      ImageView bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.date_layout_t4;
      View dateLayoutT4 = ViewBindings.findChildViewById(rootView, id);
      if (dateLayoutT4 == null) {
        break missingId;
      }
      // Built before image and img_container are checked, so this nested bind runs even if one of
      // those lookups then fails.
      LayoutDateTxtBinding binding_dateLayoutT4 = LayoutDateTxtBinding.bind(dateLayoutT4);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_container;
      RelativeLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after all four lookups pass.
      return new LayoutAdviceT4Binding((RelativeLayout) rootView, bubble, binding_dateLayoutT4,
          image, imgContainer);
    }
    // id holds the first missing id. If bubble and image are both absent, only bubble is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
