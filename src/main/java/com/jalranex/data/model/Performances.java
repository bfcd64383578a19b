/*
 * Gson target for a performance summary: point totals plus best-score, best-consumption and chart
 * groups, each split by driving context through ContextData. Fields are private, with getters only
 * and no setters or constructor, so values arrive only through reflective deserialization. The
 * nested classes are inner, non-static classes used as the element types inside ContextData.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Performances {
    @SerializedName("points_total")
    private int pointsTotal;
    
    @SerializedName("points_percentage")
    private int pointsPercentage;

    /**
     * The best-score groups hold BestScore slots. Each electric variant parallels its non-electric
     * one under its own JSON key.
     */
    @SerializedName("best_scores")
    private ContextData<BestScore> bestScores;
    @SerializedName("best_consumption")
    private ContextData<BestScore> bestConsumption;
    @SerializedName("best_consumption_electric")
    private ContextData<BestScore> bestConsumptionElectric;
    @SerializedName("score_charts")
    private ContextData<ScoreChart> scoreCharts;
    @SerializedName("consumption_charts")
    private ContextData<ScoreChart> consumptionCharts;
    @SerializedName("consumption_charts_electric")
    private ContextData<ScoreChart> consumptionChartsElectric;
    @SerializedName("trips_charts")
    private ContextData<ScoreChart> tripsCharts;
    @SerializedName("dangerous_brakes_charts")
    private ContextData<ScoreChart> dangerousBrakesCharts;
    @SerializedName("overspeeding_charts")
    private ContextData<ScoreChart> overspeedingCharts;

    public int getPointsTotal() {
        return pointsTotal;
    }

    public int getPointsPercentage() {
        return pointsPercentage;
    }

    public ContextData<BestScore> getBestScores() {
        return bestScores;
    }

    public ContextData<BestScore> getBestConsumption() {
        return bestConsumption;
    }

    public ContextData<BestScore> getBestConsumptionElectric() {
        return bestConsumptionElectric;
    }

    public ContextData<ScoreChart> getScoreCharts() {
        return scoreCharts;
    }

    public ContextData<ScoreChart> getConsumptionCharts() {
        return consumptionCharts;
    }

    public ContextData<ScoreChart> getConsumptionChartsElectric() {
        return consumptionChartsElectric;
    }

    public ContextData<ScoreChart> getTripsCharts() {
        return tripsCharts;
    }

    public ContextData<ScoreChart> getDangerousBrakesCharts() {
        return dangerousBrakesCharts;
    }

    public ContextData<ScoreChart> getOverspeedingCharts() {
        return overspeedingCharts;
    }

    /**
     * Maps a JSON object keyed by the strings "0" to "3" onto four slots; a key absent from the
     * JSON leaves its slot null. The type argument decides whether each slot is a BestScore or a
     * ScoreChart.
     */
    public class ContextData<T> implements Serializable{
        @SerializedName("0")
        public T globalData;
        @SerializedName("1")
        public T urbanData;
        @SerializedName("2")
        public T combinedData;
        @SerializedName("3")
        public T extraData;
    }

    /**
     * Holds one chart per context: current score and average consumption, the trip count, the
     * overspeeding and dangerous-brake counts (stored as float), and the chart_data points as
     * ChartData entries.
     */
    public class ScoreChart implements Serializable {
        @SerializedName("current_score")
        public float currentScore;
        @SerializedName("current_avg_consumption")
        public double currentAvgConsumption;
        @SerializedName("trip_number")
        public int tripNumber;
        @SerializedName("overspeeding_number")
        public float overspeedingNumber;
        @SerializedName("dangerous_brakes_number")
        public float dangerousBrakesNumber;
        @SerializedName("chart_data")
        public List<ChartData> chartData = new ArrayList<>();
    }

    /**
     * Holds the best score and the long value read from score_date, exposed through getters as
     * well as through public fields.
     */
    public class BestScore {
        @SerializedName("best_score")
        public float bestScore;
        @SerializedName("score_date")
        public long scoreDate;

        public long getScoreDate() {
            return scoreDate;
        }

        public float getBestScore() {
            return bestScore;
        }
    }
}
