// Stand-in for MPAndroidChart's IRadarDataSet: what a radar chart reads from one of its data sets.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

/**
 * Outline and fill settings of a radar data set.
 */
public interface IRadarDataSet extends IDataSet<RadarEntry> {

    /** Outline width in dp; 0 draws no outline. */
    float getLineWidth();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();
}
