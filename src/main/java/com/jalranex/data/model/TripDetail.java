/*
 * Gson container for one trip's detail response: the Trip summary, advice text, driving-event
 * counts and the trip context. speedOrBattery has no SerializedName, so Gson maps it by its Java
 * name, and callers can also set it directly.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

public class TripDetail {
    public Trip details;

    @SerializedName("advice")
    public String advice;

    public Driving driving;
    public TripContext context;
    private String speedOrBattery;

    public void setSpeedOrBattery(String speedOrBattery) {
        this.speedOrBattery = speedOrBattery;
    }
    public String getSpeedOrBattery() {
        return speedOrBattery;
    }

    /**
     * The percentages here are primitive floats, so absent keys read as 0, whereas Trip holds the
     * same keys as nullable Double.
     */
    public class Driving {
        @SerializedName("maintain")
        public int maintain;

        @SerializedName("braking")
        public int braking;

        @SerializedName("acceleration")
        public int acceleration;

        @SerializedName("overspeeding")
        public int overspeeding;

        @SerializedName("overspeeding_percent")
        public float overspeedingPercent;

        @SerializedName("dangerous_brakes")
        public int dangerousBrakes;

        @SerializedName("dangerous_brakes_percent")
        public float dangerousBrakesPercent;

        /**
         * Key is singular "dangerous_acceleration", unlike Trip's "dangerous_accelerations".
         */
        @SerializedName("dangerous_acceleration")
        public int dangerousAcceleration;

        @SerializedName("stationary_time")
        public float stationaryTime;

    }

    /**
     * energyClass is kept as a string, while difficulty and level are ints.
     */
    public class TripContext {
        @SerializedName("difficulty")
        public int difficulty;

        @SerializedName("level")
        public int level;

        @SerializedName("energy_class")
        public String energyClass;
    }
}
