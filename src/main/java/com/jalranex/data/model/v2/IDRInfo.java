/*
 * Two public strings and no logic; time is stored as text and not parsed.
 */
package com.jalranex.data.model.v2;

import java.io.Serializable;

/**
 * The dongle's identification report (IDR message): its terminal serial number, and the time the
 * app received the report ("yyyy-MM-dd HH:mm:ss").
 */
public class IDRInfo implements Serializable {
    public String terminalSN;
    public String time;
}
