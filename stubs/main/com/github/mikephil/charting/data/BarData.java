// Stand-in for MPAndroidChart's BarData: the data sets of a bar chart and the width of its bars.
package com.github.mikephil.charting.data;

import java.util.Arrays;

/**
 * Bar data sets of one chart. The bar width is in x units.
 */
public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }
}
