// Stand-in for MPAndroidChart's YAxis: a vertical axis on the left or right of the chart.
package com.github.mikephil.charting.components;

/**
 * A y axis. Unless fixed, its range is the data's plus a margin above and below, in percent of
 * the data's range.
 */
public class YAxis extends AxisBase {

    /** Which y axis a data set is drawn against. */
    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    private final AxisDependency mAxisDependency;
    private float mSpaceTop = 10f;
    private float mSpaceBottom = 10f;
    private boolean mDrawTopYLabelEntry = true;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /** Margin above the highest value, in percent of the value range. */
    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    /** When false, the topmost label is left out. */
    public void setDrawTopYLabelEntry(boolean enabled) {
        mDrawTopYLabelEntry = enabled;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return mDrawTopYLabelEntry;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        // When the bounds are equal, the range here becomes the value's size (at least 1);
        // MPAndroidChart instead widens the bounds by 1 on each side, giving a range of 2.
        if (range == 0f) {
            range = Math.max(Math.abs(dataMax), 1f);
        }
        float min = isAxisMinCustom() ? mAxisMinimum : dataMin - range * mSpaceBottom / 100f;
        float max = isAxisMaxCustom() ? mAxisMaximum : dataMax + range * mSpaceTop / 100f;
        super.calculate(min, max);
    }
}
