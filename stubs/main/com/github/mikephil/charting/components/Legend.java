// Stand-in for MPAndroidChart's Legend: the row of colour squares and labels under a chart.
package com.github.mikephil.charting.components;

/**
 * The chart's legend: one colour square and label per data set (per slice for a pie).
 */
public class Legend extends ComponentBase {
}
