/*
 * Holds two JSON booleans: a success flag and the returned value.
 */
package com.jalranex.data.model;

public class OnOffTrips {
    public boolean success;
    public boolean value;
}
