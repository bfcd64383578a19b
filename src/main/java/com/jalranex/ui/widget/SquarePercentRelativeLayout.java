/*
 * A PercentRelativeLayout that always ends up square, so its children are measured against the
 * square side instead of the raw specs.
 */
package com.jalranex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.percentlayout.widget.PercentRelativeLayout;

public class SquarePercentRelativeLayout extends PercentRelativeLayout {
    public SquarePercentRelativeLayout(Context context) {
        super(context);
    }

    public SquarePercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquarePercentRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // With no size from either spec, the layout is measured normally and then trimmed to the
        // smaller measured side.
        if (widthSize == 0 && heightSize == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            final int minMeasuredSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(minMeasuredSize, minMeasuredSize);
        } else {
            // Find which dimension is smaller.
            int smaller;
            // Only one dimension has been specified.
            if (widthSize == 0 || heightSize == 0) {
                // Only one dimension is nonzero here, so it sets the side: width 0 with height 250
                // gives 250.
                smaller = Math.max(widthSize, heightSize);
            } else {
                smaller = Math.min(widthSize, heightSize);
            }

            // Width 500 and height 320 both become EXACTLY 320.
            final int finalMeasureSpec = MeasureSpec.makeMeasureSpec(smaller, MeasureSpec.EXACTLY);
            super.onMeasure(finalMeasureSpec, finalMeasureSpec);
        }
    }
}
