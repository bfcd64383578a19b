/*
 * Plain holder of a maker's numeric id and name; Config.getAutomakerForId finds one by id.
 */
package com.jalranex.data.model;

/**
 * A car maker from the config's list, chosen at registration and shown on the profile.
 */
public class Automaker {
    public int id;
    public String name;
}
