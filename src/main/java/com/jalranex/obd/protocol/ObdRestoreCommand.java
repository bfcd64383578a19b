/*
 * Sends "AT D" with the inherited reply handling; getCmd returns a display name, not the command
 * text.
 */
package com.jalranex.obd.protocol;

import java.io.InputStream;
import java.io.OutputStream;

public class ObdRestoreCommand extends ObdProtocolCommand {
    public ObdRestoreCommand(InputStream in, OutputStream out) {
        super("AT D", in, out);
    }

    @Override
    public String getCmd() {
        return "Restore";
    }
}
