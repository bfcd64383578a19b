/*
 * Compound view pairing a value text with a unit text. Views are bound in onFinishInflate, so
 * setStats can be called only after inflation, and each call sets both texts.
 */
package com.jalranex.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalranex.R;

/**
 * One key figure of a project: the value as the server gives it and a unit from a string
 * resource.
 */
public class ProjectStatsView extends LinearLayout {

    @BindView(R.id.project_stats_value) TextView mValueView;
    @BindView(R.id.project_stats_unit) TextView mUnitView;

    public ProjectStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setStats(String value, int unitResource) {
        mValueView.setText(value);
        // setText(int) takes a string resource id, so unitResource must be one; any other int
        // makes Resources throw NotFoundException.
        mUnitView.setText(unitResource);
    }
}
