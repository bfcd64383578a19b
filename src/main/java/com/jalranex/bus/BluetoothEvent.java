package com.jalranex.bus;

/**
 * The type Bluetooth event.
 */
public class BluetoothEvent {
    /**
     * True means connected and false disconnected; both states use this one event type.
     */
    public boolean isConnected;

    /**
     * Instantiates a new Bluetooth event.
     *
     * @param isConnected the is connected
     */
    public BluetoothEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
