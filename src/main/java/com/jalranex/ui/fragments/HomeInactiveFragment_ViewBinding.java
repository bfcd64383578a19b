/*
 * Finds the required ViewPager in the given view and stores it in HomeInactiveFragment.mPagerView.
 * unbind clears that field.
 */
package com.jalranex.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class HomeInactiveFragment_ViewBinding implements Unbinder {
  private HomeInactiveFragment target;

  @UiThread
  public HomeInactiveFragment_ViewBinding(HomeInactiveFragment target, View source) {
    this.target = target;

    target.mPagerView = Utils.findRequiredViewAsType(source, R.id.home_inactive_pager, "field 'mPagerView'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeInactiveFragment target = this.target;
    // unbind may run only once per binding, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPagerView = null;
  }
}
