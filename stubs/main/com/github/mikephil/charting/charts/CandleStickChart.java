// Stand-in for MPAndroidChart's CandleStickChart: draws each entry as a high-low shadow with an open-close body.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

/**
 * Candle stick chart. Each candle is one x unit wide less the set's bar space on each side; its
 * value text and marker sit at its high.
 */
public class CandleStickChart extends BarLineChartBase<CandleData> {

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getXPadding() {
        return 0.5f;
    }

    @Override
    protected float getTopY(Entry e) {
        return ((CandleEntry) e).getHigh();
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (CandleDataSet set : mData.getDataSets()) {
            float half = 0.5f - set.getBarSpace();
            for (int i = 0; i < set.getEntryCount(); i++) {
                CandleEntry e = set.getEntryForIndex(i);
                int color;
                Paint.Style style;
                if (e.getOpen() > e.getClose()) {
                    color = set.getDecreasingColor();
                    style = set.getDecreasingPaintStyle();
                } else if (e.getOpen() < e.getClose()) {
                    color = set.getIncreasingColor();
                    style = set.getIncreasingPaintStyle();
                } else {
                    color = set.getNeutralColor();
                    style = Paint.Style.STROKE;
                }
                if (Color.alpha(color) == 0) {
                    color = set.getColor(i);
                }
                float x = toPixelX(e.getX());
                int shadowColor = Color.alpha(set.getShadowColor()) == 0 ? color : set.getShadowColor();
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(dp(set.getShadowWidth()));
                mRenderPaint.setColor(shadowColor);
                canvas.drawLine(x, toPixelY(e.getHigh(), set.getAxisDependency()), x,
                        toPixelY(e.getLow(), set.getAxisDependency()), mRenderPaint);

                float top = toPixelY(Math.max(e.getOpen(), e.getClose()), set.getAxisDependency());
                float bottom = toPixelY(Math.min(e.getOpen(), e.getClose()), set.getAxisDependency());
                mRenderPaint.setStyle(style);
                mRenderPaint.setStrokeWidth(dp(1f));
                mRenderPaint.setColor(color);
                canvas.drawRect(toPixelX(e.getX() - half), top, toPixelX(e.getX() + half), bottom, mRenderPaint);
            }
        }
    }
}
