/*
 * Plain serializable holder of per-context consumption blocks with no logic; the JSON keys alone
 * pick each field.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Average and lowest consumption in each driving context, keyed like ConsumptionStats: "1" urban,
 * "2" combined, "3" extra-urban. Each block is null when its key is absent.
 */
public class AvgConsumptionStats implements Serializable {
    @SerializedName("1")
    public ContextConsumption urbanScore;
    @SerializedName("2")
    public ContextConsumption combinedScore;
    @SerializedName("3")
    public ContextConsumption extraUrbanScore;

    /**
     * Static, so it serializes without its enclosing object.
     */
    public static class ContextConsumption implements Serializable {
        /**
         * Read from "avg_consumption"; a block missing this key keeps 0 here.
         */
        @SerializedName("avg_consumption")
        public float AvgConsumption;
        @SerializedName("lowest_consumption")
        public float lowestConsumption;
    }
}
