/*
 * Fixed UUIDs that a GATT client needs to talk to the dongle's serial service: find the service,
 * write commands to one characteristic, and enable notifications on the other through the standard
 * descriptor.
 */
package com.jalranex.config.v2;

import java.util.UUID;

/**
 * GATT identifiers of the v2 dongle's serial (UART) service. The app writes commands to the RX
 * characteristic and receives the dongle's messages as notifications of the TX characteristic.
 */
public class UartConstants {

    /**
     * Holds constants only; the private constructor prevents instances.
     */
    private UartConstants() {
    }

    /** The UART service, also advertised by the dongle and used to filter scan results. */
    public static final UUID RX_SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    /** Written by the app: commands to the dongle. */
    public static final UUID RX_CHAR_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    /** Notified by the dongle: its messages to the app. */
    public static final UUID TX_CHAR_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    /** Client characteristic configuration descriptor, written to enable TX notifications. */
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
