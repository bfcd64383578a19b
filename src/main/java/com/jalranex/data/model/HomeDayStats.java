/*
 * Day summary from JSON: the trip list comes from trip_details, alongside trip count, offset,
 * total distance, variation and total duration. The class is Serializable.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeDayStats implements Serializable {

    /**
     * Null when trip_details is absent, since the field has no initializer.
     */
    @SerializedName("trip_details")
    public ArrayList<Trip> trips;

    @SerializedName("trip_number")
    public int tripNumber;

    @SerializedName("offset")
    public double offset;

    @SerializedName("total_distance")
    public double totalDistance;

    @SerializedName("variation")
    public float variation;

    @SerializedName("total_duration")
    public int totalDuration;

}
