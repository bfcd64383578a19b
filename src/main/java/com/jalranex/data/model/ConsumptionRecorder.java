/*
 * Contract for the OBD and speed-based recorders: samples go in through addConsumption, and totals
 * and averages come out of the getters.
 */
package com.jalranex.data.model;

/**
 * Collects the fuel of a trip. Durations are in ms.
 */
public interface ConsumptionRecorder {

    void addConsumption(double consumption);

    /**
     * Fuel used so far, in liters.
     */
    double getConsumption();

    double getAvgConsumption();

    /**
     * Counts time that passed before recording began.
     */
    void addFakeDuration(long seconds);

    long getDuration();
}
