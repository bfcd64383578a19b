/*
 * Returns the single data byte at characters 4–5 of the 0105 reply as a decimal string, with no
 * header check and no offset applied. For example, "41057B" gives 123. Parse failures give NODATA,
 * not CANERROR.
 */
package com.jalranex.obd;

import java.io.InputStream;
import java.io.OutputStream;

public class TemperatureCommand extends ObdCommand {
    public TemperatureCommand(InputStream in, OutputStream out) {
        super(CommandsEnum.Code0105.getCode(), in, out);
    }

    //41 05 7B
    @Override
    public String formatResult() {
        String resultStr = getResult();
        if (NODATA.equals(resultStr)) {
            return NODATA;
        }
        String realResultStr = resultStr.substring(4, 6);
        try {
            return String.valueOf(Integer.parseInt(realResultStr, 16));
        } catch (Exception e) {
            return NODATA;
        }
    }
}
