/*
 * Converts the reply to the 015E request into a number: the two data bytes after the header are
 * combined as a*256+b and scaled by 0.05.
 */
package com.jalranex.obd;

import java.io.InputStream;
import java.io.OutputStream;

public class FuelRateCommand extends ObdCommand {
    public FuelRateCommand(InputStream in, OutputStream out) {
        super(CommandsEnum.Code015E.getCode(), in, out);
    }

    //41 5E 25 - 1E 35
    @Override
    public String formatResult() {
        String resultStr = getResult();
        if (NODATA.equals(resultStr)) {
            return NODATA;
        }
        // getResult returns NODATA for replies shorter than five characters, so by this point
        // there are always at least four characters for the header check.
        if (!"415E".equals(resultStr.substring(0, 4))) {
            return CANERROR;
        }
        try {
            String realResultStr = resultStr.substring(4);
            int a, b;
            a = Integer.parseInt(realResultStr.substring(0, 2), 16);
            b = Integer.parseInt(realResultStr.substring(2, 4), 16);
            // Example: "415E0064" gives a=0 and b=100, so 100*0.05 = 5.0.
            return String.valueOf((a * 256 + b) * 0.05f);
        } catch (Exception e) {
            return CANERROR;
        }
    }
}
