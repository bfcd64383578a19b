package com.jalranex.bus;

import com.google.android.gms.location.DetectedActivity;

/**
 * The type Activity changed event.
 */
public class ActivityChangedEvent {
    /**
     * Holds the given DetectedActivity unchanged, and null is not rejected.
     */
    public DetectedActivity activity;

    /**
     * Instantiates a new Activity changed event.
     *
     * @param activity the activity
     */
    public ActivityChangedEvent(DetectedActivity activity) {
        this.activity = activity;
    }
}
