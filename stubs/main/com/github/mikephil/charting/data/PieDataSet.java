// Stand-in for MPAndroidChart's PieDataSet: the slices of a pie and where their values are written.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/**
 * Pie slices; slice i takes colour i. Values sit inside the slice or outside it, joined to it by a
 * two-part line.
 */
public class PieDataSet extends DataSet<PieEntry> {

    /** Where a slice's value text goes. */
    public enum ValuePosition {
        INSIDE_SLICE,
        OUTSIDE_SLICE
    }

    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private float mValueLinePart1Length = 0.3f;
    private float mValueLinePart2Length = 0.4f;
    private int mValueLineColor = Color.BLACK;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    /** Length of the line's radial part, as a fraction of the radius. */
    public void setValueLinePart1Length(float length) {
        mValueLinePart1Length = length;
    }

    public float getValueLinePart1Length() {
        return mValueLinePart1Length;
    }

    /** Length of the line's horizontal part, as a fraction of the radius. */
    public void setValueLinePart2Length(float length) {
        mValueLinePart2Length = length;
    }

    public float getValueLinePart2Length() {
        return mValueLinePart2Length;
    }

    public void setValueLineColor(int color) {
        mValueLineColor = color;
    }

    public int getValueLineColor() {
        return mValueLineColor;
    }
}
