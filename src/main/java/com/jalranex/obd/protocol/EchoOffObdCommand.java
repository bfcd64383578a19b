/*
 * Sends "AT E0". getCmd returns a display label, while the cmd field used for echo stripping keeps
 * the text that was sent.
 */
package com.jalranex.obd.protocol;

import java.io.InputStream;
import java.io.OutputStream;

public class EchoOffObdCommand extends ObdProtocolCommand {
    public EchoOffObdCommand(InputStream in, OutputStream out) {
        super("AT E0", in, out);
    }

    @Override
    public String getCmd() {
        return "Echo Off";
    }
}
