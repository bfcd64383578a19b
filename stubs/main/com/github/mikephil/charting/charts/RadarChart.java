// Stand-in for MPAndroidChart's RadarChart: draws the web of spokes and rings and each data set as a shape on it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

/**
 * Radar chart. Entry i of every set lies on spoke i, the first spoke pointing up; the distance
 * from the centre follows the y axis range. The x axis labels the spokes with their index, the
 * y axis' labels give the rings.
 */
public class RadarChart extends PieRadarChartBase<RadarData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private float mWebLineWidth = 1.5f;
    private float mInnerWebLineWidth = 0.75f;
    private int mWebColor = 0xFF7A7A7A;
    private int mWebColorInner = 0xFF7A7A7A;
    private int mWebAlpha = 150;

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /** Width of the spokes in dp. */
    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    /** Width of the rings in dp. */
    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = width;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    /** Alpha of spokes and rings, 0 to 255. */
    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    private int spokeCount() {
        int n = 0;
        for (IRadarDataSet set : mData.getDataSets()) {
            n = Math.max(n, set.getEntryCount());
        }
        return n;
    }

    /** Point at distance d from the centre on spoke i of n. */
    private float[] point(int i, int n, float d) {
        double a = Math.toRadians(270.0 + i * 360.0 / n);
        return new float[]{getCenterX() + (float) Math.cos(a) * d, getCenterY() + (float) Math.sin(a) * d};
    }

    private float distance(float value) {
        float d = (value - mYAxis.mAxisMinimum) / mYAxis.getAxisRange() * getRadius();
        return Math.max(0f, d);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        int n = spokeCount();
        mYAxis.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        float radius = getRadius();

        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(mWebColor);
        mRenderPaint.setAlpha(mWebAlpha);
        mRenderPaint.setStrokeWidth(dp(mWebLineWidth));
        for (int i = 0; i < n; i++) {
            float[] p = point(i, n, radius);
            canvas.drawLine(getCenterX(), getCenterY(), p[0], p[1], mRenderPaint);
        }
        mRenderPaint.setColor(mWebColorInner);
        mRenderPaint.setAlpha(mWebAlpha);
        mRenderPaint.setStrokeWidth(dp(mInnerWebLineWidth));
        for (float v : mYAxis.mEntries) {
            if (v > mYAxis.mAxisMinimum) {
                canvas.drawPath(polygon(n, distance(v)), mRenderPaint);
            }
        }
        canvas.drawPath(polygon(n, radius), mRenderPaint);

        for (IRadarDataSet set : mData.getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            Path shape = new Path();
            for (int i = 0; i < count; i++) {
                float[] p = point(i, n, distance(set.getEntryForIndex(i).getY()));
                if (i == 0) {
                    shape.moveTo(p[0], p[1]);
                } else {
                    shape.lineTo(p[0], p[1]);
                }
            }
            shape.close();
            if (set.isDrawFilledEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(shape, mRenderPaint);
            }
            if (set.getLineWidth() > 0f) {
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(dp(set.getLineWidth()));
                mRenderPaint.setColor(set.getColor());
                canvas.drawPath(shape, mRenderPaint);
            }
        }
        drawHighlightCircles(canvas, n);
        drawTexts(canvas, n, radius);
    }

    private Path polygon(int n, float d) {
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            float[] p = point(i, n, d);
            if (i == 0) {
                path.moveTo(p[0], p[1]);
            } else {
                path.lineTo(p[0], p[1]);
            }
        }
        path.close();
        return path;
    }

    private void drawHighlightCircles(Canvas canvas, int n) {
        if (mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            IRadarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = getEntryForHighlight(h);
            if (e == null || !(set instanceof RadarDataSet) || !((RadarDataSet) set).isDrawHighlightCircleEnabled()) {
                continue;
            }
            float[] p = getMarkerPosition(e, h);
            // The ring's radius, stroke width and colour are fixed here. MPAndroidChart also draws
            // the set's highlight lines. It takes the circle's radii, stroke width and colours
            // from the set's highlight circle settings.
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(2f));
            mRenderPaint.setColor(set.getColor());
            canvas.drawCircle(p[0], p[1], dp(6f), mRenderPaint);
        }
    }

    private void drawTexts(Canvas canvas, int n, float radius) {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setColor(mXAxis.getTextColor());
            float labelDistance = radius + dp(mXAxis.getXOffset()) + mTextPaint.getTextSize();
            for (int i = 0; i < n; i++) {
                float[] p = point(i, n, labelDistance);
                canvas.drawText(mXAxis.getFormattedLabel(i), p[0],
                        p[1] + dp(mXAxis.getYOffset()) + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(dp(mYAxis.getTextSize()));
            mTextPaint.setColor(mYAxis.getTextColor());
            for (float v : mYAxis.mEntries) {
                float[] p = point(0, Math.max(n, 1), distance(v));
                canvas.drawText(mYAxis.getFormattedLabel(v), p[0] + dp(mYAxis.getXOffset()), p[1], mTextPaint);
            }
        }
        for (IRadarDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mTextPaint.setTextSize(dp(mData.getValueTextSize()));
            mTextPaint.setColor(set.getValueTextColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = point(i, n, distance(e.getY()));
                canvas.drawText(mData.getFormattedValue(e.getY(), e, mData.getDataSets().indexOf(set),
                        mViewPortHandler), p[0], p[1] - dp(4f), mTextPaint);
            }
        }
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** The highlighted entry's corner of its shape. */
    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        return point((int) h.getX(), spokeCount(), distance(e.getY()));
    }
}
