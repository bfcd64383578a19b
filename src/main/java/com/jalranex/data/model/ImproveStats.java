/*
 * JSON container that gathers potential saving, the PDF list, consumption and average-consumption
 * stats, score stats and hexa graph data. The class is Serializable.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ImproveStats implements Serializable {

    @SerializedName("potential_saving")
    public float potentialSaving;

    /**
     * Null when the pdf key is absent.
     */
    @SerializedName("pdf")
    public ArrayList<PdfBalanceSheet> pdfList;

    @SerializedName("consumption_stats")
    public ConsumptionStats consumptionStats;

    @SerializedName("avg_consumption_stats")
    public AvgConsumptionStats avgConsumptionStats;

    /**
     * Electric counterpart of consumption_stats, reusing the ConsumptionStats type; the average
     * pair that follows it works the same way.
     */
    @SerializedName("consumption_stats_electric")
    public ConsumptionStats consumptionStatsElectric;

    @SerializedName("avg_consumption_stats_electric")
    public AvgConsumptionStats avgConsumptionStatsElectric;

    @SerializedName("score_stats")
    public ScoreStats scoreStats;

    @SerializedName("hexa_graph")
    public HexaGraph hexaGraph;

}
