/*
 * Gives typed access to the views of the layout_advice_trip layout: the advice text, trip date,
 * mode icon and label, distance, duration and score fields, plus their containers. The inflate
 * overloads inflate the layout and hand its root to bind. bind looks up each id in a fixed order,
 * nests a LayoutDateTxtBinding for the included date row and stops at the first id it cannot find,
 * throwing a NullPointerException that names it. Because the constructor is private and only
 * reached after every lookup succeeds, no field of a returned instance is null.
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

public final class LayoutAdviceTripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adviceTxt;

  @NonNull
  public final TextView date;

  /**
   * Holds a nested binding rather than a view, so the date row's title and separator are reached
   * through this field's own members.
   */
  @NonNull
  public final LayoutDateTxtBinding dateLayoutAdviceTrip;

  @NonNull
  public final TextView durationTxt;

  @NonNull
  public final TextView kmTxt;

  @NonNull
  public final ImageView lastBubble;

  @NonNull
  public final ImageView modeImg;

  @NonNull
  public final TextView modeTxt;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final TextView scoreTxt;

  @NonNull
  public final RelativeLayout tripContainer;

  private LayoutAdviceTripBinding(@NonNull RelativeLayout rootView, @NonNull TextView adviceTxt,
      @NonNull TextView date, @NonNull LayoutDateTxtBinding dateLayoutAdviceTrip,
      @NonNull TextView durationTxt, @NonNull TextView kmTxt, @NonNull ImageView lastBubble,
      @NonNull ImageView modeImg, @NonNull TextView modeTxt, @NonNull RelativeLayout resultLayout,
      @NonNull TextView scoreTxt, @NonNull RelativeLayout tripContainer) {
    this.rootView = rootView;
    this.adviceTxt = adviceTxt;
    this.date = date;
    this.dateLayoutAdviceTrip = dateLayoutAdviceTrip;
    this.durationTxt = durationTxt;
    this.kmTxt = kmTxt;
    this.lastBubble = lastBubble;
    this.modeImg = modeImg;
    this.modeTxt = modeTxt;
    this.resultLayout = resultLayout;
    this.scoreTxt = scoreTxt;
    this.tripContainer = tripContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdviceTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdviceTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view, so the returned root is the
    // layout itself; attaching is left to the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_advice_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdviceTripBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first and breaks out of this block on a null result, leaving id set to
    // the view that failed. Lookups run from advice_txt to trip_container, so only the first
    // absent view is reported. For example, if km_txt and score_txt were both absent, the message
    // would name only km_txt.
    missingId: {
      id = R.id.advice_txt;
      TextView adviceTxt = ViewBindings.findChildViewById(rootView, id);
      if (adviceTxt == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout_advice_trip;
      View dateLayoutAdviceTrip = ViewBindings.findChildViewById(rootView, id);
      if (dateLayoutAdviceTrip == null) {
        break missingId;
      }
      // The included row is bound right after its root is found. A missing child inside it throws
      // from LayoutDateTxtBinding.bind, and the lookups for duration_txt onward never run.
      LayoutDateTxtBinding binding_dateLayoutAdviceTrip = LayoutDateTxtBinding.bind(dateLayoutAdviceTrip);

      id = R.id.duration_txt;
      TextView durationTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationTxt == null) {
        break missingId;
      }

      id = R.id.km_txt;
      TextView kmTxt = ViewBindings.findChildViewById(rootView, id);
      if (kmTxt == null) {
        break missingId;
      }

      id = R.id.last_bubble;
      ImageView lastBubble = ViewBindings.findChildViewById(rootView, id);
      if (lastBubble == null) {
        break missingId;
      }

      id = R.id.mode_img;
      ImageView modeImg = ViewBindings.findChildViewById(rootView, id);
      if (modeImg == null) {
        break missingId;
      }

      id = R.id.mode_txt;
      TextView modeTxt = ViewBindings.findChildViewById(rootView, id);
      if (modeTxt == null) {
        break missingId;
      }

      id = R.id.result_layout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.score_txt;
      TextView scoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (scoreTxt == null) {
        break missingId;
      }

      id = R.id.trip_container;
      RelativeLayout tripContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this only succeeds when the layout's top element
      // has that type.
      return new LayoutAdviceTripBinding((RelativeLayout) rootView, adviceTxt, date,
          binding_dateLayoutAdviceTrip, durationTxt, kmTxt, lastBubble, modeImg, modeTxt,
          resultLayout, scoreTxt, tripContainer);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws its
    // own exception if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
