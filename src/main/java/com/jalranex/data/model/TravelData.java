/*
 * Realm-stored sample of vehicle readings: speed, rpm, mileage, fuel rate, running time and
 * consumption at a float timestamp, tagged with trip start date and ignition time strings. Getters
 * and setters give plain field access, and Attributes names the fields for Realm queries.
 */
package com.jalranex.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TravelData extends RealmObject {

    /**
     * This is the primary key, so Realm keeps one record per identifier. Each new sample needs a
     * distinct value, or it will clash with or overwrite the stored one. The value cannot be
     * changed once Realm manages the object.
     */
    @PrimaryKey
    private long identifier;
    private float timestamp;
    private double speed;
    private double rpm;
    private String tripStartDate;
    private String ignitionTime;
    private double mileage;
    private double fuelRate;
    private long runningTime;
    private double consumption;

    /**
     * Realm requires a public no-argument constructor; every field starts at 0 or null.
     */
    public TravelData() {
    }

    public long getIdentifier() {
        return identifier;
    }

    public void setIdentifier(long identifier) {
        this.identifier = identifier;
    }

    public float getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(float timestamp) {
        this.timestamp = timestamp;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getRpm() {
        return rpm;
    }

    public void setRpm(double rpm) {
        this.rpm = rpm;
    }

    public String getTripStartDate() {
        return tripStartDate;
    }

    public void setTripStartDate(String tripStartDate) {
        this.tripStartDate = tripStartDate;
    }

    public String getIgnitionTime() {
        return ignitionTime;
    }

    public void setIgnitionTime(String ignitionTime) {
        this.ignitionTime = ignitionTime;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public double getFuelRate() {
        return fuelRate;
    }

    public void setFuelRate(double fuelRate) {
        this.fuelRate = fuelRate;
    }

    public long getRunningTime() {
        return runningTime;
    }

    public void setRunningTime(long runningTime) {
        this.runningTime = runningTime;
    }

    public double getConsumption() {
        return consumption;
    }

    public void setConsumption(double consumption) {
        this.consumption = consumption;
    }

    /**
     * Java field names used in Realm queries and sorts. They must match the field names exactly,
     * so renaming a field means updating its constant here.
     */
    public interface Attributes {
        String TRIP_START_DATE = "tripStartDate";
        String IGNITION_TIME = "ignitionTime";
        String IDENTIFIER = "identifier";
        String TIMESTAMP = "timestamp";
        String SPEED = "speed";
        String RPM = "rpm";
        String MILEAGE = "mileage";
        String FUEL_RATE = "fuelRate";
        String RUNNING_TIME = "runningTime";
        String CONSUMPTION = "consumption";
    }

}
