/*
 * Plain holder with no logic; ConsumptionRecorderSpeed picks one of the three rates by average
 * speed.
 */
package com.jalranex.data.model;

/**
 * The user's declared fuel consumptions in L/100km, one per driving context. Unannotated fields
 * use their field names as keys.
 */
public class Consumption {
    public double urban;
    public double extra;
    public double combined;
    /**
     * 1 once the user has validated the values; 0 locks the form after a saved update.
     */
    public int validated;
}
