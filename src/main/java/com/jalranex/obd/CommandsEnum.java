/*
 * Each constant keeps the request text it was built with, and getCode hands that text out
 * unchanged.
 */
package com.jalranex.obd;

/**
 * The OBD-II requests sent to the adapter: mode 01 or 09 followed by the PID, as hex text.
 */
public enum CommandsEnum {
    /** Supported PIDs 01 to 20. */
    Code0100("0100"),
    /** Engine coolant temperature. */
    Code0105("0105"),
    /** Engine speed (rpm). */
    Code010C("010C"),
    /** Vehicle speed (km/h). */
    Code010D("010D"),
    /** Engine fuel rate (L/h). */
    Code015E("015E"),
    /** Vehicle identification number. */
    Code0902("0902");

    /**
     * Final, so a constant's text never changes after construction.
     */
    private final String code;

    CommandsEnum(String code) {
        this.code = code;
    }

    /**
     * The request text sent to the adapter, e.g. "010D".
     */
    public String getCode() {
        return code;
    }
}
