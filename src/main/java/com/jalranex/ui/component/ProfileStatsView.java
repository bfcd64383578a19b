/*
 * Compound layout showing one statistic as an icon, a value and a unit taken from a string
 * resource. Views are bound in onFinishInflate, so both setters need inflation to be finished. The
 * two setters differ only in whether the value arrives as a number or as ready-made text.
 */
package com.jalranex.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalranex.R;

public class ProfileStatsView extends LinearLayout {

    @BindView(R.id.profile_stats_image) ImageView mImageView;
    @BindView(R.id.profile_stats_value) TextView mValueView;
    @BindView(R.id.profile_stats_unit) TextView mUnitView;

    public ProfileStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setStats(int imageResource, double value, int unitResource) {

        mImageView.setImageResource(imageResource);
        // Doubles print in Java form, so 3 shows as 3.0 and 2.5 as 2.5.
        mValueView.setText(String.valueOf(value));
        // The int overload of setText treats the unit as a string resource id, not as a number to
        // print.
        mUnitView.setText(unitResource);
    }

    public void setStatsSavings(int imageResource, String value, int unitResource) {

        mImageView.setImageResource(imageResource);
        // For a String argument valueOf returns the string itself, or the text null when it is
        // null.
        mValueView.setText(String.valueOf(value));
        mUnitView.setText(unitResource);
    }
}
