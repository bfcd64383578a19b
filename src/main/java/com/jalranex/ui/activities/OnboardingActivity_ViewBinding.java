/*
 * Finds OnboardingActivity's pager and indicator in the given root view and stores them in its
 * fields. It also sends sign-in button clicks to onSignButtonClick. unbind clears the fields and
 * the listener, and may run only once.
 */
package com.jalranex.ui.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.PageIndicator;
import com.jalranex.R;

public class OnboardingActivity_ViewBinding implements Unbinder {
    private OnboardingActivity target;

    private View signinButtonView;

    public OnboardingActivity_ViewBinding(OnboardingActivity activity) {
        // Uses the activity window's decor view as the root in which every id is searched.
        this(activity, activity.getWindow().getDecorView());
    }

    public OnboardingActivity_ViewBinding(final OnboardingActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicator.class);
        signinButtonView = Utils.findRequiredView(source, R.id.signin_button, "method 'onSignButtonClick'");
        signinButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSignButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        final OnboardingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;
        target.indicator = null;

        // The listener is removed before the reference is dropped, so the button no longer calls
        // into the activity after unbind.
        signinButtonView.setOnClickListener(null);
        signinButtonView = null;
    }
}
