/*
 * Gson-mapped score block for a user: three scores are received as strings and three variations as
 * ints, under keys that differ from the field names.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

public class UserScores {
    @SerializedName("efficiency_score")
    public String efficiency;

    @SerializedName("maintain_score")
    public String maintain;

    @SerializedName("maintain_variation")
    public int maintainVariation;

    @SerializedName("accel_score")
    public String accel;

    @SerializedName("accel_variation")
    public int accelVariation;

    @SerializedName("decel_score")
    public String decel;

    @SerializedName("decel_variation")
    public int decelVariation;

}
