package com.jalranex.bus;

/**
 * The type Obd event.
 */
public class ObdEvent {

    /**
     * One event type reports both states through isRunning.
     */
    public boolean isRunning;

    /**
     * Instantiates a new Obd event.
     *
     * @param isRunning the is running
     */
    public ObdEvent(boolean isRunning) {
        this.isRunning = isRunning;
    }

}
