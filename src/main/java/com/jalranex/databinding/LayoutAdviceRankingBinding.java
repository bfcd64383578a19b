/*
 * Binds the layout_advice_ranking layout to fourteen typed fields under a RelativeLayout root:
 * image views, score and title text views, a container, a separator and a nested date binding.
 * Callers inflate the layout or pass an existing root, and both paths end in bind. bind checks the
 * ids one after another in the order of their names, builds the nested binding as soon as its view
 * is found, and creates the instance only when every check has passed. The first missing id stops
 * the walk and becomes the exception message.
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

public final class LayoutAdviceRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bubbleRank;

  @NonNull
  public final TextView combinedScore;

  @NonNull
  public final TextView combinedTitle;

  @NonNull
  public final TextView date;

  /**
   * A nested binding built from the view with id date_layout_ranking. The date field comes from a
   * separate lookup of its own id.
   */
  @NonNull
  public final LayoutDateTxtBinding dateLayoutRanking;

  @NonNull
  public final TextView extraUrbanScore;

  @NonNull
  public final TextView extraUrbanTitle;

  @NonNull
  public final RelativeLayout rankContainer;

  @NonNull
  public final TextView rankingDateTxt;

  @NonNull
  public final ImageView rankingImg;

  @NonNull
  public final TextView rankingTxt;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the binding.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView urbanScore;

  @NonNull
  public final TextView urbanTitle;

  /**
   * Private; all fourteen arguments come from bind after their null checks, and none of the fields
   * is reassigned afterwards.
   */
  private LayoutAdviceRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bubbleRank, @NonNull TextView combinedScore,
      @NonNull TextView combinedTitle, @NonNull TextView date,
      @NonNull LayoutDateTxtBinding dateLayoutRanking, @NonNull TextView extraUrbanScore,
      @NonNull TextView extraUrbanTitle, @NonNull RelativeLayout rankContainer,
      @NonNull TextView rankingDateTxt, @NonNull ImageView rankingImg, @NonNull TextView rankingTxt,
      @NonNull View separator, @NonNull TextView urbanScore, @NonNull TextView urbanTitle) {
    this.rootView = rootView;
    this.bubbleRank = bubbleRank;
    this.combinedScore = combinedScore;
    this.combinedTitle = combinedTitle;
    this.date = date;
    this.dateLayoutRanking = dateLayoutRanking;
    this.extraUrbanScore = extraUrbanScore;
    this.extraUrbanTitle = extraUrbanTitle;
    this.rankContainer = rankContainer;
    this.rankingDateTxt = rankingDateTxt;
    this.rankingImg = rankingImg;
    this.rankingTxt = rankingTxt;
    this.separator = separator;
    this.urbanScore = urbanScore;
    this.urbanTitle = urbanTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdviceRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdviceRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root comes back instead of the parent. The
    // root is added by hand afterwards, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_advice_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdviceRankingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in `id`.
    int id;
    missingId: {
      // The check order decides what is reported. If bubble_rank and urban_title are both absent,
      // the walk stops at bubble_rank and never reaches urban_title.
      id = R.id.bubble_rank;
      ImageView bubbleRank = ViewBindings.findChildViewById(rootView, id);
      if (bubbleRank == null) {
        break missingId;
      }

      id = R.id.combined_score;
      TextView combinedScore = ViewBindings.findChildViewById(rootView, id);
      if (combinedScore == null) {
        break missingId;
      }

      id = R.id.combined_title;
      TextView combinedTitle = ViewBindings.findChildViewById(rootView, id);
      if (combinedTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout_ranking;
      // Fetched as a plain View because only LayoutDateTxtBinding needs its concrete type.
      View dateLayoutRanking = ViewBindings.findChildViewById(rootView, id);
      if (dateLayoutRanking == null) {
        break missingId;
      }
      // Built before the nine remaining ids are checked, so this nested bind runs even if one of
      // those lookups then fails.
      LayoutDateTxtBinding binding_dateLayoutRanking = LayoutDateTxtBinding.bind(dateLayoutRanking);

      id = R.id.extra_urban_score;
      TextView extraUrbanScore = ViewBindings.findChildViewById(rootView, id);
      if (extraUrbanScore == null) {
        break missingId;
      }

      id = R.id.extra_urban_title;
      TextView extraUrbanTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraUrbanTitle == null) {
        break missingId;
      }

      id = R.id.rank_container;
      RelativeLayout rankContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankContainer == null) {
        break missingId;
      }

      id = R.id.ranking_date_txt;
      TextView rankingDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (rankingDateTxt == null) {
        break missingId;
      }

      id = R.id.ranking_img;
      ImageView rankingImg = ViewBindings.findChildViewById(rootView, id);
      if (rankingImg == null) {
        break missingId;
      }

      id = R.id.ranking_txt;
      TextView rankingTxt = ViewBindings.findChildViewById(rootView, id);
      if (rankingTxt == null) {
        break missingId;
      }

      id = R.id.separator;
      // Needs no specific widget type, so no narrower variable type is used.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.urban_score;
      TextView urbanScore = ViewBindings.findChildViewById(rootView, id);
      if (urbanScore == null) {
        break missingId;
      }

      id = R.id.urban_title;
      TextView urbanTitle = ViewBindings.findChildViewById(rootView, id);
      if (urbanTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all fourteen lookups succeed; a different root
      // class fails here with a ClassCastException.
      return new LayoutAdviceRankingBinding((RelativeLayout) rootView, bubbleRank, combinedScore,
          combinedTitle, date, binding_dateLayoutRanking, extraUrbanScore, extraUrbanTitle,
          rankContainer, rankingDateTxt, rankingImg, rankingTxt, separator, urbanScore, urbanTitle);
    }
    // Reached only through a break. getResourceName turns the stored id into its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
