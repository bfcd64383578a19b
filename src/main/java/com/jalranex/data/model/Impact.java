/*
 * Gson-mapped CO2 data exposed through getters: an amount, an energy class string, an integer
 * unit, chart points and a comparison across trip groups. Every field is private with no setter,
 * so values come only from deserialization.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Impact {

    @Expose
    @SerializedName("co2")
    private float co2;

    @Expose
    @SerializedName("energy_class")
    private String energyClass;

    @Expose
    @SerializedName("unit")
    private int unit;

    /**
     * Starts as an empty list. getCo2Chart returns this same list, so changes a caller makes show
     * up here.
     */
    @Expose
    @SerializedName("co2_chart")
    private List<ChartData> co2Chart = new ArrayList<>();

    @Expose
    @SerializedName("comparison")
    private Comparison comparison;

    public float getCo2() {
        return co2;
    }

    public int getUnit() {
        return unit;
    }

    public String getEnergyClass() {
        return energyClass;
    }

    public List<ChartData> getCo2Chart() {
        return co2Chart;
    }

    public Comparison getComparison() {
        return comparison;
    }

    /**
     * Groups the comparison into all_trips, small_trips and heavy_trips, each held as a
     * ComparisonTrip.
     */
    public class Comparison {
        @Expose
        @SerializedName("all_trips")
        public ComparisonTrip allTrips;
        @Expose
        @SerializedName("small_trips")
        public ComparisonTrip smallTrips;
        @Expose
        @SerializedName("heavy_trips")
        public ComparisonTrip heavyTrips;

        /**
         * Three ints per trip group: current, previous and variation.
         */
        public class ComparisonTrip {
            @Expose
            @SerializedName("current")
            public int current;
            @Expose
            @SerializedName("previous")
            public int previous;
            @Expose
            @SerializedName("variation")
            public int variation;
        }
    }
}
