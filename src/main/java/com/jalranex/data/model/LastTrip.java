/*
 * Describes the most recent trip as read by Gson from JSON, and turns its raw codes into display
 * values. Counts and percentages are returned as stored, and the start time is formatted as text.
 * Integer codes for context and for the score, consumption, CO2 and ranking trends are each mapped
 * to an Android string or drawable resource id, with 0 for any unknown code. The score getters
 * treat the value 11 as no score and return a dash.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalranex.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class LastTrip {

    @Expose
    @SerializedName("last_trip_id")
    private long id;

    @Expose
    @SerializedName("overspeeding")
    private int overspeeding;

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

    @Expose
    @SerializedName("percent_battery_used")
    private int percentBatteryUsed;

    /**
     * Seconds since the epoch. The date getters multiply it by 1000 to get milliseconds, so 1
     * becomes 1000 ms.
     */
    @Expose
    @SerializedName("start_date")
    private long startDate;

    @Expose
    @SerializedName("context")
    private int context;

    /**
     * A boxed Double that getScore and getScoreDecimal compare with 11, the value they treat as no
     * score.
     */
    @Expose
    @SerializedName("score")
    private Double score;

    @Expose
    @SerializedName("score_variation")
    private int scoreVariation;

    @Expose
    @SerializedName("avg_consumption")
    private Double averageConsumption;

    @Expose
    @SerializedName("avg_consumption_variation")
    private int averageConsumptionVariation;

    @Expose
    @SerializedName("avg_consumption_electric")
    private Double averageConsumptionElectric;

    @Expose
    @SerializedName("avg_consumption_variation_electric")
    private int averageConsumptionVariationElectric;

    @Expose
    @SerializedName("co2_quantity")
    private Double co2Quantity;

    @Expose
    @SerializedName("co2_quantity_variation")
    private int co2QuantityVariation;

    @Expose
    @SerializedName("ranking_place")
    private int rankingPlace;

    @Expose
    @SerializedName("ranking_total")
    private int rankingTotal;

    @Expose
    @SerializedName("ranking_variation")
    private int rankingVariation;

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

    public int getPercentBatteryUsed() {
        return percentBatteryUsed;
    }

    /**
     * Formats the start time as 24-hour HH:mm in the default time zone and locale. It builds a new
     * Calendar and a new formatter on each call.
     */
    public String getHour() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startDate * 1000L);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Uses the same conversion as getHour, but prints day, month and year, with the month name
     * spelled out in the default locale.
     */
    public String getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startDate * 1000L);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy");
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Returns "-" for 11. Otherwise it prints at most one decimal and drops a zero fraction, so
     * 7.0 gives "7". The decimal separator follows the default locale.
     */
    public String getScore() {
        if (score == 11) {
            return "-";
        }
        DecimalFormat df = new DecimalFormat("##.#");
        return df.format(score);
    }

    /**
     * Like getScore, but always keeps one decimal, so 7.0 gives "7.0".
     */
    public String getScoreDecimal() {
        if (score == 11) {
            return "-";
        }
        DecimalFormat df = new DecimalFormat("#.0");
        return df.format(score);
    }

    public long getStartDate() {
        return startDate;
    }

    /**
     * Maps context codes 1, 2 and 3 to string resource ids; any other code yields 0 rather than a
     * resource.
     */
    public int getContext() {
        switch (context) {
            case 1:
                return R.string.account_urban_consumption;
            case 2:
                return R.string.account_combined_consumption;
            case 3:
                return R.string.account_extra_urban_consumption;
            default:
                return 0;
        }
    }

    /**
     * Maps the score trends -1, 0, 1 and 2 to drawable ids; any other value yields 0.
     */
    public int getScoreVariation() {
        switch (scoreVariation) {
            case -1:
                return R.drawable.ic_down_extra;
            case 0:
                return R.drawable.ic_equal_extra;
            case 1:
                return R.drawable.ic_top_extra;
            case 2:
                return R.drawable.ic_coupe_extra;
            default:
                return 0;
        }
    }

    public Double getAverageConsumption() {
        return averageConsumption;
    }

    /**
     * Maps -1, 0 and 1 to down, equal and up icons, with a green triangle for down and a red one
     * for up; other values give 0.
     */
    public int getAverageConsumptionVariation() {
        switch (averageConsumptionVariation) {
            case -1:
                return R.drawable.ic_triangle_down_green;
            case 0:
                return R.drawable.ic_equality_sign;
            case 1:
                return R.drawable.ic_triangle_top_red;
            default:
                return 0;
        }
    }

    public Double getAverageConsumptionElectric() {
        return averageConsumptionElectric;
    }

    /**
     * Same mapping as getAverageConsumptionVariation, applied to the electric trend.
     */
    public int getAverageConsumptionVariationElectric() {
        switch (averageConsumptionVariationElectric) {
            case -1:
                return R.drawable.ic_triangle_down_green;
            case 0:
                return R.drawable.ic_equality_sign;
            case 1:
                return R.drawable.ic_triangle_top_red;
            default:
                return 0;
        }
    }

    public Double getCo2Quantity() {
        return co2Quantity;
    }

    /**
     * Same mapping again for CO2, returned as a boxed Integer, so an unknown code gives an Integer
     * of 0, not null.
     */
    public Integer getCo2QuantityVariation() {
        switch (co2QuantityVariation) {
            case -1:
                return R.drawable.ic_triangle_down_green;
            case 0:
                return R.drawable.ic_equality_sign;
            case 1:
                return R.drawable.ic_triangle_top_red;
            default:
                return 0;
        }
    }

    /**
     * Boxes the int field, so the result is never null, and a missing key gives 0.
     */
    public Integer getRankingPlace() {
        return rankingPlace;
    }

    public Integer getRankingTotal() {
        return rankingTotal;
    }

    /**
     * Unlike the consumption trends, -1 maps to a red down triangle here. Codes 0 and 1 match
     * those trends, and other values give 0.
     */
    public int getRankingVariation() {
        switch (rankingVariation) {
            case -1:
                return R.drawable.ic_triangle_down_red;
            case 0:
                return R.drawable.ic_equality_sign;
            case 1:
                return R.drawable.ic_triangle_top_red;
            default:
                return 0;
        }
    }

    /**
     * Icon counterpart of getContext for the same codes 1 to 3, with 0 for any other code.
     */
    public int getContextIcon() {
        switch (context) {
            case 1:
                return R.drawable.ic_urbain_small;
            case 2:
                return R.drawable.ic_mixte_small;
            case 3:
                return R.drawable.ic_extra_urbain_small;
            default:
                return 0;
        }
    }

    public long getId() {
        return id;
    }
}
