/*
 * Plain serializable holder with no logic; the floats hold the per-context amounts as sent.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Fuel used in each driving context, keyed by the context codes "1" urban, "2" combined and "3"
 * extra-urban. A missing key leaves 0.
 */
public class ConsumptionStats implements Serializable {
    @SerializedName("1")
    public float urbanScore;
    @SerializedName("2")
    public float combinedScore;
    @SerializedName("3")
    public float extraUrbanScore;
}
