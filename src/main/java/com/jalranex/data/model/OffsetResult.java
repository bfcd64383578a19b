/*
 * Gson-mapped credit amount and CO2 emissions value; the JSON key matches the field name.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

public class OffsetResult {
    public double credit;

    @SerializedName("co2Emmissions")
    public double co2Emmissions;
}
