// Stand-in for MPAndroidChart's RadarEntry: the value on one spoke of a radar chart.
package com.github.mikephil.charting.data;

/**
 * One radar value; its spoke is its index in the data set.
 */
public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0f, value);
    }
}
