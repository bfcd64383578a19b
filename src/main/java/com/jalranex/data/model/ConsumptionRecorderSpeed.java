/*
 * Ignores samples for its liters and instead asks OffsetManager for the distance and average speed
 * on each read, then applies one declared rate to the whole distance. Only the inherited duration
 * and the rate-sample state still come from the parent.
 */
package com.jalranex.data.model;

import com.jalranex.data.manager.OffsetManager;

/**
 * Consumption when the car gives no fuel rate: the trip's distance at the user's declared L/100km
 * for the context its average speed falls in. Below the 50 km/h town limit counts as urban, above
 * 90 km/h as extra-urban, anything between as combined. The duration is kept as in
 * ConsumptionRecorderOBD.
 */
public class ConsumptionRecorderSpeed extends ConsumptionRecorderOBD {

    static final double URBAN_MAX_SPEED = 50;
    static final double EXTRA_MIN_SPEED = 90;

    private final Consumption mConsumption;

    public ConsumptionRecorderSpeed(Consumption consumption) {
        // The implicit super() starts the duration clock here.
        mConsumption = consumption;
    }

    /**
     * Liters for the distance and average speed of OffsetManager's speed recorder.
     */
    @Override
    public double getConsumption() {
        OffsetManager offsetManager = OffsetManager.getInstance();
        return getConsumption(offsetManager.getDistance(), offsetManager.getAvgSpeedOBD());
    }

    /**
     * The declared L/100km for the current average speed.
     */
    @Override
    public double getAvgConsumption() {
        // Unlike the OBD recorder, this gives L/100km rather than an average in L/h.
        return getRate(OffsetManager.getInstance().getAvgSpeedOBD());
    }

    /**
     * @param distance meters
     * @param avgSpeed km/h
     * @return liters, e.g. 20000 m at 6.0 L/100km gives 1.2
     */
    double getConsumption(double distance, double avgSpeed) {
        return distance / 1000d * getRate(avgSpeed) / 100d;
    }

    /**
     * L/100km for a driving context picked by average speed.
     */
    double getRate(double avgSpeed) {
        // Both limits are exclusive, so exactly 50 and 90 km/h fall in combined. For example, 70
        // gives combined, 30 gives urban and 110 gives extra.
        if (avgSpeed < URBAN_MAX_SPEED) {
            return mConsumption.urban;
        } else if (avgSpeed > EXTRA_MIN_SPEED) {
            return mConsumption.extra;
        }
        return mConsumption.combined;
    }
}
