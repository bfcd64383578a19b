/*
 * Plain holder with no logic. users has no annotation, so its key is its field name.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Figures of the whole community, read from the config's "stats_community" object.
 */
public class CommunityStats {
    public int users;
    @SerializedName("total_offset")
    public double totalOffset;
    @SerializedName("forest_area")
    public double forestArea;
    /**
     * Chart points in display order.
     */
    public ArrayList<CommunityGraph> graph;
}
