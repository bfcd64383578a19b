package com.jalranex.data.model;

public class SpeedRecorderOBD extends AbsSpeedRecorder {

    /**
     * Average speed in km/h times whole seconds gives meters. For example, 72 km/h over 90500 ms
     * gives 20 m/s times 90 s, which is 1800 m; the last 500 ms are dropped by integer division.
     */
    @Override
    public double getDistance() {
        // travel speed in meters per second.
        double speed = geAvgTravelSpeed() / 3.6d;
        // travel duration in whole seconds.
        double period = mTravelSpeedDuration / 1000L; // In seconds
        // distance
        return period * speed;
    }
}
