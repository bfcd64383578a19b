// Stand-in for MPAndroidChart's BarLineChartBase: a chart on an x axis and two y axes, with grid, labels and highlight lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Chart drawn in a content rectangle framed by an x axis and a left and a right y axis. Axis
 * ranges come from the data unless fixed; subclasses draw the data itself. Zooming and scaling
 * are not supported: their settings are ignored.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private int mMaxVisibleCount = 100;
    private float[] mCustomViewPortOffsets;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    protected YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    /** Fills the content rectangle light grey behind the data. */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Draws a frame around the content rectangle. */
    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** When true, dragging a finger moves the highlight along. */
    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** Value texts are drawn only while the chart holds at most this many entries. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** Fixes the content rectangle's offsets from the view's edges, in pixels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /** Space added on each side of the data's x range, in x units. */
    protected float getXPadding() {
        return 0f;
    }

    /** The y an entry's value text and marker sit at; its own y unless a subclass says otherwise. */
    protected float getTopY(Entry e) {
        return e.getY();
    }

    /** Draws the entries of all data sets inside the content rectangle. */
    protected abstract void drawData(Canvas canvas);

    protected float toPixelX(float x) {
        RectF r = mViewPortHandler.getContentRect();
        return r.left + (x - mXAxis.mAxisMinimum) / mXAxis.getAxisRange() * r.width();
    }

    protected float toPixelY(float y, YAxis.AxisDependency axis) {
        RectF r = mViewPortHandler.getContentRect();
        YAxis a = getAxis(axis);
        return r.bottom - (y - a.mAxisMinimum) / a.getAxisRange() * r.height();
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    @Override
    protected void calculateOffsets() {
        float pad = getXPadding();
        mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad);
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        if (mCustomViewPortOffsets != null) {
            float[] o = mCustomViewPortOffsets;
            mViewPortHandler.restrainViewPort(o[0], o[1], o[2], o[3]);
            return;
        }
        float left = dp(10f);
        float right = dp(10f);
        float top = dp(10f);
        float bottom = dp(10f) + getLegendHeight() + dp(mExtraBottomOffset);
        if (showsLabels(mAxisLeft)) {
            left += maxLabelWidth(mAxisLeft) + dp(mAxisLeft.getXOffset());
        }
        if (showsLabels(mAxisRight)) {
            right += maxLabelWidth(mAxisRight) + dp(mAxisRight.getXOffset());
        }
        if (showsLabels(mXAxis)) {
            float height = dp(mXAxis.getTextSize()) + dp(mXAxis.getYOffset());
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += height;
            } else {
                top += height;
            }
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private float maxLabelWidth(YAxis axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float v : axis.mEntries) {
            width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(v)));
        }
        return width;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF r = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(r, mRenderPaint);
        }
        drawGrid(canvas);
        int saved = canvas.save();
        canvas.clipRect(r);
        drawData(canvas);
        drawHighlightLines(canvas);
        canvas.restoreToCount(saved);
        drawValues(canvas);
        drawAxisLines(canvas);
        drawLabels(canvas);
        if (mDrawBorders) {
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(1f));
            mRenderPaint.setColor(Color.BLACK);
            canvas.drawRect(r, mRenderPaint);
        }
    }

    private void setGridPaint(AxisBase axis) {
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dp(1f));
        mRenderPaint.setColor(axis.getGridColor());
        float[] dash = axis.getGridDash();
        mRenderPaint.setPathEffect(dash == null ? null
                : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dp(axis.getGridDashPhase())));
    }

    private void drawGrid(Canvas canvas) {
        RectF r = mViewPortHandler.getContentRect();
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            setGridPaint(mXAxis);
            for (float v : mXAxis.mEntries) {
                float x = toPixelX(v);
                canvas.drawLine(x, r.top, x, r.bottom, mRenderPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                setGridPaint(axis);
                for (float v : axis.mEntries) {
                    float y = toPixelY(v, axis.getAxisDependency());
                    canvas.drawLine(r.left, y, r.right, y, mRenderPaint);
                }
            }
        }
        mRenderPaint.setPathEffect(null);
    }

    private void drawHighlightLines(Canvas canvas) {
        if (mIndicesToHighlight == null) {
            return;
        }
        RectF r = mViewPortHandler.getContentRect();
        for (Highlight h : mIndicesToHighlight) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = getEntryForHighlight(h);
            if (set == null || e == null) {
                continue;
            }
            float[] pos = getMarkerPosition(e, h);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(1f));
            mRenderPaint.setColor(set.getHighLightColor());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                canvas.drawLine(pos[0], r.top, pos[0], r.bottom, mRenderPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                canvas.drawLine(r.left, pos[1], r.right, pos[1], mRenderPaint);
            }
        }
    }

    private void drawValues(Canvas canvas) {
        // Values are drawn when the count equals the limit as well; MPAndroidChart draws them only
        // while the count is below the limit times the x scale.
        if (mData.getEntryCount() > mMaxVisibleCount) {
            return;
        }
        mTextPaint.setTextSize(dp(mData.getValueTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mTextPaint.setColor(set.getValueTextColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                String text = mData.getFormattedValue(e.getY(), e, s, mViewPortHandler);
                canvas.drawText(text, toPixelX(e.getX()),
                        toPixelY(getTopY(e), set.getAxisDependency()) - dp(4f), mTextPaint);
            }
        }
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawAxisLines(Canvas canvas) {
        RectF r = mViewPortHandler.getContentRect();
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dp(1f));
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mRenderPaint.setColor(mXAxis.getAxisLineColor());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? r.bottom : r.top;
            canvas.drawLine(r.left, y, r.right, y, mRenderPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mRenderPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(r.left, r.top, r.left, r.bottom, mRenderPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mRenderPaint.setColor(mAxisRight.getAxisLineColor());
            canvas.drawLine(r.right, r.top, r.right, r.bottom, mRenderPaint);
        }
    }

    private void drawLabels(Canvas canvas) {
        RectF r = mViewPortHandler.getContentRect();
        if (showsLabels(mXAxis)) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setColor(mXAxis.getTextColor());
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float baseline = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? r.bottom + dp(mXAxis.getYOffset()) - fm.ascent
                    : r.top - dp(mXAxis.getYOffset()) - fm.descent;
            for (float v : mXAxis.mEntries) {
                float px = toPixelX(v);
                if (px < r.left - 1f || px > r.right + 1f) {
                    continue;
                }
                String label = mXAxis.getFormattedLabel(v);
                float width = mTextPaint.measureText(label);
                float x = px - width / 2f;
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    x = Math.max(0f, Math.min(x, getWidth() - width));
                }
                canvas.drawText(label, x, baseline, mTextPaint);
            }
        }
        drawYLabels(canvas, mAxisLeft, Paint.Align.RIGHT, r.left - dp(mAxisLeft.getXOffset()));
        drawYLabels(canvas, mAxisRight, Paint.Align.LEFT, r.right + dp(mAxisRight.getXOffset()));
    }

    private void drawYLabels(Canvas canvas, YAxis axis, Paint.Align align, float x) {
        if (!showsLabels(axis)) {
            return;
        }
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(align);
        float centerShift = mTextPaint.getTextSize() / 3f;
        float[] entries = axis.mEntries;
        int count = axis.isDrawTopYLabelEntryEnabled() ? entries.length : entries.length - 1;
        for (int i = 0; i < count; i++) {
            float y = toPixelY(entries[i], axis.getAxisDependency());
            canvas.drawText(axis.getFormattedLabel(entries[i]), x, y + centerShift, mTextPaint);
        }
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        return new float[]{toPixelX(e.getX()), toPixelY(getTopY(e), set.getAxisDependency())};
    }

    /** The entry whose x is nearest to the touch, over all data sets. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(toPixelX(e.getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), s, -1);
                }
            }
        }
        return best;
    }
}
