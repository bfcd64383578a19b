/*
 * Binds a ranking row's twelve views to its holder. The constructor reads each view from the row
 * by id and stops with an exception at the first one that is missing or of the wrong class. unbind
 * sets all of them and the target back to null. The adapter later writes place/total text into the
 * three score views and a period label into the ranking date view.
 */
package com.jalranex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class HomeRecyclerAdapter$ViewHolderRanking_ViewBinding implements Unbinder {
  private HomeRecyclerAdapter.ViewHolderRanking target;

  public HomeRecyclerAdapter$ViewHolderRanking_ViewBinding(HomeRecyclerAdapter.ViewHolderRanking target,
      View source) {
    this.target = target;

    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTxt'", TextView.class);
    target.rankingImg = Utils.findRequiredViewAsType(source, R.id.ranking_img, "field 'rankingImg'", ImageView.class);
    target.rankingTxt = Utils.findRequiredViewAsType(source, R.id.ranking_txt, "field 'rankingTxt'", TextView.class);
    // Receives the label chosen from the ranking's period extension value; for values other than
    // 0, 1 or 2 it keeps whatever text it already held.
    target.rankingDateTxt = Utils.findRequiredViewAsType(source, R.id.ranking_date_txt, "field 'rankingDateTxt'", TextView.class);
    target.urbanTitle = Utils.findRequiredViewAsType(source, R.id.urban_title, "field 'urbanTitle'", TextView.class);
    target.urbanScore = Utils.findRequiredViewAsType(source, R.id.urban_score, "field 'urbanScore'", TextView.class);
    target.combinedTitle = Utils.findRequiredViewAsType(source, R.id.combined_title, "field 'combinedTitle'", TextView.class);
    target.combinedScore = Utils.findRequiredViewAsType(source, R.id.combined_score, "field 'combinedScore'", TextView.class);
    target.extraUrbanTitle = Utils.findRequiredViewAsType(source, R.id.extra_urban_title, "field 'extraUrbanTitle'", TextView.class);
    target.extraUrbanScore = Utils.findRequiredViewAsType(source, R.id.extra_urban_score, "field 'extraUrbanScore'", TextView.class);
    // Ranking rows use their own date layout id; the view found goes into the subclass's
    // dateLayout field.
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout_ranking, "field 'dateLayout'", LinearLayout.class);
    target.dateTitle = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'dateTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecyclerAdapter.ViewHolderRanking target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes every later unbind call throw.
    this.target = null;

    target.dateTxt = null;
    target.rankingImg = null;
    target.rankingTxt = null;
    target.rankingDateTxt = null;
    target.urbanTitle = null;
    target.urbanScore = null;
    target.combinedTitle = null;
    target.combinedScore = null;
    target.extraUrbanTitle = null;
    target.extraUrbanScore = null;
    target.dateLayout = null;
    target.dateTitle = null;
  }
}
