/*
 * Holds the lists as Gson fills them and looks entries up by id. Each getter walks its list in
 * order and returns the first match, or null when the list is absent or holds no such id.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the server config: the lists the forms and look-ups read, the CO2 price and the
 * community figures. Stored as a whole through SharePrefHelper.
 */
public class Config {

    /**
     * Read under the field name "automakers"; null when the key is missing.
     */
    public ArrayList<Automaker> automakers;

    @SerializedName("fueltypes")
    public ArrayList<FuelType> fuelTypes;

    public ArrayList<Project> projects;

    /**
     * Price of one kg of CO2; OffsetManager multiplies the trip CO2 by it.
     */
    @SerializedName("co2_price")
    public double co2Price;

    @SerializedName("stats_community")
    public CommunityStats communityStats;

    /**
     * Returns null when no automaker has this id.
     */
    public Automaker getAutomakerForId(int id) {
        // A config without this list gives null instead of throwing.
        if (automakers != null) {
            for (Automaker automaker : automakers) {
                // With duplicate ids, the earlier entry wins.
                if (automaker.id == id) {
                    return automaker;
                }
            }
        }
        return null;
    }

    /**
     * Returns null when no fuel type has this id.
     */
    public FuelType getFuelTypeForId(int id) {
        if (fuelTypes != null) {
            for (FuelType fuelType : fuelTypes) {
                if (fuelType.id == id) {
                    return fuelType;
                }
            }
        }
        return null;
    }

    /**
     * Returns null when the config holds no project with this id, so callers can fetch a fresh
     * config.
     */
    public Project getProjectForId(int id) {
        // A linear scan, so a miss walks the whole list.
        if (projects != null) {
            for (Project project : projects) {
                if (project.id == id) {
                    return project;
                }
            }
        }
        return null;
    }
}
