// Stand-in for MPAndroidChart's BarChart: draws each entry as a bar from zero, with optional grouping of several sets.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Bar chart: each entry is a bar of the data's bar width centred on its x, from 0 to its y, in
 * the set's colour for that entry.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean mFitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** When true the x range ends exactly at the outer edges of the first and last bars. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        invalidate();
    }

    @Override
    protected float getXPadding() {
        // Without fit bars, this pads the x range by half a unit on each side; MPAndroidChart's
        // BarChart then uses the bare data range.
        return mFitBars ? mData.getBarWidth() / 2f : 0.5f;
    }

    /**
     * Places the sets' bars side by side: group i starts at fromX + i * group width, where the
     * group width is the sets' bars each with barSpace plus groupSpace, all in x units.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Returns quietly without data; MPAndroidChart throws a RuntimeException here instead.
        if (mData == null) {
            return;
        }
        int sets = mData.getDataSetCount();
        float barWidth = mData.getBarWidth();
        float groupWidth = sets * (barWidth + barSpace) + groupSpace;
        int groups = 0;
        for (BarDataSet set : mData.getDataSets()) {
            groups = Math.max(groups, set.getEntryCount());
        }
        for (int i = 0; i < groups; i++) {
            float start = fromX + i * groupWidth + groupSpace / 2f;
            for (int s = 0; s < sets; s++) {
                BarDataSet set = mData.getDataSetByIndex(s);
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(start + s * (barWidth + barSpace) + barSpace / 2f + barWidth / 2f);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float top = toPixelY(Math.max(e.getY(), 0f), set.getAxisDependency());
                float bottom = toPixelY(Math.min(e.getY(), 0f), set.getAxisDependency());
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(toPixelX(e.getX() - half), top, toPixelX(e.getX() + half), bottom, mRenderPaint);
            }
        }
    }
}
