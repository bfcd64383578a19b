/*
 * Connects the ten view fields of a trip-row holder to the child views of one inflated row, and
 * later clears them. The constructor looks each view up by id inside the source view and casts it
 * to the field's type. unbind nulls the same fields and works once per binding, because it clears
 * its own target reference first.
 */
package com.jalranex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class MyTripListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is null once unbind has run.
   */
  private MyTripListAdapter.ViewHolder target;

  public MyTripListAdapter$ViewHolder_ViewBinding(MyTripListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted field name goes into that error message.
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTxt'", TextView.class);
    target.durationTxt = Utils.findRequiredViewAsType(source, R.id.duration_txt, "field 'durationTxt'", TextView.class);
    target.consumptionTxt = Utils.findRequiredViewAsType(source, R.id.consumption_txt, "field 'consumptionTxt'", TextView.class);
    target.kmTxt = Utils.findRequiredViewAsType(source, R.id.km_txt, "field 'kmTxt'", TextView.class);
    target.scoreTxt = Utils.findRequiredViewAsType(source, R.id.score_txt, "field 'scoreTxt'", TextView.class);
    target.dateLayoutTrips = Utils.findRequiredViewAsType(source, R.id.date_layout_trips, "field 'dateLayoutTrips'", LinearLayout.class);
    target.dateTitle = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'dateTitle'", TextView.class);
    target.sepCircle = Utils.findRequiredViewAsType(source, R.id.sep_circle, "field 'sepCircle'", ImageView.class);
    target.survitesses_txt = Utils.findRequiredViewAsType(source, R.id.survitesses_txt, "field 'survitesses_txt'", TextView.class);
    target.freinages_dangereux_txt = Utils.findRequiredViewAsType(source, R.id.freinages_dangereux_txt, "field 'freinages_dangereux_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTripListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so a repeat call fails on the check
    // above instead of clearing the fields twice.
    this.target = null;

    target.dateTxt = null;
    target.durationTxt = null;
    target.consumptionTxt = null;
    target.kmTxt = null;
    target.scoreTxt = null;
    target.dateLayoutTrips = null;
    target.dateTitle = null;
    target.sepCircle = null;
    target.survitesses_txt = null;
    target.freinages_dangereux_txt = null;
  }
}
