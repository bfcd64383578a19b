package com.jalranex.obd;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VinCommand extends ObdCommand {
    public VinCommand(InputStream in, OutputStream out) {
        super(CommandsEnum.Code0902.getCode(), in, out);
    }

    //49 02 01 00 00 00 31 - 1
    //49 02 02 44 34 47 50 - D4GP
    //49 02 03 30 30 52 4C - 00RL
    //49 02 04 48 57 31 32 - HW12
    //49 02 05 33 34 35 36 - 3456
    @Override
    public String formatResult() {
        String resultStr = getResult();
        if (NODATA.equals(resultStr)) {
            return NODATA;
        }
        try {
            // Removes frame markers such as 0: and 1: so that multi-line replies join into one hex
            // string.
            resultStr = resultStr.replaceAll("\\d:", "");
            // The lazy .*? anchors on the first 4902 in the reply. The byte after it is skipped,
            // and the rest is taken as VIN hex, with the 4902 headers of later frames removed.
            Pattern pattern = Pattern.compile(".*?4902[0-9-afA-F]{2}([0-9-afA-F]+)");
            Matcher matcher = pattern.matcher(resultStr);
            // If nothing matches, group(1) throws and the result is NODATA.
            matcher.matches();

            String hexVin = matcher.group(1).replaceAll("4902[0-9-afA-F]{2}", "");

            StringBuilder strBuildVin = new StringBuilder();
            // Two hex digits make one character, e.g. 44 34 gives D4. An odd digit count throws
            // and gives NODATA.
            for (int i = 0; i < hexVin.length(); i += 2) {
                int index = Integer.parseInt(hexVin.substring(i, i + 2), 16);
                strBuildVin.append((char) index);
            }
            return strBuildVin.toString();
        } catch (Exception e) {
            return NODATA;
        }
    }
}
