/*
 * Connects the views of a text-only advice row to its holder and releases them again. The
 * constructor finds four views by id in the inflated row and stores them in the holder's fields.
 * unbind nulls those fields and its own target, so it can run only once per binding.
 */
package com.jalranex.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class HomeRecyclerAdapter$ViewHolderAdvice_ViewBinding implements Unbinder {
  private HomeRecyclerAdapter.ViewHolderAdvice target;

  public HomeRecyclerAdapter$ViewHolderAdvice_ViewBinding(HomeRecyclerAdapter.ViewHolderAdvice target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming "field 'title'" if the id is absent or the
    // view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.adviceDetailTxt = Utils.findRequiredViewAsType(source, R.id.advice_detail_txt, "field 'adviceDetailTxt'", TextView.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout_text, "field 'dateLayout'", LinearLayout.class);
    target.dateTitle = Utils.findRequiredViewAsType(source, R.id.date_title, "field 'dateTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecyclerAdapter.ViewHolderAdvice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.adviceDetailTxt = null;
    target.dateLayout = null;
    target.dateTitle = null;
  }
}
