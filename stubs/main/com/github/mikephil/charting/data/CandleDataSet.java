// Stand-in for MPAndroidChart's CandleDataSet: candles with their shadow and body colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

/**
 * Candle series. A candle whose close is above its open is increasing, below it decreasing, equal
 * neutral; each kind has its colour. A fully transparent kind colour means "use the set's colour
 * for that candle".
 */
public class CandleDataSet extends DataSet<CandleEntry> {
    private int mShadowColor = Color.TRANSPARENT;
    private float mShadowWidth = 3f;
    private float mBarSpace = 0.1f;
    /**
     * MPAndroidChart marks an unset kind colour with ColorTemplate.COLOR_SKIP rather than with
     * transparent.
     */
    private int mIncreasingColor = Color.TRANSPARENT;
    private int mDecreasingColor = Color.TRANSPARENT;
    private int mNeutralColor = Color.TRANSPARENT;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    protected float entryLow(CandleEntry e) {
        return e.getLow();
    }

    @Override
    protected float entryHigh(CandleEntry e) {
        return e.getHigh();
    }

    /** Colour of the high-low line; transparent uses the candle's colour. */
    public void setShadowColor(int color) {
        mShadowColor = color;
    }

    public int getShadowColor() {
        return mShadowColor;
    }

    /** Width of the high-low line in dp. */
    public void setShadowWidth(float width) {
        // Stored in dp; MPAndroidChart converts the width to pixels here.
        mShadowWidth = width;
    }

    public float getShadowWidth() {
        return mShadowWidth;
    }

    /** Space left free on each side of a body, as a fraction of one x unit, from 0 to 0.45. */
    public void setBarSpace(float space) {
        mBarSpace = Math.max(0f, Math.min(0.45f, space));
    }

    public float getBarSpace() {
        return mBarSpace;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    public int getNeutralColor() {
        return mNeutralColor;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }
}
