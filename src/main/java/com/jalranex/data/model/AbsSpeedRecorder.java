/*
 * Accumulates speed samples pushed through addSpeed into running sums, counts and a travel time.
 * The averages are computed on demand from those sums, and subclasses supply getDistance.
 */
package com.jalranex.data.model;

import android.os.SystemClock;

/**
 * Keeps the speed samples of a trip (km/h): the average of all of them, and the average and
 * duration of the travelling part (samples above 0). Subclasses say how the distance is known.
 */
public abstract class AbsSpeedRecorder implements SpeedRecorder {

    private double mSpeedSum;
    private int mSpeedCount;

    private double mTravelSpeedSum;
    private int mTravelSpeedCount;

    /**
     * Time in ms spent travelling: each interval between two samples counts when the later
     * sample is above 0.
     */
    protected long mTravelSpeedDuration;

    /**
     * Clock time of the previous sample, 0 before the first one.
     */
    private long mLastSpeedTime;

    /**
     * Distance of the trip in meters.
     */
    public abstract double getDistance();

    @Override
    public void addSpeed(double speed) {
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so the
        // intervals stay correct.
        long now = SystemClock.elapsedRealtime();
        mSpeedSum += speed;
        mSpeedCount++;
        if (speed > 0) {
            mTravelSpeedSum += speed;
            mTravelSpeedCount++;
            // The first sample has no earlier time to measure from. Later ones always do, since
            // elapsedRealtime is positive.
            if (mLastSpeedTime > 0) {
                // For example, samples at 1000 ms (30), 3000 ms (0) and 5000 ms (40) add only 2000
                // ms, because the interval ending in the stop is not counted.
                mTravelSpeedDuration += now - mLastSpeedTime;
            }
        }
        mLastSpeedTime = now;
    }

    /**
     * Average of all samples, stops included; 0 with no sample.
     */
    @Override
    public double getAvgSpeed() {
        return mSpeedCount == 0 ? 0 : mSpeedSum / mSpeedCount;
    }

    /**
     * Average of the samples above 0; 0 with none.
     */
    protected double geAvgTravelSpeed() {
        return mTravelSpeedCount == 0 ? 0 : mTravelSpeedSum / mTravelSpeedCount;
    }
}
