/*
 * Binds the layout_advice_score layout to six fields under a RelativeLayout root: an award
 * container, two image views, two text views and a nested date binding. inflate builds the tree
 * and calls bind. bind checks six ids in a fixed order, wraps the date_layout_score view in its
 * own binding as soon as it is found, and throws on the first id that is absent.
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

public final class LayoutAdviceScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout awardContainer;

  @NonNull
  public final ImageView awardImg;

  @NonNull
  public final ImageView bubbleAward;

  @NonNull
  public final TextView date;

  /**
   * Holds a binding object for the date_layout_score view, not the view itself; the separate date
   * field comes from its own lookup.
   */
  @NonNull
  public final LayoutDateTxtBinding dateLayoutScore;

  @NonNull
  public final TextView subtitleTxt;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private LayoutAdviceScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout awardContainer, @NonNull ImageView awardImg,
      @NonNull ImageView bubbleAward, @NonNull TextView date,
      @NonNull LayoutDateTxtBinding dateLayoutScore, @NonNull TextView subtitleTxt) {
    this.rootView = rootView;
    this.awardContainer = awardContainer;
    this.awardImg = awardImg;
    this.bubbleAward = bubbleAward;
    this.date = date;
    this.dateLayoutScore = dateLayoutScore;
    this.subtitleTxt = subtitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdviceScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdviceScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand afterwards so that bind
    // receives the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_advice_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdviceScoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in `id`.
    int id;
    missingId: {
      // Checks run in this order, award_container first. If award_img and subtitle_txt are both
      // missing, only award_img is reported.
      id = R.id.award_container;
      RelativeLayout awardContainer = ViewBindings.findChildViewById(rootView, id);
      if (awardContainer == null) {
        break missingId;
      }

      id = R.id.award_img;
      ImageView awardImg = ViewBindings.findChildViewById(rootView, id);
      if (awardImg == null) {
        break missingId;
      }

      id = R.id.bubble_award;
      ImageView bubbleAward = ViewBindings.findChildViewById(rootView, id);
      if (bubbleAward == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout_score;
      View dateLayoutScore = ViewBindings.findChildViewById(rootView, id);
      if (dateLayoutScore == null) {
        break missingId;
      }
      // Created before subtitle_txt is checked, so this nested bind runs even when that last
      // lookup fails.
      LayoutDateTxtBinding binding_dateLayoutScore = LayoutDateTxtBinding.bind(dateLayoutScore);

      id = R.id.subtitle_txt;
      TextView subtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after all six lookups pass.
      return new LayoutAdviceScoreBinding((RelativeLayout) rootView, awardContainer, awardImg,
          bubbleAward, date, binding_dateLayoutScore, subtitleTxt);
    }
    // id holds the first missing id, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
