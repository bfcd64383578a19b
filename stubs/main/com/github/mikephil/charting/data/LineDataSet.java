// Stand-in for MPAndroidChart's LineDataSet: a series drawn as a line, with circles and an optional fill.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * A line series: how the line runs between points and how the points are marked.
 */
public class LineDataSet extends LineRadarDataSet<Entry> implements ILineDataSet {

    /** How the line runs between two points. */
    public enum Mode {
        /**
         * Only two of MPAndroidChart's modes; it also has STEPPED and HORIZONTAL_BEZIER.
         */
        LINEAR,
        CUBIC_BEZIER
    }

    private Mode mMode = Mode.LINEAR;
    private float mCubicIntensity = 0.2f;
    private boolean mDrawCircles = true;
    private float mCircleRadius = 4f;
    private int mCircleColor = DEFAULT_COLOR;
    private boolean mDrawCircleHole = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    /** How far the curve bends between points, from 0.05 to 1; used with CUBIC_BEZIER. */
    public void setCubicIntensity(float intensity) {
        mCubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    @Override
    public float getCubicIntensity() {
        return mCubicIntensity;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    /** Radius in dp. */
    public void setCircleRadius(float radius) {
        // The radius is stored as given; MPAndroidChart converts it to pixels and ignores radii
        // below 1.
        mCircleRadius = radius;
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    @Override
    public int getCircleColor() {
        return mCircleColor;
    }

    /** Draws a white hole in each circle. */
    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }
}
