/*
 * Binds FAQFragment's list and routes every item click on it to onLastItemClick, then clears both
 * on unbind. The list lookup is required, so a missing id fails at bind time.
 */
package com.jalranex.ui.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class FAQFragment_ViewBinding implements Unbinder {
  private FAQFragment target;

  private View viewFaqList;

  public FAQFragment_ViewBinding(final FAQFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.faq_list, "field 'mListView' and method 'onLastItemClick'");
    target.mListView = Utils.castView(view, R.id.faq_list, "field 'mListView'", ListView.class);
    viewFaqList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onLastItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    FAQFragment target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    ((AdapterView<?>) viewFaqList).setOnItemClickListener(null);
    viewFaqList = null;
  }
}
