/*
 * Connects a StatsFragment to its inflated view. The constructor looks up six views by id, each
 * required and type-checked, and assigns them to the fragment's fields. It also gives the retry
 * view a debouncing click listener that calls onRetryClick. unbind nulls those fields, removes the
 * listener and clears the target, so it can run only once per binding.
 */
package com.jalranex.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.jalranex.R;

public class StatsFragment_ViewBinding implements Unbinder {
    private StatsFragment target;

    private View retryViewReference;

    public StatsFragment_ViewBinding(final StatsFragment target, View source) {
        this.target = target;

        View view;
        target.mDateView = Utils.findRequiredViewAsType(source, R.id.stats_date, "field 'mDateView'", TextView.class);
        target.mValueView = Utils.findRequiredViewAsType(source, R.id.stats_value, "field 'mValueView'", TextView.class);
        target.mTabsView = Utils.findRequiredViewAsType(source, R.id.stats_indicator, "field 'mTabsView'", PagerSlidingTabStrip.class);
        target.mPagerView = Utils.findRequiredViewAsType(source, R.id.stats_pager, "field 'mPagerView'", ViewPager.class);
        // The retry view is first found as a plain View. That one reference then serves both for
        // the ViewGroup field and for the click listener kept below.
        view = Utils.findRequiredView(source, R.id.your_offset_retry, "field 'mRetryView' and method 'onRetryClick'");
        target.mRetryView = Utils.castView(view, R.id.your_offset_retry, "field 'mRetryView'", ViewGroup.class);
        retryViewReference = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRetryClick();
            }
        });
        // The loader needs only visibility changes, so it stays a plain View with no cast.
        target.mLoaderView = Utils.findRequiredView(source, R.id.your_offset_loader, "field 'mLoaderView'");
    }

    @Override
    public void unbind() {
        StatsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw above rather than null the fields
        // twice.
        this.target = null;

        target.mDateView = null;
        target.mValueView = null;
        target.mTabsView = null;
        target.mPagerView = null;
        target.mRetryView = null;
        target.mLoaderView = null;

        // The listener is removed through the kept reference, since mRetryView has already been
        // nulled.
        retryViewReference.setOnClickListener(null);
        retryViewReference = null;
    }
}
