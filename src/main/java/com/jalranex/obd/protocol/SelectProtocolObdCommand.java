/*
 * Sends "AT SP " followed by the protocol's value and returns the cleaned reply, or NODATA if it
 * is under five characters. getCmd reports the enum name instead.
 */
package com.jalranex.obd.protocol;

import java.io.InputStream;
import java.io.OutputStream;

public class SelectProtocolObdCommand extends ObdProtocolCommand {
    private final ObdProtocols _protocol;

    public SelectProtocolObdCommand(ObdProtocols protocol,
                                    InputStream in, OutputStream out) {
        super("AT SP " + protocol.getValue(), in, out);
        _protocol = protocol;
    }

    @Override
    public String formatResult() {
        return getResult();
    }

    @Override
    public String getCmd() {
        return "Select Protocol " + _protocol.name();
    }
}
