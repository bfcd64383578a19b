// Stand-in for MPAndroidChart's ChartData: the data sets a chart draws, their bounds and value text settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * All data sets of one chart, with the bounds over them and how their values are written.
 */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    private final List<T> mDataSets;
    private IValueFormatter mValueFormatter;
    private float mValueTextSize = 9f;

    private float mXMin;
    private float mXMax;
    private final float[] mYMin = new float[2];
    private final float[] mYMax = new float[2];

    protected ChartData(List<T> dataSets) {
        // This stub copies the list, so later changes to the caller's list are not seen;
        // MPAndroidChart keeps the list it is given.
        mDataSets = new ArrayList<>(dataSets);
        notifyDataChanged();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    /** The set at index, or null when there is none. */
    public T getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public void addDataSet(T dataSet) {
        mDataSets.add(dataSet);
        notifyDataChanged();
    }

    /** Total number of entries over all sets. */
    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** Recomputes the bounds after the entries changed. */
    public void notifyDataChanged() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        for (int i = 0; i < 2; i++) {
            mYMin[i] = Float.MAX_VALUE;
            mYMax[i] = -Float.MAX_VALUE;
        }
        for (T set : mDataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) {
                continue;
            }
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
            int side = set.getAxisDependency().ordinal();
            mYMin[side] = Math.min(mYMin[side], set.getYMin());
            mYMax[side] = Math.max(mYMax[side], set.getYMax());
        }
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    /** Lowest y of the sets on that axis; an axis without sets takes the other axis' bounds. */
    public float getYMin(YAxis.AxisDependency axis) {
        int side = axis.ordinal();
        return mYMin[side] != Float.MAX_VALUE ? mYMin[side] : mYMin[1 - side];
    }

    public float getYMax(YAxis.AxisDependency axis) {
        int side = axis.ordinal();
        return mYMax[side] != -Float.MAX_VALUE ? mYMax[side] : mYMax[1 - side];
    }

    public void setValueFormatter(IValueFormatter formatter) {
        // This stub keeps the formatter on the chart data; MPAndroidChart passes it to every data
        // set instead.
        mValueFormatter = formatter;
    }

    /** Text size of the values in dp. */
    public void setValueTextSize(float size) {
        // This stub keeps one size for the chart data; MPAndroidChart sets the size on every data
        // set.
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    /** Sets the value text colour of every set. */
    public void setValueTextColor(int color) {
        for (T set : mDataSets) {
            set.setValueTextColor(color);
        }
    }

    /** Turns the value texts of every set on or off. */
    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }

    /** The text drawn for a value: the formatter's, or the value with at most one decimal. */
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        if (mValueFormatter != null) {
            return mValueFormatter.getFormattedValue(value, entry, dataSetIndex, viewPortHandler);
        }
        return new DecimalFormat("#,##0.#").format(value);
    }
}
