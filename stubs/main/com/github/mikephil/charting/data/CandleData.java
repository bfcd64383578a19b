// Stand-in for MPAndroidChart's CandleData: the data sets of a candle stick chart.
package com.github.mikephil.charting.data;

import java.util.Arrays;

/**
 * Candle data sets of one chart.
 */
public class CandleData extends ChartData<CandleDataSet> {

    public CandleData(CandleDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
