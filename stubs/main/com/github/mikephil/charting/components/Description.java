// Stand-in for MPAndroidChart's Description: a short text written in the chart's bottom right corner.
package com.github.mikephil.charting.components;

/**
 * The chart's description text; empty writes nothing.
 */
public class Description extends ComponentBase {
    /**
     * Empty by default here; MPAndroidChart starts with "Description Label".
     */
    private String mText = "";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
