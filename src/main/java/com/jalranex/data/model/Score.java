/*
 * Serializable average, best and lowest score, read from the average_score, best_score and
 * lowest_score keys.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Score implements Serializable {
    @SerializedName("average_score")
    public float avgScore;
    @SerializedName("best_score")
    public float bestScore;
    @SerializedName("lowest_score")
    public float lowestScore;
}
