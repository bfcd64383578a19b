/*
 * Binds the eleven views of a trip-plus-advice row into its holder and releases them on unbind.
 * This constructor runs while the holder is being built. That is before the adapter's trip and
 * advice steps write distance, duration, score, consumption and advice text into these fields. A
 * missing id or a wrong view class stops construction with an exception naming the field.
 */
package com.jalranex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class HomeRecyclerAdapter$ViewHolderTripAdvice_ViewBinding implements Unbinder {
  private HomeRecyclerAdapter.ViewHolderTripAdvice target;

  public HomeRecyclerAdapter$ViewHolderTripAdvice_ViewBinding(HomeRecyclerAdapter.ViewHolderTripAdvice target,
      View source) {
    this.target = target;

    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTxt'", TextView.class);
    // modeImg and modeTxt later show the trip context's icon and label, both taken as resource ids
    // from the notification data.
    target.modeImg = Utils.findRequiredViewAsType(source, R.id.mode_img, "field 'modeImg'", ImageView.class);
    target.modeTxt = Utils.findRequiredViewAsType(source, R.id.mode_txt, "field 'modeTxt'", TextView.class);
    target.kmTxt = Utils.findRequiredViewAsType(source, R.id.km_txt, "field 'kmTxt'", TextView.class);
    target.durationTxt = Utils.findRequiredViewAsType(source, R.id.duration_txt, "field 'durationTxt'", TextView.class);
    target.scoreTxt = Utils.findRequiredViewAsType(source, R.id.score_txt, "field 'scoreTxt'", TextView.class);
    target.adviceTxt = Utils.findRequiredViewAsType(source, R.id.advice_txt, "field 'adviceTxt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // adviceDetailTxt receives the notification's advice string, not its body.
    target.adviceDetailTxt = Utils.findRequiredViewAsType(source, R.id.advice_detail_txt, "field 'adviceDetailTxt'", TextView.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout_t1, "field 'dateLayout'", LinearLayout.class);
    target.dateTitle = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'dateTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecyclerAdapter.ViewHolderTripAdvice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, target is null and the holder's view fields are null, so a second unbind throws.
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
    target.dateLayout = null;
    target.dateTitle = null;
  }
}
