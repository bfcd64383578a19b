/*
 * A LineChart subclass that only forwards the three standard view constructors and adds no
 * behaviour of its own.
 */
package com.jalranex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

public class StatsLineChart extends LineChart {
    public StatsLineChart(Context context) {
        super(context);
    }

    public StatsLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatsLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
