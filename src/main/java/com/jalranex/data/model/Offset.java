/*
 * Realm-stored and Gson-mapped record of one offset entry: the owning userId, start and end date
 * strings, distance, CO2, price, average speed, duration, consumption, the vehicle's VIN and OBD
 * protocol, the calculation mode, the app's OS and version, and two ignition-time strings. The two
 * constructors fill different subsets of fields, and the setters adjust single values afterwards.
 * Attributes supplies the Java field names used when querying Realm by field. OffsetRequestBody
 * reads every getter except the two ignition-time ones to build its request body.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Offset extends RealmObject {

    /**
     * The start date string is the primary key, so Realm keeps at most one Offset per start date.
     * Inserting a second object with the same value either fails or, through an update-style copy,
     * replaces the stored one. In JSON this value appears as start_date.
     */
    @PrimaryKey
    @SerializedName("start_date")
    private String dateStart;

    /**
     * The JSON key "date" fills the end date; there is no field named date.
     */
    @SerializedName("date")
    private String dateEnd;
    @SerializedName("user_id")
    private int userId;
    private double co2;
    private double price;
    private double distance;
    private String vin;
    @SerializedName("obd_protocol_number")
    private String protocolNumber;
    @SerializedName("calculation_method")
    private String calculationMode;
    @SerializedName("mobile_os")
    private String mobileOS;
    @SerializedName("app_version")
    private String appVersion;
    @SerializedName("avg_speed")
    private double avgSpeed;
    private long duration;
    private double consumption;

    @SerializedName("parent_ignition_time")
    private String parentIgnitionTime;

    @SerializedName("ignition_time")
    private String ignitionTime;

    /**
     * Realm needs a public no-argument constructor to create managed instances; fields then stay
     * at Java defaults (0 or null) until set.
     */
    public Offset() {
    }

    /**
     * Sets every field except ignitionTime and parentIgnitionTime, which stay null until their
     * setters run.
     */
    public Offset(int userId, double co2, double price, double distance, String dateStart, String dateEnd, String vin, String protocolNumber, String calculationMode, String mobileOS, String appVersion, double avgSpeed, long duration, double consumption) {
        this.userId = userId;
        this.co2 = co2;
        this.price = price;
        this.distance = distance;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.vin = vin;
        this.protocolNumber = protocolNumber;
        this.calculationMode = calculationMode;
        this.mobileOS = mobileOS;
        this.appVersion = appVersion;
        this.avgSpeed = avgSpeed;
        this.duration = duration;
        this.consumption = consumption;
    }

    /**
     * Leaves co2, price and avgSpeed at 0, and leaves dateEnd, ignitionTime and parentIgnitionTime
     * null; callers that need those values must set them afterwards.
     */
    public Offset(int userId, double distance, String dateStart, String vin, String protocolNumber, String calculationMode, String mobileOS, String appVersion, long duration, double consumption) {
        this.userId = userId;
        this.distance = distance;
        this.dateStart = dateStart;
        this.vin = vin;
        this.protocolNumber = protocolNumber;
        this.calculationMode = calculationMode;
        this.mobileOS = mobileOS;
        this.appVersion = appVersion;
        this.duration = duration;
        this.consumption = consumption;
    }

    public String getDateStart() {
        return dateStart;
    }

    /**
     * Realm rejects changing the primary key of an object it already manages, so this setter only
     * works on unmanaged instances.
     */
    public void setDateStart(String date) {
        this.dateStart = date;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public double getCo2() {
        return co2;
    }

    public void setCo2(double co2) {
        this.co2 = co2;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getProtocolNumber() {
        return protocolNumber;
    }

    public void setProtocolNumber(String protocolNumber) {
        this.protocolNumber = protocolNumber;
    }

    public String getCalculationMode() {
        return calculationMode;
    }

    public void setCalculationMode(String calculationMode) {
        this.calculationMode = calculationMode;
    }

    public String getMobileOS() {
        return mobileOS;
    }

    public void setMobileOS(String mobileOS) {
        this.mobileOS = mobileOS;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public double getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(double avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public double getConsumption() {
        return consumption;
    }

    public void setConsumption(double consumption) {
        this.consumption = consumption;
    }

    public String getIgnitionTime() {
        return ignitionTime;
    }

    public void setIgnitionTime(String ignitionTime) {
        this.ignitionTime = ignitionTime;
    }

    public String getParentIgnitionTime() {
        return parentIgnitionTime;
    }

    public void setParentIgnitionTime(String parentIgnitionTime) {
        this.parentIgnitionTime = parentIgnitionTime;
    }

    /**
     * These are Java field names, not JSON keys, for use in Realm queries such as equalTo.
     * CALCULATION_METHOD maps to the calculationMode field. Renaming a field requires updating its
     * constant here.
     */
    public interface Attributes {
        String DATE_START = "dateStart";
        String DATE_END = "dateEnd";
        String USER_ID = "userId";
        String CO2 = "co2";
        String PRICE = "price";
        String DISTANCE = "distance";
        String VIN = "vin";
        String PROTOCOL_NUMBER = "protocolNumber";
        String CALCULATION_METHOD = "calculationMode";
        String MOBILE_OS = "mobileOS";
        String APP_VERSION = "appVersion";
        String AVG_SPEED = "avgSpeed";
        String DURATION = "duration";
        String CONSUMPTION = "consumption";
        String TRAVEL_DATA = "travelData";
        String IGNITION_TIME = "ignitionTime";
        String PARENT_IGNITION_TIME = "parentIgnitionTime";
    }
}
