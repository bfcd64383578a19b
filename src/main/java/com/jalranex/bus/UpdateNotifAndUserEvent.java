package com.jalranex.bus;

/**
 * The type update notif and user event.
 */
public class UpdateNotifAndUserEvent {

    /**
     * Instantiates a new update notification and user event.
     */
    public UpdateNotifAndUserEvent() {
    }
}
