/*
 * Gson model of the dongle's reported identity and settings; each field is filled from the JSON
 * key named in its SerializedName. The getters normalise two values: a null version becomes an
 * empty string, and engine capacity is rounded to one decimal.
 */
package com.jalranex.data.model.v2;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DongleVersion {

    @SerializedName("dongle_version")
    private String dongleVersion;
    @SerializedName("dongle_name")
    private String dongleName;
    @SerializedName("terminal_sn")
    private String terminalSn;
    @SerializedName("work_mode")
    private int workMode;
    @SerializedName("sc_fuel_type")
    private int scFuelType;
    @SerializedName("engine_capacity")
    private float engineCapacity;

    public String getDongleVersion() {
        // Callers get "" instead of null.
        return dongleVersion == null ? "" : dongleVersion;
    }

    public void setDongleVersion(String dongleVersion) {
        this.dongleVersion = dongleVersion;
    }

    public String getDongleName() {
        return dongleName;
    }

    public void setDongleName(String dongleName) {
        this.dongleName = dongleName;
    }

    public String getTerminalSn() {
        return terminalSn;
    }

    public void setTerminalSn(String terminalSn) {
        this.terminalSn = terminalSn;
    }

    public int getWorkMode() {
        return workMode;
    }

    /**
     * Takes a boxed Integer that is unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public void setWorkMode(Integer workMode) {
        this.workMode = workMode;
    }

    public int getScFuelType() {
        return scFuelType;
    }

    public void setScFuelType(int scFuelType) {
        this.scFuelType = scFuelType;
    }

    public float getEngineCapacity() {
        // Locale.ENGLISH fixes '.' as the decimal separator, which Float.valueOf can parse. With a
        // comma separator it would throw NumberFormatException.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.ENGLISH);

        DecimalFormat df = new DecimalFormat("##.#", otherSymbols);
        // Formats with at most one fraction digit, then parses back. For example, 1.56 becomes
        // "1.6" and then 1.6f, and 2.0 becomes "2" and then 2.0f.
        return Float.valueOf(df.format(engineCapacity));
    }

    public void setEngineCapacity(float engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    public boolean isSecondVersion() {
        // Compares the raw field, so a null version gives false.
        return "v2".equals(dongleVersion);
    }
}
