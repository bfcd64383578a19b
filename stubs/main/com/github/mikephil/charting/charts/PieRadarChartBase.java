// Stand-in for MPAndroidChart's PieRadarChartBase: a round chart centred in its view, whose entries are picked by index.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Round chart drawn in the largest circle that fits the view less the minimum offset on each
 * side. A highlight's x is the index of its entry. Turning the chart by touch is not supported:
 * its setting is ignored.
 */
public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private float mMinOffset = 10f;

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * MPAndroidChart turns the chart by drag by default, while here it never turns, whatever the
     * flag.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    /** Space kept free around the circle, in dp. */
    public void setMinOffset(float offset) {
        mMinOffset = offset;
    }

    @Override
    protected void calculateOffsets() {
        float offset = dp(mMinOffset);
        mViewPortHandler.restrainViewPort(offset, offset, offset,
                offset + getLegendHeight() + dp(mExtraBottomOffset));
    }

    protected float getRadius() {
        RectF r = mViewPortHandler.getContentRect();
        return Math.max(0f, Math.min(r.width(), r.height()) / 2f);
    }

    protected float getCenterX() {
        return mViewPortHandler.getContentRect().centerX();
    }

    protected float getCenterY() {
        return mViewPortHandler.getContentRect().centerY();
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        int index = (int) h.getX();
        return set != null && index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }
}
