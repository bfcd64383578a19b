package com.jalranex.obd.protocol;

import java.io.InputStream;
import java.io.OutputStream;

public class DetermineProtocolObdCommand extends ObdProtocolCommand {
    public DetermineProtocolObdCommand(InputStream in, OutputStream out) {
        super("AT DPN", in, out);
    }

    // 0 - Automatic
    // 1 - SAE J1850 PWM (41.6kbaud)
    // 2 - SAE J1850 VPW (10.4kbaud)
    // 3 - ISO 9141-2 (5 baud init)
    // 4 - ISO 14230-4 KWP (5 baud init)
    // 5 - ISO 14230-4 KWP (fast init)
    // 6 - ISO 15765-4 CAN (11 bit ID, 500 kbaud)
    // 7 - ISO 15765-4 CAN (29 bit ID, 500 kbaud)
    // 8 - ISO 15765-4 CAN (11 bit ID, 250 kbaud)
    // 9 - ISO 15765-4 CAN (29 bit ID, 250 kbaud)

    @Override
    public String getResult() {
        // Keeps short replies: there is no echo stripping and no five-character minimum, so a
        // one-character reply reaches formatResult.
        String result = getRawResult()
                .replace("\r", "")
                .replace("\n", "")
                .replace(" ", "");
        return result;
    }

    @Override
    public String formatResult() {
        String result = getResult();
        if (NODATA.equals(result)) {
            // 98 and 97 lie outside the 0-9 protocol list. 98 means the reply was NODATA, and 97
            // means it had one character or fewer.
            return "98";
        }
        try {
            if (result.length() > 1) {
                // Takes the second character, so a reply of A6 gives 6.
                return result.substring(1, 2);
            }
        } catch (Exception e) {
        }
        return "97";
    }

    @Override
    public String getCmd() {
        return "Determine Protocol";
    }
}
