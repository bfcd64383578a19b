/*
 * Holds each protocol as a single character, AUTO as '0', which getValue returns unchanged.
 */
package com.jalranex.obd.protocol;

/**
 * The protocols the adapter can be told to use with AT SP. Their numbers are listed in
 * DetermineProtocolObdCommand.
 */
public enum ObdProtocols {
    /** Lets the adapter find the vehicle's protocol itself. */
    AUTO('0');

    private final char value;

    ObdProtocols(char value) {
        this.value = value;
    }

    /**
     * The protocol number sent after AT SP.
     */
    public char getValue() {
        return value;
    }
}
