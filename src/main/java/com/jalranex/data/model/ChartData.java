/*
 * Holds two fields and no logic; a missing key leaves value at 0 and scale null.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One point of a server chart: its value and the label shown under it on the x axis (a day, a
 * week or a month). Serializable, because the performance charts holding it go into fragment
 * arguments.
 */
public class ChartData implements Serializable {
    @SerializedName("value")
    public float value;
    @SerializedName("scale")
    public String scale;
}
