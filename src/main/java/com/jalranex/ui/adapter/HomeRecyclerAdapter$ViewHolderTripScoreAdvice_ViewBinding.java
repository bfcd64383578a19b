/*
 * Binds the fourteen views of a trip row that also carries a best-score block and advice, and
 * nulls them on unbind. This holder receives all three adapter steps (advice, trip and score), so
 * every field those steps write must be found here. The lookup throws at the first id that is
 * missing or of the wrong class, naming the field.
 */
package com.jalranex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class HomeRecyclerAdapter$ViewHolderTripScoreAdvice_ViewBinding implements Unbinder {
  private HomeRecyclerAdapter.ViewHolderTripScoreAdvice target;

  public HomeRecyclerAdapter$ViewHolderTripScoreAdvice_ViewBinding(HomeRecyclerAdapter.ViewHolderTripScoreAdvice target,
      View source) {
    this.target = target;

    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTxt'", TextView.class);
    target.modeImg = Utils.findRequiredViewAsType(source, R.id.mode_img, "field 'modeImg'", ImageView.class);
    target.modeTxt = Utils.findRequiredViewAsType(source, R.id.mode_txt, "field 'modeTxt'", TextView.class);
    target.kmTxt = Utils.findRequiredViewAsType(source, R.id.km_txt, "field 'kmTxt'", TextView.class);
    target.durationTxt = Utils.findRequiredViewAsType(source, R.id.duration_txt, "field 'durationTxt'", TextView.class);
    target.scoreTxt = Utils.findRequiredViewAsType(source, R.id.score_txt, "field 'scoreTxt'", TextView.class);
    target.adviceTxt = Utils.findRequiredViewAsType(source, R.id.advice_txt, "field 'adviceTxt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.adviceDetailTxt = Utils.findRequiredViewAsType(source, R.id.advice_detail_txt, "field 'adviceDetailTxt'", TextView.class);
    target.awardImg = Utils.findRequiredViewAsType(source, R.id.award_img, "field 'awardImg'", ImageView.class);
    // subtitleTxt gets the best-score subtitle, built from the trip context label and, when the
    // period type is above zero, the period number.
    target.subtitleTxt = Utils.findRequiredViewAsType(source, R.id.subtitle_txt, "field 'subtitleTxt'", TextView.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout_t2, "field 'dateLayout'", LinearLayout.class);
    target.dateTitle = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'dateTitle'", TextView.class);
    // lastBubble must be bound here, before the holder's constructor body runs, because that body
    // hides it at once.
    target.lastBubble = Utils.findRequiredViewAsType(source, R.id.last_bubble, "field 'lastBubble'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeRecyclerAdapter.ViewHolderTripScoreAdvice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so repeated calls hit the exception above rather than nulling an
    // already released holder.
    this.target = null;

    target.dateTxt = null;
    target.modeImg = null;
    target.modeTxt = null;
    target.kmTxt = null;
    target.durationTxt = null;
    target.scoreTxt = null;
    target.adviceTxt = null;
    target.title = null;
    target.adviceDetailTxt = null;
    target.awardImg = null;
    target.subtitleTxt = null;
    target.dateLayout = null;
    target.dateTitle = null;
    target.lastBubble = null;
  }
}
