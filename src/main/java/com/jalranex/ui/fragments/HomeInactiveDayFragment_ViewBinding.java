/*
 * Connects a HomeInactiveDayFragment to its layout. The constructor looks up the five views the
 * fragment uses and a project view whose clicks call onProjectClick. unbind undoes this by nulling
 * the fields and removing the listener, and it may run once per binding.
 */
package com.jalranex.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.linearlistview.LinearListView;
import com.jalranex.R;

public class HomeInactiveDayFragment_ViewBinding implements Unbinder {
  private HomeInactiveDayFragment target;

  /**
   * Keeps the project view so unbind can detach its click listener.
   */
  private View view2131296782;

  @UiThread
  public HomeInactiveDayFragment_ViewBinding(final HomeInactiveDayFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has the wrong
    // type. The message names the field that could not be filled.
    target.mTripsListView = Utils.findRequiredViewAsType(source, R.id.home_inactive_day_trips_list, "field 'mTripsListView'", LinearListView.class);
    target.mBlackValueView = Utils.findRequiredViewAsType(source, R.id.home_inactive_black_value, "field 'mBlackValueView'", TextView.class);
    target.mGreenValueView = Utils.findRequiredViewAsType(source, R.id.home_inactive_green_value, "field 'mGreenValueView'", TextView.class);
    target.mTripsArrowView = Utils.findRequiredView(source, R.id.home_inactive_day_trips_arrow, "field 'mTripsArrowView'");
    target.mSmileyView = Utils.findRequiredViewAsType(source, R.id.home_inactive_smiley, "field 'mSmileyView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_inactive_day_project, "method 'onProjectClick'");
    view2131296782 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onProjectClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onProjectClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeInactiveDayFragment target = this.target;
    // A second call to unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTripsListView = null;
    target.mBlackValueView = null;
    target.mGreenValueView = null;
    target.mTripsArrowView = null;
    target.mSmileyView = null;

    // Removing the listener stops the view from keeping the fragment reachable after unbinding.
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
  }
}
