/*
 * Sends "AT ST" with the low byte of time in lowercase, unpadded hex: 300 gives "2c" and 10 gives
 * "a".
 */
package com.jalranex.obd.protocol;

import java.io.InputStream;
import java.io.OutputStream;

public class TimeoutObdCommand extends ObdProtocolCommand {
    public TimeoutObdCommand(int time,
                             InputStream in, OutputStream out) {
        super("AT ST " + Integer.toHexString(0xFF & time), in, out);
    }

    @Override
    public String getCmd() {
        return "Timeout";
    }
}
