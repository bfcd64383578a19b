/*
 * Holds typed references to the views of the layout_advice_text layout so callers need no id
 * lookups of their own. A caller either inflates the layout through inflate, which then calls
 * bind, or passes an already inflated root to bind. bind resolves each child by id and wraps the
 * nested date row in a LayoutDateTxtBinding. It throws as soon as one id cannot be found, so any
 * instance it returns has every field set.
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

public final class LayoutAdviceTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adviceContainer;

  @NonNull
  public final TextView adviceDetailTxt;

  @NonNull
  public final ImageView bubbleText;

  /**
   * This is not a raw view: the included date row is bound through LayoutDateTxtBinding.bind, so
   * its children are reached as dateLayoutText.dateTitle and dateLayoutText.sepCircle.
   */
  @NonNull
  public final LayoutDateTxtBinding dateLayoutText;

  @NonNull
  public final TextView title;

  private LayoutAdviceTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adviceContainer, @NonNull TextView adviceDetailTxt,
      @NonNull ImageView bubbleText, @NonNull LayoutDateTxtBinding dateLayoutText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.adviceContainer = adviceContainer;
    this.adviceDetailTxt = adviceDetailTxt;
    this.bubbleText = bubbleText;
    this.dateLayoutText = dateLayoutText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdviceTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdviceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters. The explicit addView below does the attach, and bind therefore receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_advice_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdviceTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. Each step stores its id before
    // searching, so after a break, id names the view that was not found. For example, if
    // advice_detail_txt is absent, the break at that check skips the remaining lookups and the
    // message below names that resource.
    missingId: {
      id = R.id.advice_container;
      RelativeLayout adviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviceContainer == null) {
        break missingId;
      }

      id = R.id.advice_detail_txt;
      TextView adviceDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (adviceDetailTxt == null) {
        break missingId;
      }

      id = R.id.bubble_text;
      ImageView bubbleText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
        break missingId;
      }

      id = R.id.date_layout_text;
      View dateLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (dateLayoutText == null) {
        break missingId;
      }
      // Binding the nested row here means an id absent inside it raises that class's own
      // exception, before title is even looked up.
      LayoutDateTxtBinding binding_dateLayoutText = LayoutDateTxtBinding.bind(dateLayoutText);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new LayoutAdviceTextBinding((RelativeLayout) rootView, adviceContainer,
          adviceDetailTxt, bubbleText, binding_dateLayoutText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
