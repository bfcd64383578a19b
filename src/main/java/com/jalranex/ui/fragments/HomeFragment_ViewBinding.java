/*
 * Assigns HomeFragment's four view fields from its inflated layout and clears them again on
 * unbind. Each lookup throws when the id is missing or the view has another type; unlike the fuel
 * form's binding, no click handler is wired here.
 */
package com.jalranex.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalranex.R;
import com.jalranex.ui.widget.CheckableTextView;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Created by ButterKnife.bind in HomeFragment.onViewCreated, which locates this class by its
     * name.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.home_inactive_title, "field 'mTitleView'", TextView.class);
        target.mPagerIndicatorView = Utils.findRequiredViewAsType(source, R.id.home_inactive_pager_indicator, "field 'mPagerIndicatorView'", CircleIndicator.class);
        target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.home_offset_switch, "field 'mSwitchView'", SwitchButton.class);
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.home_offset_status, "field 'mStatusView'", CheckableTextView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Since target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mPagerIndicatorView = null;
        target.mSwitchView = null;
        target.mStatusView = null;
    }
}
