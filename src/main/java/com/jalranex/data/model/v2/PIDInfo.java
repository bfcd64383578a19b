/*
 * Serializable holder for a PID count, lists of PIDs and PID values, and a diagnostic protocol
 * string.
 */
package com.jalranex.data.model.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PIDInfo implements Serializable {
    public int pidNumber;
    public List<String> pids = new ArrayList<>();
    public List<String> pidVlaues = new ArrayList<>();
    public String diagnoseProtocol;

}
