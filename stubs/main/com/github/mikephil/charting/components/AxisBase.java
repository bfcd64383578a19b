// Stand-in for MPAndroidChart's AxisBase: range, labels, grid and axis line of a chart axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * An axis: its range (from the data unless fixed), where its labels go and how they read, and
 * how its grid and line are drawn.
 */
public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter mValueFormatter;
    private int mGridColor = Color.GRAY;
    private int mAxisLineColor = Color.GRAY;
    private float[] mGridDash;
    private float mGridDashPhase;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private boolean mCenterAxisLabels;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private float mGranularity;
    private boolean mCustomAxisMin;
    private boolean mCustomAxisMax;

    /** Range in use, set by calculate. */
    public float mAxisMinimum;
    public float mAxisMaximum;
    /** Label positions, set by computeLabels. */
    public float[] mEntries = new float[0];
    private int mDecimals;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    /** Draws the grid lines dashed: lineLength on, spaceLength off (dp), starting at phase. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new float[]{lineLength, spaceLength};
        mGridDashPhase = phase;
    }

    /** The dash lengths in dp, or null for solid grid lines. */
    public float[] getGridDash() {
        return mGridDash;
    }

    public float getGridDashPhase() {
        return mGridDashPhase;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    /** Puts the labels halfway between the label positions, e.g. in the middle of bar groups. */
    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    /**
     * Limit lines are never added to the stand-in's axes, so there are none to remove.
     */
    public void removeAllLimitLines() {
    }

    /** Ignored: the stand-in's axes have no limit lines to place. */
    public void setDrawLimitLinesBehindData(boolean enabled) {
    }

    /** Asks for about count labels; the count set with force is kept. */
    public void setLabelCount(int count) {
        // The count is stored unclamped and any earlier force stays on; MPAndroidChart limits the
        // count to 2 to 25 and turns force off here.
        mLabelCount = count;
    }

    /** With force, exactly count labels are spread evenly from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    /** Smallest step between two labels. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public boolean isAxisMaxCustom() {
        return mCustomAxisMax;
    }

    public float getAxisRange() {
        return mAxisMaximum - mAxisMinimum;
    }

    /** Sets the range from the data bounds, keeping a fixed minimum or maximum, then the labels. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (max - min == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        // MPAndroidChart leaves label placement to its axis renderer; in this stub, calculate
        // places the labels itself.
        computeLabels();
    }

    /** Places the labels over the current range. */
    protected void computeLabels() {
        float min = mAxisMinimum;
        float max = mAxisMaximum;
        float range = max - min;
        if (mLabelCount <= 0 || !(range > 0f) || Float.isInfinite(range)) {
            mEntries = new float[0];
            return;
        }
        double interval;
        float[] entries;
        if (mForceLabels) {
            interval = mLabelCount == 1 ? range : range / (mLabelCount - 1f);
            entries = new float[mLabelCount];
            for (int i = 0; i < mLabelCount; i++) {
                entries[i] = (float) (min + i * interval);
            }
        } else {
            interval = niceStep(range / mLabelCount);
            if (mGranularity > 0f && interval < mGranularity) {
                interval = mGranularity;
            }
            double first = Math.ceil(min / interval) * interval;
            if (mCenterAxisLabels) {
                first -= interval;
            }
            double last = Math.floor(max / interval) * interval;
            int n = (int) Math.round((last - first) / interval) + 1;
            entries = new float[Math.max(n, 0)];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = (float) (first + i * interval);
            }
        }
        if (mCenterAxisLabels) {
            float[] centered = new float[entries.length];
            int n = 0;
            for (float e : entries) {
                float c = (float) (e + interval / 2);
                if (c >= min && c <= max) {
                    centered[n++] = c;
                }
            }
            entries = Arrays.copyOf(centered, n);
        }
        mEntries = entries;
        mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    /** Rounds a raw step to the nearest of 1, 2, 5 or 10 times a power of ten. */
    private static double niceStep(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double nice = normalized < 1.5 ? 1 : normalized < 3 ? 2 : normalized < 7 ? 5 : 10;
        return nice * magnitude;
    }

    /** The label for an axis position: the formatter's, or the value with the step's decimals. */
    public String getFormattedLabel(float value) {
        if (mValueFormatter != null) {
            return mValueFormatter.getFormattedValue(value, this);
        }
        StringBuilder pattern = new StringBuilder("#,##0");
        for (int i = 0; i < mDecimals; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        return new DecimalFormat(pattern.toString()).format(value);
    }
}
