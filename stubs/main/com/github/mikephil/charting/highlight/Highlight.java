// Stand-in for MPAndroidChart's Highlight: which value of which data set is highlighted.
package com.github.mikephil.charting.highlight;

/**
 * A highlighted value: its x (for pie and radar charts, the entry's index) and the index of its
 * data set.
 */
public class Highlight {
    private final float mX;
    private final int mDataSetIndex;
    private final int mStackIndex;

    public Highlight(float x, int dataSetIndex, int stackIndex) {
        mX = x;
        mDataSetIndex = dataSetIndex;
        mStackIndex = stackIndex;
    }

    public float getX() {
        return mX;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    /** Index inside a stacked bar, or -1 when the value is not stacked. */
    public int getStackIndex() {
        return mStackIndex;
    }
}
