/*
 * Adds a running distance total to AbsSpeedRecorder: addDistance accumulates each value, and
 * getDistance returns the sum.
 */
package com.jalranex.data.model;

public class SpeedRecorderGPS extends AbsSpeedRecorder {
    private double mDistance;

    public void addDistance(float distanceBetween) {
        mDistance += distanceBetween;
    }

    @Override
    public double getDistance() {
        return mDistance;
    }
}
