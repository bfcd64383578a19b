/*
 * Holds a count and a list of code strings; nothing here keeps dtcNumber equal to the list size.
 */
package com.jalranex.data.model.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The diagnostic trouble codes the dongle reports (DTC message).
 */
public class DTCInfo implements Serializable {
    public int dtcNumber;
    /**
     * Starts empty, so codes can be added without a null check.
     */
    public List<String> dtcs = new ArrayList<>();
}
