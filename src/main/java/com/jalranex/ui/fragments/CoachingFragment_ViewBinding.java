/*
 * Binds the circle indicator and view pager of a CoachingFragment from its root view, and clears
 * them on unbind.
 */
package com.jalranex.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

import me.relex.circleindicator.CircleIndicator;

public class CoachingFragment_ViewBinding implements Unbinder {
  private CoachingFragment target;

  /**
   * source is the fragment's inflated root; each lookup throws if the id is missing or the view
   * type does not match.
   */
  @UiThread
  public CoachingFragment_ViewBinding(CoachingFragment target, View source) {
    this.target = target;

    target.mCircleIndicator = Utils.findRequiredViewAsType(source, R.id.coach_indicator, "field 'mCircleIndicator'", CircleIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.coach_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachingFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleIndicator = null;
    target.mViewPager = null;
  }
}
