/*
 * Sends "AT WS" with the inherited reply handling; getCmd only changes the displayed name.
 */
package com.jalranex.obd.protocol;

import java.io.InputStream;
import java.io.OutputStream;

public class ObdResetCommand extends ObdProtocolCommand {
    public ObdResetCommand(InputStream in, OutputStream out) {
        super("AT WS", in, out);
    }

    @Override
    public String getCmd() {
        return "Reset OBD";
    }
}
