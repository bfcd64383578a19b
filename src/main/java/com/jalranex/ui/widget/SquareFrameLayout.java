package com.jalranex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Custom {@link FrameLayout} which always keeps a square aspect ratio. Its dimensions are defined
 * by the minimum value between width and height of this view.
 */
public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Keeps the layout square. Two zero sizes: measure normally, then shrink both sides to the
     * smaller measured one. Otherwise one side is fed to super as an EXACTLY spec for width and
     * height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthSize == 0 && heightSize == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            final int minMeasuredSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(minMeasuredSize, minMeasuredSize);
        } else {
            // Find which dimension is smaller.
            int smaller;
            // Only one dimension has been specified.
            if (widthSize == 0 || heightSize == 0) {
                // With one size zero, max picks the other one, e.g. width 0, height 400 gives 400.
                smaller = Math.max(widthSize, heightSize);
            } else {
                smaller = Math.min(widthSize, heightSize);
            }

            // EXACTLY makes super and its children lay out in the square, e.g. 300 by 500 becomes
            // 300 by 300.
            final int finalMeasureSpec = MeasureSpec.makeMeasureSpec(smaller, MeasureSpec.EXACTLY);
            super.onMeasure(finalMeasureSpec, finalMeasureSpec);
        }
    }
}
