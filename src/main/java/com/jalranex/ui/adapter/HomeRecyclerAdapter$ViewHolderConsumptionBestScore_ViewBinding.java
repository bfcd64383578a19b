/*
 * Connects a best-score row's five views to its holder and disconnects them again. Each view is
 * found by id in the row and written into the holder. unbind clears the fields and drops the
 * target reference.
 */
package com.jalranex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class HomeRecyclerAdapter$ViewHolderConsumptionBestScore_ViewBinding implements Unbinder {
  private HomeRecyclerAdapter.ViewHolderConsumptionBestScore target;

  public HomeRecyclerAdapter$ViewHolderConsumptionBestScore_ViewBinding(HomeRecyclerAdapter.ViewHolderConsumptionBestScore target,
      View source) {
    this.target = target;

    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTxt'", TextView.class);
    target.awardImg = Utils.findRequiredViewAsType(source, R.id.award_img, "field 'awardImg'", ImageView.class);
    target.subtitleTxt = Utils.findRequiredViewAsType(source, R.id.subtitle_txt, "field 'subtitleTxt'", TextView.class);
    // This date layout id belongs only to the score layout, while date_title is shared by every
    // row layout. The value goes into the subclass's own dateLayout field, which the holder then
    // copies into its base fields.
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout_score, "field 'dateLayout'", LinearLayout.class);
    target.dateTitle = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'dateTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecyclerAdapter.ViewHolderConsumptionBestScore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTxt = null;
    target.awardImg = null;
    target.subtitleTxt = null;
    target.dateLayout = null;
    target.dateTitle = null;
  }
}
