/*
 * Decodes the 010C reply as (a*256+b)/4 from the two data bytes after the "410C" header. A wrong
 * header or unparsable bytes give CANERROR.
 */
package com.jalranex.obd;

import java.io.InputStream;
import java.io.OutputStream;

public class RpmCommand extends ObdCommand {
    public RpmCommand(InputStream in, OutputStream out) {
        super(CommandsEnum.Code010C.getCode(), in, out);
    }

    //41 0C 0F A0 - (256*a + b)/4
    @Override
    public String formatResult() {
        String resultStr = getResult();
        if (NODATA.equals(resultStr)) {
            return NODATA;
        }
        if (!"410C".equals(resultStr.substring(0, 4))) {
            return CANERROR;
        }
        try {
            String realResultStr = resultStr.substring(4);
            int a, b;
            a = Integer.parseInt(realResultStr.substring(0, 2), 16);
            b = Integer.parseInt(realResultStr.substring(2, 4), 16);
            // Example: "410C0FA0" gives a=15 and b=160, so 4000/4 = 1000.0.
            return String.valueOf((a * 256 + b) / 4f);
        } catch (Exception e) {
            return CANERROR;
        }
    }
}
