package com.jalranex.bus;

/**
 * The type User infos event.
 */
public class UserInfosEvent {
    /**
     * Instantiates a new User infos event.
     */
    public UserInfosEvent() {
    }
}
