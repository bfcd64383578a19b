// Stand-in for MPAndroidChart's PieChart: draws the slices, the hole with its centre text, and the slice values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Pie chart. Slices start at the top and go clockwise, each sized by its share of the total. The
 * hole's radius is in percent of the pie's.
 */
public class PieChart extends PieRadarChartBase<PieData> {
    private float mHoleRadius = 50f;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private CharSequence mCenterText = "";
    private boolean mDrawEntryLabels = true;
    private boolean mUsePercentValues;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Text written in the middle; spans are kept. */
    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    /** Writes each slice's label on the slice. */
    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** Passes each slice's percent of the total to the value text instead of its value. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    private float total(PieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += Math.abs(set.getEntryForIndex(i).getY());
        }
        return sum;
    }

    /** Middle angle of slice index, in degrees clockwise from the x axis. */
    private float middleAngle(PieDataSet set, int index, float sum) {
        float angle = 270f;
        for (int i = 0; i < index; i++) {
            angle += Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
        }
        return angle + Math.abs(set.getEntryForIndex(index).getY()) / sum * 180f;
    }

    /** Radius halfway across the coloured ring. */
    private float ringRadius() {
        return mDrawHole ? getRadius() * (1f + mHoleRadius / 100f) / 2f : getRadius() * 0.6f;
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null && !label.isEmpty()) {
                labels.add(label);
                colors.add(set.getColor(i));
            }
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSetByIndex(0);
        float sum = total(set);
        if (sum <= 0f) {
            return;
        }
        float cx = getCenterX();
        float cy = getCenterY();
        float radius = getRadius();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        mRenderPaint.setStyle(Paint.Style.FILL);
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            mRenderPaint.setColor(set.getColor(i));
            // Slices are drawn with no gap and no selection shift, while MPAndroidChart spaces
            // them by the set's slice space and pushes a highlighted slice outwards.
            canvas.drawArc(oval, angle, sweep, true, mRenderPaint);
            angle += sweep;
        }
        float holeRadius = mDrawHole ? radius * mHoleRadius / 100f : 0f;
        // Only the hole is drawn, while MPAndroidChart also draws a translucent circle around it,
        // whose radius defaults to 55 percent.
        if (mDrawHole) {
            mRenderPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, mRenderPaint);
        }
        drawCenterText(canvas, cx, cy, mDrawHole ? holeRadius : radius);
        drawSliceTexts(canvas, set, sum, cx, cy, radius);
    }

    private void drawCenterText(Canvas canvas, float cx, float cy, float space) {
        int width = (int) (space * 1.4f);
        if (mCenterText.length() == 0 || width <= 0) {
            return;
        }
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(dp(12f));
        paint.setColor(Color.BLACK);
        StaticLayout layout = StaticLayout.Builder.obtain(mCenterText, 0, mCenterText.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
        int saved = canvas.save();
        canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restoreToCount(saved);
    }

    private void drawSliceTexts(Canvas canvas, PieDataSet set, float sum, float cx, float cy, float radius) {
        float ring = ringRadius();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            double a = Math.toRadians(middleAngle(set, i, sum));
            float cos = (float) Math.cos(a);
            float sin = (float) Math.sin(a);
            // Labels always sit on the ring here, and the set's x value position is ignored.
            // MPAndroidChart can also put labels outside. When label and value are both inside, it
            // draws the label one line below the value instead of on the same spot.
            if (mDrawEntryLabels && e.getLabel() != null) {
                mTextPaint.setTextSize(dp(10f));
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(e.getLabel(), cx + cos * ring, cy + sin * ring, mTextPaint);
            }
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            float value = mUsePercentValues ? Math.abs(e.getY()) / sum * 100f : e.getY();
            String text = mData.getFormattedValue(value, e, 0, mViewPortHandler);
            mTextPaint.setTextSize(dp(mData.getValueTextSize()));
            mTextPaint.setColor(set.getValueTextColor());
            if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                float r1 = radius * (1f + set.getValueLinePart1Length());
                float x1 = cx + cos * r1;
                float y1 = cy + sin * r1;
                float x2 = x1 + Math.signum(cos) * radius * set.getValueLinePart2Length();
                if (Color.alpha(set.getValueLineColor()) != 0) {
                    mRenderPaint.setStyle(Paint.Style.STROKE);
                    mRenderPaint.setStrokeWidth(dp(1f));
                    mRenderPaint.setColor(set.getValueLineColor());
                    canvas.drawLine(cx + cos * radius, cy + sin * radius, x1, y1, mRenderPaint);
                    canvas.drawLine(x1, y1, x2, y1, mRenderPaint);
                }
                mTextPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(text, x2, y1 + mTextPaint.getTextSize() / 3f, mTextPaint);
            } else {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, cx + cos * ring, cy + sin * ring + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** The middle of the highlighted slice's ring. */
    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        PieDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        float sum = total(set);
        if (sum <= 0f) {
            return new float[]{getCenterX(), getCenterY()};
        }
        double a = Math.toRadians(middleAngle(set, (int) h.getX(), sum));
        float ring = ringRadius();
        return new float[]{getCenterX() + (float) Math.cos(a) * ring, getCenterY() + (float) Math.sin(a) * ring};
    }
}
