/*
 * Flattens a TripDetail into public display fields for one trip. The constructor copies the raw
 * numbers from the details, driving and context parts, and derives text and drawable ids for the
 * context, best-score badge, energy class and date title. The object is Serializable, but the
 * Activity used for string lookup is transient.
 */
package com.jalranex.data.viewmodel;

import android.app.Activity;

import com.jalranex.R;
import com.jalranex.data.model.TripDetail;
import com.jalranex.util.DateUtils;
import com.jalranex.util.UiUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class TripViewModel implements Serializable {
    public double speed;
    public boolean scoreVisible;
    public long startDate;
    public String date;
    public String score;
    public float distance;
    public float duration;
    public String scoreElectric;
    public float distanceElectric;
    public float durationElectric;
    public float avgSpeed;
    public float avgSpeedElectric;
    public float consumption;
    public float avgConsumption;
    public float consumptionElectric;
    public float avgConsumptionElectric;
    public String context;
    public int contextIcon;
    public boolean bestScore;
    public int scoreIcon;
    public float co2Quantity;
    public int batteryLevel;
    public float co2QuantityElectric;
    public int acceleration;
    public int maintain;
    public int braking;
    public float stationaryTime;
    public int overspeeding;
    public float overspeedingPercent;
    public int dangerousAcceleration;
    public int dangerousBrakes;
    public float dangerousBrakesPercent;
    public String energyClass;
    public int difficulty;
    public int level;
    public String advice;
    public String dateTitle;
    public int energyClassImgRes;
    public String score_to_display;
    public String speedOrBattery;
    /**
     * Transient, so it is not serialized and is null after deserialization. Only the constructor
     * path through getContext uses it.
     */
    private transient Activity activity;

    public TripViewModel(Activity activity, TripDetail tripDetail) {
        // Must be assigned first, because getContext, called further down, reads strings through
        // it.
        this.activity = activity;
        startDate = tripDetail.details.getStartDate();
        score = tripDetail.details.getScore();
        distance = tripDetail.details.getDistance();
        duration = tripDetail.details.getDuration();
        scoreElectric = tripDetail.details.getScoreElectric();
        distanceElectric = tripDetail.details.getDistanceElectric();
        durationElectric = tripDetail.details.getDurationElectric();
        avgSpeed = tripDetail.details.getAvgSpeed();
        avgSpeedElectric = tripDetail.details.getAvgSpeedElectric();
        consumption = tripDetail.details.getConsumption();
        avgConsumption = tripDetail.details.getAvgConsumption();
        consumptionElectric = tripDetail.details.getConsumptionElectric();
        avgConsumptionElectric = tripDetail.details.getAvgConsumptionElectric();
        context = getContext(tripDetail.details.getContext());
        // Context code 1, 2 or 3 selects urban, combined or extra-urban. Other codes give an empty
        // label and icon 0.
        contextIcon = getContextIcon(tripDetail.details.getContext());
        bestScore = tripDetail.details.isBestScore();
        // getScoreVariation reads bestScore, so this line must stay after bestScore is assigned or
        // the badge would always be 0.
        scoreIcon = getScoreVariation();
        distance = tripDetail.details.getDistance();
        co2Quantity = tripDetail.details.getCo2Quantity();
        co2QuantityElectric = tripDetail.details.getCo2QuantityElectric();
        acceleration = tripDetail.driving.acceleration;
        maintain = tripDetail.driving.maintain;
        braking = tripDetail.driving.braking;
        stationaryTime = tripDetail.driving.stationaryTime;
        overspeeding = tripDetail.driving.overspeeding;
        overspeedingPercent = tripDetail.driving.overspeedingPercent;
        dangerousAcceleration = tripDetail.driving.dangerousAcceleration;
        dangerousBrakes = tripDetail.driving.dangerousBrakes;
        dangerousBrakesPercent = tripDetail.driving.dangerousBrakesPercent;
        energyClass = tripDetail.context.energyClass;
        difficulty = tripDetail.context.difficulty;
        level = tripDetail.context.level;
        advice = tripDetail.advice;
        // The energy-class drawable is looked up by UiUtils from the class string.
        energyClassImgRes = getEnergyClassImgRes(tripDetail.context.energyClass);
        // startDate is already set above and is passed in explicitly.
        dateTitle = setDateTitle(startDate);
        batteryLevel = tripDetail.details.getBatteryLevel();
        this.speedOrBattery = tripDetail.getSpeedOrBattery();
    }

    /**
     * Resolves localized labels through the activity, so it needs a non-null activity.
     */
    public String getContext(int contextNum) {
        switch (contextNum) {
            case 1:
                return activity.getString(R.string.account_urban_consumption);
            case 2:
                return activity.getString(R.string.account_combined_consumption);
            case 3:
                return activity.getString(R.string.account_extra_urban_consumption);
            default:
                return "";
        }
    }

    public int getScoreVariation() {
        // Shows the trophy drawable only for a best score, and 0 means no icon.
        return bestScore ? R.drawable.ic_coupe_extra : 0;
    }

    public String setDateTitle(long startDate) {
        // The pattern puts day/month/year, then hours and minutes in 24-hour form, and "Le " is
        // prefixed to the result.
        String date = DateUtils.parseDateTimeStamp(startDate, new SimpleDateFormat("dd/MM/yyyy - HH:mm"));
        return "Le " + date;
    }

    public int getEnergyClassImgRes(String energyClass) {
        return UiUtils.getEnergyClassImgRes(energyClass);
    }

    /**
     * Returns 0 for unknown codes, so the view gets no drawable.
     */
    public int getContextIcon(int contextNum) {
        switch (contextNum) {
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
}
