// Stand-in for MPAndroidChart's PieEntry: the value and label of one pie slice.
package com.github.mikephil.charting.data;

/**
 * One pie slice: y is its value, the label names it in the legend.
 */
public class PieEntry extends Entry {
    private final String mLabel;

    public PieEntry(float value, String label) {
        super(0f, value);
        mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }
}
