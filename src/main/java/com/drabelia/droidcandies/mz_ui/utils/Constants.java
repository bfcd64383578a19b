/*
 * Shared compile-time constants for the UI widgets and utilities: animation durations, default
 * sizes and flags, default colors and resource ids, fractional scale and alpha factors, and string
 * keys that match Android system resource names, resource-type names and the "android" package
 * name.
 */
package com.drabelia.droidcandies.mz_ui.utils;

import android.graphics.Color;

/**
 * The type Constants.
 */
public class Constants {
    /**
     * Twice ANIMATION_DURATION, so vertical animations given these two values run for double the
     * time of the others.
     */
    public static final int VERTICAL_ANIMATION_DURATION = 600;
    public static final int ANIMATION_DURATION = 300;
    public static final int SINGLE_LINE = 1;
    /**
     * A float, so it can be passed directly where a corner radius or other float measurement is
     * expected.
     */
    public static final float ROUND_VALUE = 50;
    public static final int DEFAULT_PADDING = 10;
    public static final int DEFAULT_BORDERWIDTH = 2;
    public static final int DEFAULT_TEXTSIZE = 18;
    /**
     * The constant FULL.
     */
    public static final float FULL = 1;

    public static final boolean DEFAULT_ISROUND = false;
    public static final boolean DEFAULT_ISDISABLE = false;
    /**
     * An ARGB color value that can be drawn with as is, unlike DEFAULT_ERRORCOLOR and
     * DEFAULT_BORDERCOLOR.
     */
    public static final int DEFAULT_LABELCOLOR = Color.BLACK;
    /**
     * An android.R.color resource id rather than an ARGB value, so it has to be resolved through
     * Resources before it is used as a color.
     */
    public static final int DEFAULT_ERRORCOLOR = android.R.color.holo_red_dark;
    public static final int DEFAULT_BORDERCOLOR = android.R.color.holo_green_light;
    /**
     * DEFAULT_DISABLECOLOR, DEFAULT_FOCUSBACKGROUND and DEFAULT_BACKGROUND are ARGB values from
     * android.graphics.Color, not resource ids.
     */
    public static final int DEFAULT_DISABLECOLOR = Color.DKGRAY;
    public static final int DEFAULT_FOCUSBACKGROUND = Color.WHITE;
    public static final int DEFAULT_BACKGROUND = Color.LTGRAY;
    /**
     * An android.R.drawable resource id for the framework's alert icon, not a bitmap.
     */
    public static final int DEFAULT_ERRORIMAGE = android.R.drawable.ic_dialog_alert;
    public static final int IMAGE_SIZE = 30;
    /**
     * Factors between 0 and 1: 0.7 keeps 70% of the size, and 0.4 keeps 40% opacity.
     */
    public static final float DEFAULT_SCALE = 0.7f;
    public static final float LABEL_ALPHA = 0.4f;

    /**
     * The constant TEXTSTYLE.
     */
    public static final String TEXTSTYLE = "testStyle";

    /**
     * The constant SCALE_START_ANIMATION.
     */
    public static final float SCALE_START_ANIMATION = 0.3f;
    /**
     * The constant MID.
     */
    public static final float MID = 0.5f;
    /**
     * The constant NULL.
     */
    public static final float NULL = 0f;

    /**
     * The constant STATUS_BAR_HEIGHT.
     */
    public static final String STATUS_BAR_HEIGHT = "status_bar_height";

    /**
     * The constant NAV_BAR_HEIGHT.
     */
    public static final String NAV_BAR_HEIGHT = "navigation_bar_height";

    /**
     * The constant NAV_BAR_HEIGHT_LANDSCAPE.
     */
    public static final String NAV_BAR_HEIGHT_LANDSCAPE = "navigation_bar_height_landscape";

    /**
     * The constant SHOW_NAV_BAR.
     */
    public static final String SHOW_NAV_BAR = "config_showNavigationBar";

    /**
     * The constant ANDROID.
     */
    public static final String ANDROID = "android";

    /**
     * The constant NAVBAR_PHONEVALUE.
     */
    public static final int NAVBAR_PHONEVALUE = 600;

    /**
     * The constant STRING.
     */
    public static final String STRING = "string";

    /**
     * The constant DIMEN.
     */
    public static final String DIMEN = "dimen";

    /**
     * The constant BOOLEAN.
     */
    public static final String BOOLEAN = "bool";


}
