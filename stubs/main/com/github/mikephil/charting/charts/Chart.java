// Stand-in for MPAndroidChart's Chart: base chart view that keeps the data, highlights and marker and draws legend, description and markers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart view. Subclasses lay out their content area and draw their data; this class draws the
 * legend, the description and the marker over each highlighted value, and turns taps into
 * highlights when touch is enabled. Animations are not played: the final state is drawn at once.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    private Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private MarkerView mMarker;
    private boolean mDrawMarkers = true;
    protected Highlight[] mIndicesToHighlight;
    private OnChartValueSelectedListener mSelectionListener;
    private boolean mTouchEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    private boolean mTracking;
    /** Extra space under the content, in dp. */
    protected float mExtraBottomOffset;

    protected final float mDensity;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = getResources().getDisplayMetrics().density;
    }

    /** Converts dp to pixels. */
    protected float dp(float value) {
        return value * mDensity;
    }

    /** Sets the data to draw. Highlights already set are kept. */
    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Recomputes the data's bounds after its entries changed and redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** When true, a tap highlights the value under it. */
    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    /** Extra space under the chart's content, in dp. */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    /** Same as setMarker. */
    public void setMarkerView(MarkerView marker) {
        setMarker(marker);
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** Highlights these values without telling the listener; null clears the highlights. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /** Highlights the value at x of the given data set and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(new Highlight(x, dataSetIndex, -1));
    }

    private void highlightValue(Highlight h) {
        Entry e = mData == null ? null : getEntryForHighlight(h);
        if (e == null) {
            mIndicesToHighlight = null;
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            mIndicesToHighlight = new Highlight[]{h};
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    /** Forgets the gesture in progress, so it highlights nothing when it ends. */
    public void resetTracking() {
        mTracking = false;
    }

    /** Draws the final state at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /** Draws the final state at once. */
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingOption easingX,
            Easing.EasingOption easingY) {
        invalidate();
    }

    /** The entry a highlight points to: the one of its data set nearest to its x. */
    protected Entry getEntryForHighlight(Highlight h) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        Entry nearest = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (nearest == null || Math.abs(e.getX() - h.getX()) < Math.abs(nearest.getX() - h.getX())) {
                nearest = e;
            }
        }
        return nearest;
    }

    /** Where in pixels the marker of a highlighted entry points. */
    protected abstract float[] getMarkerPosition(Entry e, Highlight h);

    /** The value under a touch point, or null; charts without tap selection keep this. */
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        return null;
    }

    /** Sets the content rectangle of the view port from the chart's size. */
    protected abstract void calculateOffsets();

    /** Draws the data, axes and labels. */
    protected abstract void drawChart(Canvas canvas);

    /** Fills the legend's labels and colours: one per data set with a label. */
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                labels.add(set.getLabel());
                colors.add(set.getColor());
            }
        }
    }

    /** Height the legend takes at the bottom, in pixels; 0 when it is off or empty. */
    protected float getLegendHeight() {
        if (!mLegend.isEnabled() || mData == null) {
            return 0f;
        }
        List<String> labels = new ArrayList<>();
        collectLegendEntries(labels, new ArrayList<Integer>());
        return labels.isEmpty() ? 0f : dp(mLegend.getTextSize()) + 2 * dp(mLegend.getYOffset());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without entries, this draws "No chart data" in grey; MPAndroidChart's default text is
        // "No chart data available." in orange.
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.GRAY);
            mTextPaint.setTextSize(dp(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        calculateOffsets();
        drawChart(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegendEntries(labels, colors);
        float textSize = dp(mLegend.getTextSize());
        float square = textSize * 0.8f;
        float x = dp(mLegend.getXOffset());
        float baseline = getHeight() - dp(mLegend.getYOffset());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(mLegend.getTextColor());
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < labels.size(); i++) {
            mRenderPaint.setColor(colors.get(i));
            canvas.drawRect(x, baseline - square, x + square, baseline, mRenderPaint);
            x += square + dp(4f);
            canvas.drawText(labels.get(i), x, baseline, mTextPaint);
            x += mTextPaint.measureText(labels.get(i)) + dp(10f);
        }
    }

    private void drawDescription(Canvas canvas) {
        String text = mDescription.getText();
        if (!mDescription.isEnabled() || text == null || text.isEmpty()) {
            return;
        }
        mTextPaint.setTextSize(dp(mDescription.getTextSize()));
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text, getWidth() - dp(mDescription.getXOffset()),
                getHeight() - dp(mDescription.getYOffset()) - getLegendHeight(), mTextPaint);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = getEntryForHighlight(h);
            if (e == null) {
                continue;
            }
            float[] pos = getMarkerPosition(e, h);
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTracking = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTracking && mHighlightPerDragEnabled) {
                    highlightAt(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTracking && mHighlightPerTapEnabled) {
                    highlightAt(event.getX(), event.getY());
                }
                mTracking = false;
                performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void highlightAt(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        // A touch that finds no value leaves the highlight as it is, and tapping the highlighted
        // value again keeps it highlighted; in MPAndroidChart either tap clears the highlight.
        if (h != null) {
            highlightValue(h);
        }
    }
}
