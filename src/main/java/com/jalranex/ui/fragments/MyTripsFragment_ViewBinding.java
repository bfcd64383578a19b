/*
 * Fills MyTripsFragment's list view and loading progress bar from the given view, and unbind
 * clears both fields again.
 */
package com.jalranex.ui.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class MyTripsFragment_ViewBinding implements Unbinder {
  private MyTripsFragment target;

  @UiThread
  public MyTripsFragment_ViewBinding(MyTripsFragment target, View source) {
    this.target = target;

    // Both lookups throw if the view is missing or has another type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loader'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTripsFragment target = this.target;
    // unbind may run only once, and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.loader = null;
  }
}
