package com.jalranex.bus;

/**
 * One event type for both directions, with start true or false.
 */
public class FakeFuelServiceEvent {
    public boolean start;

    /**
     * Instantiates a new Fake fuel service event.
     *
     * @param start the start
     */
    public FakeFuelServiceEvent(boolean start) {
        this.start = start;
    }
}
