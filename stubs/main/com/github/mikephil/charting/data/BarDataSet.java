// Stand-in for MPAndroidChart's BarDataSet: a series drawn as bars.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * A bar series; bar i takes colour i of the set.
 */
public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
