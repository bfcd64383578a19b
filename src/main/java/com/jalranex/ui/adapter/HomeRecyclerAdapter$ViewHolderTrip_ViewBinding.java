/*
 * Binds the nine views of a plain trip row into its holder and nulls them on unbind. The adapter's
 * trip step fills time, duration, distance, mode label and icon, consumption text and score into
 * these fields. That step runs for every view type that falls to the default layout.
 */
package com.jalranex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class HomeRecyclerAdapter$ViewHolderTrip_ViewBinding implements Unbinder {
  private HomeRecyclerAdapter.ViewHolderTrip target;

  public HomeRecyclerAdapter$ViewHolderTrip_ViewBinding(HomeRecyclerAdapter.ViewHolderTrip target,
      View source) {
    this.target = target;

    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTxt'", TextView.class);
    target.modeImg = Utils.findRequiredViewAsType(source, R.id.mode_img, "field 'modeImg'", ImageView.class);
    target.modeTxt = Utils.findRequiredViewAsType(source, R.id.mode_txt, "field 'modeTxt'", TextView.class);
    target.kmTxt = Utils.findRequiredViewAsType(source, R.id.km_txt, "field 'kmTxt'", TextView.class);
    target.durationTxt = Utils.findRequiredViewAsType(source, R.id.duration_txt, "field 'durationTxt'", TextView.class);
    target.scoreTxt = Utils.findRequiredViewAsType(source, R.id.score_txt, "field 'scoreTxt'", TextView.class);
    // adviceTxt shows the HTML-rendered consumption line, not advice text.
    target.adviceTxt = Utils.findRequiredViewAsType(source, R.id.advice_txt, "field 'adviceTxt'", TextView.class);
    // Like every row layout, the trip row has its own date layout id, while date_title is shared.
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout_advice_trip, "field 'dateLayout'", LinearLayout.class);
    target.dateTitle = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'dateTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecyclerAdapter.ViewHolderTrip target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTxt = null;
    target.modeImg = null;
    target.modeTxt = null;
    target.kmTxt = null;
    target.durationTxt = null;
    target.scoreTxt = null;
    target.adviceTxt = null;
    target.dateLayout = null;
    target.dateTitle = null;
  }
}
