/*
 * Fills a picture row's holder with its image, date layout and date title views, found by id in
 * the row view, and nulls them on unbind.
 */
package com.jalranex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class HomeRecyclerAdapter$ViewHolderPicture_ViewBinding implements Unbinder {
  private HomeRecyclerAdapter.ViewHolderPicture target;

  public HomeRecyclerAdapter$ViewHolderPicture_ViewBinding(HomeRecyclerAdapter.ViewHolderPicture target,
      View source) {
    this.target = target;

    // This view later receives the picture loaded from the notification's URL when the row is
    // bound.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout_t4, "field 'dateLayout'", LinearLayout.class);
    target.dateTitle = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'dateTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecyclerAdapter.ViewHolderPicture target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.dateLayout = null;
    target.dateTitle = null;
  }
}
