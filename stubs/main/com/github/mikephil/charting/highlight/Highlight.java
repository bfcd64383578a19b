// Stand-in for MPAndroidChart's Highlight: which value of which data set is highlighted.
package com.github.mikephil.charting.highlight;

/**
 * A highlighted value: its x (for pie and radar charts, the entry's index) and the index of its
 * data set.
 */
public class Highlight {
    private final float mX;
    private final int mDataSetIndex;

    /** The stack index is not kept: the stand-in draws no stacked bars. */
    public Highlight(float x, int dataSetIndex, int stackIndex) {
        mX = x;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() {
        return mX;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }
}
