/*
 * Same shape as CommunityStats; users is read under its own field name.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The user's company figures, read from the user's "stats_company" object.
 */
public class CompanyStats {
    public int users;
    @SerializedName("total_offset")
    public double totalOffset;
    @SerializedName("forest_area")
    public double forestArea;
    /**
     * Chart entries in display order.
     */
    public ArrayList<CompanyGraph> graph;
}
