package com.jalranex.bus;

import com.jalranex.data.model.Trip;

import java.util.List;

/**
 * The type My trips event.
 */
public class MyTripsEvent {
    public boolean isSuccess;
    public List<Trip> mTrips;
    public TripEventEnum eventEnum;
    /**
     * A plain int, not an Android Context.
     */
    public int context;

    public enum TripEventEnum {
        CLEAR,
        RESULT
    }

    /**
     * Instantiates a new My trips event.
     *
     * @param eventEnum the event enum
     * @param context   the context
     */
    public MyTripsEvent(TripEventEnum eventEnum, int context) {
        // This form leaves isSuccess false and mTrips null. The three-argument form leaves
        // eventEnum null.
        this.eventEnum = eventEnum;
        this.context = context;
    }

    public MyTripsEvent(boolean isSuccess, List<Trip> mTrips,int context) {
        this.isSuccess = isSuccess;
        this.mTrips = mTrips;
        this.context = context;
    }
}
