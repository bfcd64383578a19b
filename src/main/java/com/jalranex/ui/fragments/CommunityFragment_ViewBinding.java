/*
 * Binds CommunityFragment's indicator and pager fields to views in its inflated layout and clears
 * them in unbind. A missing id or a wrong view class makes the Utils lookups throw, naming the
 * field.
 */
package com.jalranex.ui.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

import me.relex.circleindicator.CircleIndicator;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    target.mCircleIndicator = Utils.findRequiredViewAsType(source, R.id.community_indicator, "field 'mCircleIndicator'", CircleIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.community_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    // unbind may run once per binding; target is nulled, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleIndicator = null;
    target.mViewPager = null;
  }
}
