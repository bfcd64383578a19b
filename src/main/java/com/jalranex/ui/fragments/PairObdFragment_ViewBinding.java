/*
 * Connects PairObdFragment's annotated fields and handlers to views inside a given root. The
 * constructor looks up the four views by id, and each lookup fails if the view is missing. It also
 * routes list item clicks to onItemClick(position) and go button clicks to goBtnClick. unbind
 * reverses all of this and may run only once.
 */
package com.jalranex.ui.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalranex.R;

public class PairObdFragment_ViewBinding implements Unbinder {
  private PairObdFragment target;

  /**
   * Kept so unbind can detach the listeners it attached.
   */
  private View view7f0903a8;
  private View view7f0901da;

  public PairObdFragment_ViewBinding(final PairObdFragment target, View source) {
    this.target = target;

    View view;
    target.mTypeView = Utils.findRequiredViewAsType(source, R.id.settings_type, "field 'mTypeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settings_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, R.id.settings_list, "field 'mListView'", ListView.class);
    view7f0903a8 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
    target.goLayout = Utils.findRequiredViewAsType(source, R.id.go_layout, "field 'goLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.go_btn, "method 'goBtnClick'");
    view7f0901da = view;
    // The debouncing listener drops rapid repeat clicks, so finish is not requested twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PairObdFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeView = null;
    target.mListView = null;
    target.goLayout = null;
    target.searchLayout = null;

    ((AdapterView<?>) view7f0903a8).setOnItemClickListener(null);
    view7f0903a8 = null;
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
  }
}
