/*
 * Checks and splits the v2 dongle's one-line messages into typed results. Every public parser goes
 * through fields, which calls body. body cuts the first line, finds the last '*' and accepts the
 * line only when DataPackageUtil.checksum of the text before it matches. Rejected input becomes a
 * null field array, and field, number and the null checks turn that into null, 0, false or ""
 * rather than an exception.
 */
package com.jalranex.util.v2;

import com.jalranex.data.model.v2.DTCInfo;
import com.jalranex.data.model.v2.IDRInfo;
import com.jalranex.data.model.v2.PIDInfo;
import com.jalranex.data.model.v2.SettingInfo;

/**
 * Reads the messages the v2 dongle sends, in the format DataPackageUtil describes. UartService
 * hands them over with the CR LF written as the four characters \r\n; a real CR LF is accepted
 * too, and anything after the first line end is ignored. A message that is cut or fails its
 * checksum has no type (so UartService drops it), and the other parsers read it as empty.
 */
public class DataParseUtil {

    /**
     * The four characters backslash, r, backslash, n, not a real CR LF.
     */
    private static final String ESCAPED_END = "\\r\\n";

    private DataParseUtil() {
    }

    /**
     * The type token (IDR, SI, CI, QI, PIDT, PID, DTC, OTA, TEST), or "" for a message that is
     * cut, has no checksum or fails it.
     */
    public static String parseMsgType(String msg) {
        String[] fields = fields(msg);
        // fields is null only when body rejected the line, so a rejected message always gives ""
        // here.
        return fields == null ? "" : fields[0].trim();
    }

    /**
     * "IDR,serial": the dongle's identification. The time is left for the receiver to set.
     */
    public static IDRInfo parseIDR(String msg) {
        IDRInfo idrInfo = new IDRInfo();
        String[] fields = fields(msg);
        // The serial is null when the message was rejected or has no second field.
        idrInfo.terminalSN = field(fields, 1);
        return idrInfo;
    }

    /**
     * "SI,serial,number,result" or "CI,serial,number,result": true when result is 1.
     */
    public static boolean parseSetting(String msg) {
        // "1".equals(null) is false, so a rejected or short message reads as a refusal.
        return "1".equals(field(fields(msg), 3));
    }

    /**
     * "QI,serial,number,workMode,fuelType,engineCapacity": the dongle's current settings. Fields
     * that are missing or not numbers read as 0.
     */
    public static SettingInfo parseQI(String msg) {
        String[] fields = fields(msg);
        SettingInfo settingInfo = new SettingInfo();
        // number gives 0 for a missing field, and the int cast drops any fraction: "1.6" as a work
        // mode reads as 1.
        settingInfo.workMode = (int) number(field(fields, 3));
        settingInfo.fuelType = (int) number(field(fields, 4));
        settingInfo.engineCapacity = (float) number(field(fields, 5));
        return settingInfo;
    }

    /**
     * "PIDT,serial,protocol,count,pid,...": the PIDs the vehicle supports, without values.
     */
    public static PIDInfo parsePIDT(String msg) {
        return parsePID(msg);
    }

    /**
     * "PID,serial,protocol,count,pid=value,...": one reading of the listed PIDs. The values stay
     * text, in the same order as the PIDs; an entry without '=' adds a PID and no value.
     */
    public static PIDInfo parsePID(String msg) {
        String[] fields = fields(msg);
        PIDInfo pidInfo = new PIDInfo();
        pidInfo.diagnoseProtocol = field(fields, 2);
        pidInfo.pidNumber = (int) number(field(fields, 3));
        // Starts after the count and walks every remaining field, so the lists follow what was
        // sent, not the count.
        for (int i = 4; fields != null && i < fields.length; i++) {
            String entry = fields[i];
            // Splits at the first '=', so "0C=1=2" gives PID "0C" and value "1=2".
            int equals = entry.indexOf('=');
            if (equals < 0) {
                pidInfo.pids.add(entry);
            } else {
                pidInfo.pids.add(entry.substring(0, equals));
                pidInfo.pidVlaues.add(entry.substring(equals + 1));
            }
        }
        return pidInfo;
    }

    /**
     * "DTC,serial,count,code,...": the trouble codes.
     */
    public static DTCInfo parseDTC(String msg) {
        String[] fields = fields(msg);
        DTCInfo dtcInfo = new DTCInfo();
        // The count is kept as sent; the list gets every field after it even when the two
        // disagree.
        dtcInfo.dtcNumber = (int) number(field(fields, 2));
        for (int i = 3; fields != null && i < fields.length; i++) {
            dtcInfo.dtcs.add(fields[i]);
        }
        return dtcInfo;
    }

    /**
     * "OTA,serial,upgradeType,result": the result of a firmware upgrade step, "" when absent.
     */
    public static String parseOTA(String msg) {
        String result = field(fields(msg), 3);
        return result == null ? "" : result;
    }

    /**
     * The upgrade type of an OTA message, "" when absent.
     */
    public static String parseUpgradeType(String msg) {
        String type = field(fields(msg), 2);
        return type == null ? "" : type;
    }

    /**
     * The text before '*' of the first line, or null when the line has no checksum or the
     * checksum does not match.
     */
    private static String body(String msg) {
        if (msg == null) {
            return null;
        }
        String line = msg;
        // The escaped end is cut first, then a real CR LF, so either form ends the line and
        // anything after it is dropped.
        int end = line.indexOf(ESCAPED_END);
        if (end >= 0) {
            line = line.substring(0, end);
        }
        end = line.indexOf(DataPackageUtil.END);
        if (end >= 0) {
            line = line.substring(0, end);
        }
        // The last '*' is the mark, so a '*' inside the body stays part of the checksummed text.
        int mark = line.lastIndexOf(DataPackageUtil.CHECKSUM_MARK);
        if (mark < 0) {
            return null;
        }
        String body = line.substring(0, mark);
        // Trimmed so spaces around the checksum digits still match.
        String checksum = line.substring(mark + 1).trim();
        // Upper- or lower-case hex digits both match.
        return DataPackageUtil.checksum(body).equalsIgnoreCase(checksum) ? body : null;
    }

    private static String[] fields(String msg) {
        String body = body(msg);
        // The limit -1 keeps trailing empty fields: "SI,sn,1," gives four fields, the last empty,
        // so positions never shift.
        return body == null ? null : body.split(DataPackageUtil.SEPARATOR, -1);
    }

    private static String field(String[] fields, int index) {
        return fields != null && index < fields.length ? fields[index] : null;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (Exception e) {
            return 0;
        }
    }
}
