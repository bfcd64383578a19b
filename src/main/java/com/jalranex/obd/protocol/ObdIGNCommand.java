/*
 * Sends "AT IGN" and returns the two characters at positions 5 and 6 of the cleaned reply.
 */
package com.jalranex.obd.protocol;

import java.io.InputStream;
import java.io.OutputStream;

public class ObdIGNCommand extends ObdProtocolCommand {
    public ObdIGNCommand(InputStream in, OutputStream out) {
        super("AT IGN", in, out);
    }

    @Override
    public String formatResult() {
        String result = getResult();
        if (NODATA.equals(result)) {
            return NODATA;
        }
        // A reply containing UNABLE after its first character is treated as no data rather than
        // sliced.
        if (result.indexOf("UNABLE") > 0) {
            return NODATA;
        }
        //ON
        return result.substring(5, 7);
    }

    @Override
    public String getCmd() {
        return "Ignition state";
    }
}
