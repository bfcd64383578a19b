/*
 * Integrates rate samples into liters as they arrive and keeps a plain average of the rates. The
 * duration runs from construction, so it includes time before the first sample.
 */
package com.jalranex.data.model;

import android.os.SystemClock;

/**
 * Consumption from the OBD fuel rate (PID 015E, L/h). Each sample counts for the time since the
 * previous one (or since the recorder was made), so liters = rate x hours.
 */
public class ConsumptionRecorderOBD implements ConsumptionRecorder {

    private final long mStartTime;
    private long mLastTime;
    private long mFakeDuration;

    private double mConsumption;
    private double mRateSum;
    private int mRateCount;

    public ConsumptionRecorderOBD() {
        // Both clocks start together, so the first sample's interval is measured from
        // construction.
        mStartTime = SystemClock.elapsedRealtime();
        mLastTime = mStartTime;
    }

    /**
     * @param consumption the instant fuel rate in L/h
     */
    @Override
    public void addConsumption(double consumption) {
        long now = SystemClock.elapsedRealtime();
        // For example, 6 L/h with 30000 ms since the previous sample adds 6 x 30000 / 3600000 =
        // 0.05 L.
        mConsumption += consumption * (now - mLastTime) / 3600000d;
        mLastTime = now;
        // Each sample counts once whatever its interval, so this average is not time-weighted.
        mRateSum += consumption;
        mRateCount++;
    }

    @Override
    public double getConsumption() {
        return mConsumption;
    }

    /**
     * Average of the fuel rate samples in L/h; 0 with no sample.
     */
    @Override
    public double getAvgConsumption() {
        return mRateCount == 0 ? 0 : mRateSum / mRateCount;
    }

    /**
     * @param seconds time in ms added to the duration (60000 for an automatic start)
     */
    @Override
    public void addFakeDuration(long seconds) {
        mFakeDuration += seconds;
    }

    /**
     * Time in ms since the recorder was made, plus any fake duration.
     */
    @Override
    public long getDuration() {
        // Read from the clock on each call, so it grows while the trip runs.
        return SystemClock.elapsedRealtime() - mStartTime + mFakeDuration;
    }
}
