// Stand-in for MPAndroidChart's RadarDataSet: one shape of a radar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

/**
 * A radar series: one value per spoke, drawn as an outlined and optionally filled shape.
 */
public class RadarDataSet extends LineRadarDataSet<RadarEntry> implements IRadarDataSet {
    private boolean mDrawHighlightCircle;

    public RadarDataSet(List<RadarEntry> entries, String label) {
        super(entries, label);
    }

    /** Draws a circle around a highlighted value. */
    public void setDrawHighlightCircleEnabled(boolean enabled) {
        mDrawHighlightCircle = enabled;
    }

    public boolean isDrawHighlightCircleEnabled() {
        return mDrawHighlightCircle;
    }
}
