/*
 * A LinearLayout that measures itself as a square, taking its side from the smaller of the given
 * dimensions, or from the one that is given when the other is zero.
 */
package com.jalranex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLinearLayout extends LinearLayout {
    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // When neither spec carries a size, the children are measured normally and the result is
        // cut down to the smaller of the measured width and height.
        if (widthSize == 0 && heightSize == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            final int minMeasuredSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(minMeasuredSize, minMeasuredSize);
        } else {
            // Find which dimension is smaller.
            int smaller;
            // Only one dimension has been specified.
            if (widthSize == 0 || heightSize == 0) {
                // A zero side would collapse the view, so the nonzero dimension wins: width 400
                // with height 0 gives a 400 square.
                smaller = Math.max(widthSize, heightSize);
            } else {
                smaller = Math.min(widthSize, heightSize);
            }

            // Both specs become the same EXACTLY size, so children are measured inside the square;
            // width 400 and height 300 both measure at 300.
            final int finalMeasureSpec = MeasureSpec.makeMeasureSpec(smaller, MeasureSpec.EXACTLY);
            super.onMeasure(finalMeasureSpec, finalMeasureSpec);
        }
    }
}
