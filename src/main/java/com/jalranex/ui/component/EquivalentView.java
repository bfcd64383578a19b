/*
 * Compound layout showing one equivalent as an icon, a whole-number value and a unit. Its views
 * are bound in onFinishInflate, so setEquivalent can only run after inflation has finished.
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
import com.jalranex.data.model.Equivalent;
import com.jalranex.util.UiUtils;

public class EquivalentView extends LinearLayout {

    @BindView(R.id.equivalent_image) ImageView mImageView;
    @BindView(R.id.equivalent_value) TextView mValueView;
    @BindView(R.id.equivalent_unit)  TextView mUnitView;

    public EquivalentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setEquivalent(Equivalent equivalent) {
        mImageView.setImageResource(equivalent.resIcon);
        // The cast drops the fraction toward zero, so 12.9 shows as 12 and -1.5 as -1.
        mValueView.setText(String.valueOf((int)equivalent.value));
        mUnitView.setText(String.valueOf(equivalent.unit));
        // The accent tint is applied after the image is set, on every call.
        UiUtils.color(getContext(), R.color.accent, mImageView);
    }
}
