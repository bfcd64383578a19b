/*
 * One serializable statistics row: date, distance, offset, and average consumption read from
 * avg_consumption.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Stat implements Serializable {
    public String date;
    public double distance;
    @SerializedName("avg_consumption")
    public double avgConsumption;
    public double offset;
}
