/*
 * Gson-mapped trip summary holding fuel and electric variants of each metric plus driving-event
 * counts and percentages. Getters round the float metrics to two decimals and turn scores into
 * display text, while setters store raw values.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;

public class Trip implements Serializable {

    /**
     * Public, so it can be read without a getter.
     */
    @SerializedName("id")
    public long id;

    @SerializedName("score")
    private float score;

    @SerializedName("score_electric")
    private float scoreElectric;

    @SerializedName("distance")
    private float distance;

    @SerializedName("duration")
    private float duration;

    @SerializedName("distance_electric")
    private float distanceElectric;

    @SerializedName("duration_electric")
    private float durationElectric;

    @SerializedName("consumption")
    private float consumption;

    @SerializedName("consumption_electric")
    private float consumptionElectric;

    /**
     * Public, so reading the field directly gives the unrounded value, while getAvgConsumption
     * rounds it.
     */
    @SerializedName("avg_consumption")
    public float avgConsumption;

    @SerializedName("avg_consumption_electric")
    public float avgConsumptionElectric;

    @SerializedName("co2_quantity")
    private float co2Quantity;

    @SerializedName("co2_quantity_electric")
    private float co2QuantityElectric;

    /**
     * Public like avgConsumption; getAvgSpeed rounds, the field itself does not.
     */
    @SerializedName("avg_speed")
    public float avgSpeed;

    @SerializedName("avg_speed_electric")
    public float avgSpeedElectric;

    @SerializedName("context")
    private int context;

    @SerializedName("best_score")
    private boolean bestScore;

    @Expose
    @SerializedName("overspeeding")
    private int overspeeding;

    /**
     * Boxed Double, so it stays null when the key is absent, unlike the int counts, which default
     * to 0.
     */
    @Expose
    @SerializedName("overspeeding_percent")
    private Double overspeeding_percent;

    @Expose
    @SerializedName("dangerous_brakes")
    private int dangerous_brakes;

    @Expose
    @SerializedName("dangerous_brakes_percent")
    private Double dangerous_brakes_percent;

    @Expose
    @SerializedName("dangerous_accelerations")
    private int dangerous_accelerations;

    @Expose
    @SerializedName("dangerous_accelerations_percent")
    private Double dangerous_accelerations_percent;

    @SerializedName("start_date")
    private long startDate;

    @SerializedName("battery_level")
    private int batteryLevel;

    public int getOverspeeding() {
        return overspeeding;
    }

    public Double getOverspeedingPercent() {
        return overspeeding_percent;
    }

    public int getDangerousBrakes() {
        return dangerous_brakes;
    }

    public Double getDangerousBrakesPercent() {
        return dangerous_brakes_percent;
    }

    public int getDangerousAccelerations() {
        return dangerous_accelerations;
    }

    public Double getDangerousAccelerationsPercent() {
        return dangerous_accelerations_percent;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public int getContext() {
        return context;
    }

    public void setContext(int context) {
        this.context = context;
    }

    /**
     * A score of exactly 11 returns "-"; otherwise "##.#" gives at most one decimal with no
     * trailing zero, so 8.0 becomes "8" and 7.25 becomes "7.2" under the default half-even
     * rounding. The decimal separator follows the default locale.
     */
    public String getScore() {
        if (this.score == 11) {
            return "-";
        }
        DecimalFormat df = new DecimalFormat("##.#");
        return df.format(this.score);
    }
    /**
     * Same rule as getScore, applied to the electric score.
     */
    public String getScoreElectric() {
        if (this.scoreElectric == 11) {
            return "-";
        }
        DecimalFormat df = new DecimalFormat("##.#");
        return df.format(this.scoreElectric);
    }
    public void setScore(float score) {
        this.score = score;
    }

    public void setScoreElectric(float score) {
        this.scoreElectric = score;
    }
    public boolean isBestScore() {
        return bestScore;
    }

    public void setBestScore(boolean bestScore) {
        this.bestScore = bestScore;
    }

    /**
     * Multiplies by 100 in double, rounds to a long and divides back: 3.14159 becomes 314.159,
     * then 314, then 3.14. The cast to float can leave a tiny binary remainder.
     */
    public float getDistance() {
        return (float) (Math.round(distance * 100.0) / 100.0);
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    /**
     * Same two-decimal rounding as getDistance, applied to duration.
     */
    public float getDuration() {
        return (float) (Math.round(duration * 100.0) / 100.0);
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public float getDistanceElectric() {
        return (float) (Math.round(distanceElectric * 100.0) / 100.0);
    }

    public void setDistanceElectric(float distance) {
        this.distanceElectric = distance;
    }

    public float getDurationElectric() {
        return (float) (Math.round(durationElectric * 100.0) / 100.0);
    }

    public void setDurationElectric(float duration) {
        this.durationElectric = duration;
    }
    /**
     * Same two-decimal rounding; the electric and CO2 getters below repeat it for their own
     * fields.
     */
    public float getConsumption() {
        return (float) (Math.round(consumption * 100.0) / 100.0);
    }

    public void setConsumption(float consumption) {
        this.consumption = consumption;
    }

    public float getConsumptionElectric() {
        return (float) (Math.round(consumptionElectric * 100.0) / 100.0);
    }

    public void setConsumptionElectric(float consumption) {
        this.consumptionElectric = consumption;
    }

    public float getAvgConsumption() {
        return (float) (Math.round(avgConsumption * 100.0) / 100.0);
    }

    public void setAvgConsumption(float avgConsumption) {
        this.avgConsumption = avgConsumption;
    }

    public float getAvgConsumptionElectric() {
        return (float) (Math.round(avgConsumptionElectric * 100.0) / 100.0);
    }

    public void setAvgConsumptionElectric(float avgConsumption) {
        this.avgConsumptionElectric = avgConsumption;
    }

    public float getCo2Quantity() {
        return (float) (Math.round(co2Quantity * 100.0) / 100.0);
    }

    public void setCo2Quantity(float co2Quantity) {
        this.co2Quantity = co2Quantity;
    }

    public float getCo2QuantityElectric() {
        return (float) (Math.round(co2QuantityElectric * 100.0) / 100.0);
    }

    public void setCo2QuantityElectric(float co2Quantity) {
        this.co2QuantityElectric = co2Quantity;
    }

    public float getAvgSpeed() {
        return (float) (Math.round(avgSpeed * 100.0) / 100.0);
    }

    public void setAvgSpeed(float avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public float getAvgSpeedElectric() {
        return (float) (Math.round(avgSpeedElectric * 100.0) / 100.0);
    }

    public void setAvgSpeedElectric(float avgSpeed) {
        this.avgSpeedElectric = avgSpeed;
    }

    /**
     * Returned as stored, with no rounding, unlike the float metrics.
     */
    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }
}
