/*
 * Decodes the 010D reply as the single hex data byte after the "410D" header, returned as a
 * decimal string.
 */
package com.jalranex.obd;

import java.io.InputStream;
import java.io.OutputStream;

public class SpeedCommand extends ObdCommand {
    public SpeedCommand(InputStream in, OutputStream out) {
        super(CommandsEnum.Code010D.getCode(), in, out);
    }

    //41 0D 64 = 100
    @Override
    public String formatResult() {
        String resultStr = getResult();
        if (NODATA.equals(resultStr)) {
            return NODATA;
        }
        // A reply containing UNABLE after its first character counts as no data. It is checked
        // before the header, so it is not reported as CANERROR.
        if (resultStr.indexOf("UNABLE") > 0) {
            return NODATA;
        }
        if (!"410D".equals(resultStr.substring(0, 4))) {
            return CANERROR;
        }
        String realResultStr = resultStr.substring(4, 6);
        try {
            return String.valueOf(Integer.parseInt(realResultStr, 16));
        } catch (Exception e) {
            return CANERROR;
        }
    }
}
