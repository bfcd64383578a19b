package com.jalranex.bus;

import android.location.Location;

/**
 * The type Location changed event.
 */
public class LocationChangedEvent {
    /**
     * Holds the given Location as is, neither copied nor checked for null.
     */
    public Location location;

    /**
     * Instantiates a new Location changed event.
     *
     * @param location the location
     */
    public LocationChangedEvent(Location location) {
        this.location = location;
    }
}
