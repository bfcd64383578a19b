/*
 * Sends "AT L0". The reply goes through the base formatResult unchanged; only the name from getCmd
 * differs.
 */
package com.jalranex.obd.protocol;

import java.io.InputStream;
import java.io.OutputStream;

public class LineFeedOffObdCommand extends ObdProtocolCommand {
    public LineFeedOffObdCommand(InputStream in, OutputStream out) {
        super("AT L0", in, out);
    }

    @Override
    public String getCmd() {
        return "Line Feed Off";
    }
}
