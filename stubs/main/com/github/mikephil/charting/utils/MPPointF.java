// Stand-in for MPAndroidChart's MPPointF: a plain x/y pair in pixels.
package com.github.mikephil.charting.utils;

/**
 * A point in pixels, used for marker offsets.
 */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
