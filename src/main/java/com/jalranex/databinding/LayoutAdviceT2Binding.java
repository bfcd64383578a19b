/*
 * Binds the layout_advice_t2 layout to six fields under a LinearLayout root, two of which are
 * nested bindings for the date view and the trip view. inflate builds the tree and hands it to
 * bind. bind checks six ids in order and wraps each nested view as soon as it is found. The
 * instance is created only when all checks pass, and the first missing id becomes the exception
 * message.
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

public final class LayoutAdviceT2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView awardImg;

  @NonNull
  public final ImageView bubbleT2;

  @NonNull
  public final LayoutDateTxtBinding dateLayoutT2;

  /**
   * Typed as a plain View, so any widget class with this id satisfies the binding.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitleTxt;

  /**
   * A nested binding built from the trip_layout view; its children are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutAdviceTripBinding tripLayout;

  private LayoutAdviceT2Binding(@NonNull LinearLayout rootView, @NonNull ImageView awardImg,
      @NonNull ImageView bubbleT2, @NonNull LayoutDateTxtBinding dateLayoutT2,
      @NonNull View separator, @NonNull TextView subtitleTxt,
      @NonNull LayoutAdviceTripBinding tripLayout) {
    this.rootView = rootView;
    this.awardImg = awardImg;
    this.bubbleT2 = bubbleT2;
    this.dateLayoutT2 = dateLayoutT2;
    this.separator = separator;
    this.subtitleTxt = subtitleTxt;
    this.tripLayout = tripLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdviceT2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdviceT2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the layout root is returned, then is added by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_advice_t2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdviceT2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in `id`.
    int id;
    missingId: {
      id = R.id.award_img;
      ImageView awardImg = ViewBindings.findChildViewById(rootView, id);
      if (awardImg == null) {
        break missingId;
      }

      id = R.id.bubble_t2;
      ImageView bubbleT2 = ViewBindings.findChildViewById(rootView, id);
      if (bubbleT2 == null) {
        break missingId;
      }

      id = R.id.date_layout_t2;
      View dateLayoutT2 = ViewBindings.findChildViewById(rootView, id);
      if (dateLayoutT2 == null) {
        break missingId;
      }
      // Built before separator, subtitle_txt and trip_layout are checked, so this bind runs even
      // if one of those lookups then fails.
      LayoutDateTxtBinding binding_dateLayoutT2 = LayoutDateTxtBinding.bind(dateLayoutT2);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitle_txt;
      TextView subtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      id = R.id.trip_layout;
      View tripLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripLayout == null) {
        break missingId;
      }
      // The last nested bind; the instance is created right after it, so no later null check can
      // discard it.
      LayoutAdviceTripBinding binding_tripLayout = LayoutAdviceTripBinding.bind(tripLayout);

      // The LinearLayout cast runs only after every lookup succeeds; another root class fails with
      // a ClassCastException.
      return new LayoutAdviceT2Binding((LinearLayout) rootView, awardImg, bubbleT2,
          binding_dateLayoutT2, separator, subtitleTxt, binding_tripLayout);
    }
    // id still holds the first missing id in check order, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
