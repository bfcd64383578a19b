package com.jalranex.bus;

/**
 * The type Speed obd event.
 */
public class SpeedObdEvent {
    /**
     * A whole number, so fractional speeds cannot be carried.
     */
    public int speed;

    /**
     * Instantiates a new Speed obd event.
     *
     * @param speed the speed
     */
    public SpeedObdEvent(int speed) {
        this.speed = speed;
    }
}
