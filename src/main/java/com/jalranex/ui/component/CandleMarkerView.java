/*
 * Chart marker that shows the highlighted entry's Y value with one decimal place, and places
 * itself relative to the touched point. refreshContent sets the text before the base refresh runs.
 * getOffset works out the offset on first use and returns the same cached point after that.
 */
package com.jalranex.ui.component;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.jalranex.R;

import java.text.DecimalFormat;

public class CandleMarkerView extends MarkerView{

    private TextView tvContent;
    private int widthTvContent;
    private int heightTvContent;

    private MPPointF mOffset;

    public CandleMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent =  findViewById(R.id.value_marker_candle);

        // Sizes as the text view reports them during construction; getOffset adds half of each.
        widthTvContent = tvContent.getWidth();
        heightTvContent = tvContent.getHeight();
    }

    @Override
    public void refreshContent(Entry e,Highlight highlight) {
        // One decimal at most, with a trailing zero dropped: 12.345 shows as 12.3 and 7.0 shows as
        // 7.
        tvContent.setText(new DecimalFormat("##.#").format(e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        if(mOffset == null) {

            // The x part centres the marker on the point; the y part lifts it by its full height.
            // Integer division is used. Because the point is cached, later size changes don't move
            // the marker.
            mOffset = new MPPointF(-(getWidth()/2)+widthTvContent/2, -(getHeight())+heightTvContent/2);
        }
        return mOffset;
    }
}
