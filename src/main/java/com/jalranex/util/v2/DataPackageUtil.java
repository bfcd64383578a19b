/*
 * Turns a message type, the dongle's serial and its fields into one checksummed line for the v2
 * dongle; DataParseUtil reads replies with the same separator, mark, line end and checksum.
 * siPackage hands its fields in order to pack. pack joins them and appends the checksum of
 * everything before the mark.
 */
package com.jalranex.util.v2;

import com.jalranex.data.model.v2.SettingInfo;

import java.nio.charset.StandardCharsets;

/**
 * Builds the packages the app sends to the v2 dongle. Every message, both ways, is one line of
 * text: the type token, the terminal serial number and the type's fields, separated by commas,
 * then '*' and a checksum, ending with CR LF. For example "SI,860000000000001,0,1,2,1.6*DE08\r\n".
 * The checksum is the CRC-16 (CCITT, start 0xFFFF) of the text before '*', as four upper-case hex
 * digits.
 */
public class DataPackageUtil {

    /**
     * Shared with DataParseUtil, which splits and checks incoming lines with these same constants,
     * so changing one changes both directions.
     */
    static final String SEPARATOR = ",";
    static final String CHECKSUM_MARK = "*";
    static final String END = "\r\n";

    private DataPackageUtil() {
    }

    /**
     * The SI package, which gives the dongle the vehicle settings:
     * "SI,serial,number,workMode,fuelType,engineCapacity". The dongle answers with
     * "SI,serial,number,result", result 1 when it took the settings.
     *
     * @param number     the package's number, echoed in the answer
     * @param terminalSN the dongle's serial number; null is sent as empty
     */
    public static String siPackage(int number, SettingInfo settingInfo, String terminalSN) {
        return pack("SI", terminalSN,
                String.valueOf(number),
                String.valueOf(settingInfo.workMode),
                String.valueOf(settingInfo.fuelType),
                String.valueOf(settingInfo.engineCapacity));
    }

    /**
     * Fields are written in the order given, each behind a separator, so callers must pass them in
     * the protocol's field order.
     */
    private static String pack(String type, String terminalSN, String... fields) {
        StringBuilder body = new StringBuilder(type)
                .append(SEPARATOR)
                .append(terminalSN == null ? "" : terminalSN);
        for (String field : fields) {
            body.append(SEPARATOR).append(field);
        }
        // The checksum covers only the body; the '*' and the CR LF are outside it.
        return body + CHECKSUM_MARK + checksum(body.toString()) + END;
    }

    /**
     * CRC-16/CCITT (polynomial 0x1021, start 0xFFFF) of the text, e.g. "123456789" gives "29B1".
     */
    static String checksum(String body) {
        int crc = 0xFFFF;
        // Works on UTF-8 bytes, so a non-ASCII serial adds one step per byte, not per character.
        for (byte b : body.getBytes(StandardCharsets.UTF_8)) {
            // Each byte is masked to 0..255 before going into the high half, so a negative Java
            // byte does not spread sign bits.
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                // Moves one bit out per pass and XORs in the polynomial when the top bit was set.
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            // The int keeps the bits shifted past bit 15, so they are cut off after each byte.
            crc &= 0xFFFF;
        }
        return DongleUtils.toHexString(crc);
    }
}
