/*
 * Chart marker whose offset is set once, in the constructor, to minus half its width and height as
 * they are known at that moment.
 */
package com.jalranex.ui.component;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

public class PieMarkerView extends MarkerView {


    public PieMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);



            setOffset(-(getWidth() / 2), -(getHeight() / 2));
    }




}
