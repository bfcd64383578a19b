package com.jalranex.obd.protocol;

import com.jalranex.obd.ObdCommand;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Abstract base for the AT commands in this package; it adds no behaviour to ObdCommand.
 */
public abstract class ObdProtocolCommand extends ObdCommand {
    public ObdProtocolCommand(String cmd, InputStream in, OutputStream out) {
        super(cmd, in, out);
    }
}
