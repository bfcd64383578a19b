/*
 * Contract for feeding speed samples in and reading their average back.
 */
package com.jalranex.data.model;

public interface SpeedRecorder {

    void addSpeed(double speed);
    double getAvgSpeed();

}
