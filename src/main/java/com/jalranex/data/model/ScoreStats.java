/*
 * Maps the JSON keys "1", "2" and "3" to urban, combined and extra-urban Score objects.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScoreStats implements Serializable {
    @SerializedName("1")
    public Score urbanScore;
    @SerializedName("2")
    public Score combinedScore;
    @SerializedName("3")
    public Score extraUrbanScore;
}
