/*
 * Requests 0100 and returns the cleaned reply unchanged, or NODATA if it is under five characters.
 */
package com.jalranex.obd;

import java.io.InputStream;
import java.io.OutputStream;

public class PidsCommand extends ObdCommand {
    public PidsCommand(InputStream in, OutputStream out) {
        super(CommandsEnum.Code0100.getCode(), in, out);
    }

    @Override
    public String formatResult() {
        return getResult();
    }
}
