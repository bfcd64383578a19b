// Stand-in for MPAndroidChart's Entry: one x/y value of a chart, with optional attached data.
package com.github.mikephil.charting.data;

/**
 * One value of a data set: its x, its y and any object the app attaches to it.
 */
public class Entry {
    private float mX;
    private float mY;
    private Object mData;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        mData = data;
    }

    public float getX() {
        return mX;
    }

    /** Moves the entry along the x axis, as grouping bars does. */
    public void setX(float x) {
        mX = x;
    }

    public float getY() {
        return mY;
    }

    public Object getData() {
        return mData;
    }
}
