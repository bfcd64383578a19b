// Stand-in for MPAndroidChart's ViewPortHandler: the chart's size and the content area it draws its data in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Holds the chart's size and the content rectangle left after the offsets for labels, legend and
 * padding are taken off.
 */
public class ViewPortHandler {
    private final RectF mContentRect = new RectF();
    private float mChartWidth;
    private float mChartHeight;

    /** Records the chart's size in pixels. */
    public void setChartDimens(float width, float height) {
        // Only the size is recorded here, so the content rectangle keeps its bounds until
        // restrainViewPort runs; MPAndroidChart reapplies the current offsets at this point.
        mChartWidth = width;
        mChartHeight = height;
    }

    /** Sets the content rectangle from the offsets of each side, in pixels. */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }
}
