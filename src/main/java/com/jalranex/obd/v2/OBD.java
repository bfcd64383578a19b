/*
 * Exposes a native CRC over a string, loaded from crc-lib at class init.
 */
package com.jalranex.obd.v2;

public class OBD {
    static {
        System.loadLibrary("crc-lib");
    }
    public native static int  CRC(String data);
}
