// Stand-in for MPAndroidChart's LineRadarDataSet: the outline and fill settings shared by line and radar sets.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Line width and the fill under a line or inside a radar shape.
 */
public abstract class LineRadarDataSet<T extends Entry> extends DataSet<T> {
    private float mLineWidth = 2f;
    private boolean mDrawFilled;
    private int mFillColor = DEFAULT_COLOR;
    private int mFillAlpha = 85;

    public LineRadarDataSet(List<T> entries, String label) {
        super(entries, label);
    }

    /** Width in dp. */
    public void setLineWidth(float width) {
        // Kept as given, whereas MPAndroidChart clamps the width to 0–10 dp and converts it to
        // pixels.
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public int getFillColor() {
        return mFillColor;
    }

    /** Fill alpha from 0 (clear) to 255 (opaque). */
    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    public int getFillAlpha() {
        return mFillAlpha;
    }
}
