/*
 * Looks up OBDTutorialActivity's pager, indicator and step label in the given root view and stores
 * them in the activity's fields. It also sends back-icon clicks to goBack. The one-argument
 * constructor uses the window's decor view as that root, and unbind clears everything again.
 */
package com.jalranex.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;
import com.jalranex.R;

public class OBDTutorialActivity_ViewBinding implements Unbinder {
    private OBDTutorialActivity target;

    private View icBackView;

    public OBDTutorialActivity_ViewBinding(OBDTutorialActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public OBDTutorialActivity_ViewBinding(final OBDTutorialActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
        target.stepTextView = Utils.findRequiredViewAsType(source, R.id.step_txt, "field 'stepTextView'", TextView.class);
        // findRequiredView fails when the id is missing from the layout; the description string
        // names the method for that error message.
        icBackView = Utils.findRequiredView(source, R.id.ic_back, "method 'goBack'");
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
        // goBack only once.
        icBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        final OBDTutorialActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;
        target.indicator = null;
        target.stepTextView = null;

        icBackView.setOnClickListener(null);
        icBackView = null;
    }
}
