package com.jalranex.bus;

/**
 * The type Avg fuel event.
 */
public class AvgFuelEvent {
    /**
     * A public mutable field, so any holder of the event can change what others read.
     */
    public float avgFuel;

    /**
     * Instantiates a new Avg fuel event.
     *
     * @param avgFuel the avg fuel
     */
    public AvgFuelEvent(float avgFuel) {
        this.avgFuel = avgFuel;
    }
}
