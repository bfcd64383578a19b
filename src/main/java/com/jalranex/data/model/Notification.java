/*
 * Models a notification read by Gson: a date, an integer type and a nested NotifData that holds
 * the payload. NotifData's fields are package-private or private and are reached through getters
 * and setters. Several of its getters turn integer codes into Android resource ids or day counts
 * instead of returning the raw value. The date and hour text come from
 * DateUtils.parseDateTimeStamp, which is given a formatter built fresh on each call.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;
import com.jalranex.R;
import com.jalranex.util.DateUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class Notification {

    @SerializedName("data")
    public NotifData notifData;

    @SerializedName("date")
    public long date;

    @SerializedName("type")
    public int type;

    /**
     * A non-static inner class, so each instance belongs to an enclosing Notification. One object
     * carries fields for many kinds of notification, and which ones are filled depends on the JSON
     * sent.
     */
    public class NotifData {

        @SerializedName("context")
        int context;

        @SerializedName("distance")
        float distance;

        @SerializedName("best")
        int bestScore;

        @SerializedName("period_type")
        int periodType;

        /**
         * The JSON keys here are camelCase, unlike the snake_case consumption_electric below.
         */
        @SerializedName("avgConsumption")
        float avgConsumption;

        @SerializedName("avgConsumptionElectric")
        float avgConsumptionElectric;

        @SerializedName("url")
        String url;

        @SerializedName("duration")
        int duration;

        @SerializedName("consumption")
        float consumption;

        @SerializedName("consumption_electric")
        float consumptionElectric;

        /**
         * Private and without a setter; only getScore reads it, and it returns formatted text.
         */
        @SerializedName("score")
        private float score;

        @SerializedName("co2")
        float co2;

        @SerializedName("advice")
        String advice;

        @SerializedName("title")
        String title;

        @SerializedName("body")
        String body;

        /**
         * The keys "1", "2" and "3" match the context codes that getContext maps to the urban,
         * combined and extra-urban strings.
         */
        @SerializedName("1")
        Rank urbanScore;

        @SerializedName("2")
        Rank mixteScore;

        @SerializedName("3")
        Rank extraUrbanScore;

        /**
         * A place within a total, both ints; a missing key leaves 0.
         */
        public class Rank {

            @SerializedName("total")
            public int total;

            @SerializedName("place")
            public int place;
        }

        public float getDistance() {
            return distance;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        public float getAvgConsumption() {
            return avgConsumption;
        }

        public void setAvgConsumption(float avgConsumption) {
            this.avgConsumption = avgConsumption;
        }

        public float getAvgConsumptionElectric() {
            return avgConsumptionElectric;
        }

        public void setAvgConsumptionElectric(float avgConsumptionElectric) {
            this.avgConsumptionElectric = avgConsumptionElectric;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public float getConsumption() {
            return consumption;
        }

        public void setConsumption(float consumption) {
            this.consumption = consumption;
        }

        public float getConsumptionElectric() {
            return consumptionElectric;
        }

        public void setConsumptionElectric(float consumptionElectric) {
            this.consumptionElectric = consumptionElectric;
        }

        /**
         * Follows the same rule as LastTrip.getScore: 11 prints as "-", otherwise the value gets
         * at most one decimal, so 7.0 gives "7". The float is widened to double for
         * DecimalFormat.format.
         */
        public String getScore() {
            if (score == 11) {
                return "-";
            }
            DecimalFormat df = new DecimalFormat("##.#");
            return df.format(score);
        }

        public float getCo2() {
            return co2;
        }

        public void setCo2(float co2) {
            this.co2 = co2;
        }

        /**
         * Codes 1 to 3 map to string resource ids and anything else to 0. The setter below stores
         * the raw code, not a resource id.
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

        public void setContext(int context) {
            this.context = context;
        }

        /**
         * Large-icon version of the context mapping, with 0 for unknown codes.
         */
        public int getContextImageResId() {
            switch (context) {
                case 1:
                    return R.drawable.ic_urbain_big;
                case 2:
                    return R.drawable.ic_mixte_big;
                case 3:
                    return R.drawable.ic_extra_urbain_big;
                default:
                    return 0;
            }
        }

        public String getAdvice() {
            return advice;
        }

        public void setAdvice(String advice) {
            this.advice = advice;
        }

        /**
         * Turns the best-score code into a day count: 0 gives 7, 1 gives 30, 2 gives 90 and 3
         * gives 365; anything else gives 0.
         */
        public int getBestScoreType() {
            switch (bestScore) {
                case 0:
                    return 7;
                case 1:
                    return 30;
                case 2:
                    return 90;
                case 3:
                    return 365;
                default:
                    return 0;
            }
        }

        public void setBestScore(int bestScore) {
            this.bestScore = bestScore;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        /**
         * Gives the same day counts as getBestScoreType, plus code 4, which gives -1 and so
         * differs from the 0 returned for unknown codes.
         */
        public int getPeriodType() {
            switch (periodType) {
                case 0:
                    return 7;
                case 1:
                    return 30;
                case 2:
                    return 90;
                case 3:
                    return 365;
                case 4:
                    return -1;
                default:
                    return 0;
            }
        }

        /**
         * Collapses the period code into three buckets: 0 and 1 pass through, and every other
         * value, including 4 and unknown or negative codes, gives 2.
         */
        public int getPeriodTypeExtension() {
            switch (periodType) {
                case 0:
                    return 0;
                case 1:
                    return 1;
                default:
                    return 2;
            }
        }

        /**
         * Stores the raw code that both period getters translate.
         */
        public void setPeriodType(int periodType) {
            this.periodType = periodType;
        }

        public Rank getUrbanScore() {
            return urbanScore;
        }

        public void setUrbanScore(Rank urbanScore) {
            this.urbanScore = urbanScore;
        }

        public Rank getMixteScore() {
            return mixteScore;
        }

        public void setMixteScore(Rank mixteScore) {
            this.mixteScore = mixteScore;
        }

        public Rank getExtraUrbanScore() {
            return extraUrbanScore;
        }

        public void setExtraUrbanScore(Rank extraUrbanScore) {
            this.extraUrbanScore = extraUrbanScore;
        }
    }

    /**
     * Returns the hour as HH:mm; how date is read as a timestamp is left to
     * DateUtils.parseDateTimeStamp.
     */
    public String getHour() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        return DateUtils.parseDateTimeStamp(date, simpleDateFormat);
    }

    /**
     * Returns weekday, day, full month name and year in the default locale, through the same
     * DateUtils call.
     */
    public String getDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE dd MMMM yyyy");
        return DateUtils.parseDateTimeStamp(date, simpleDateFormat);
    }
}
