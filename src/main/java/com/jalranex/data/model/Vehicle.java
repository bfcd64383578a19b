/*
 * Gson-mapped vehicle summary made of Serializable inner classes for info, usage, distance,
 * technical check, budget, fuel and consumption. Every mapped field carries @Expose, so the object
 * still maps when Gson excludes unannotated fields.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Vehicle implements Serializable {

    /**
     * Non-static inner classes keep a reference to the enclosing Vehicle, which is Serializable
     * too, so Java serialization writes both.
     */
    public class VehiculeInfo implements Serializable {
        @Expose
        public String brand;
        @Expose
        public String model;
        @Expose
        public int year;
        @Expose
        public int community;
    }

    public class VehicleUsage implements Serializable {
        @Expose
        @SerializedName("current_month")
        public float currentMonth;

        @Expose
        @SerializedName("previous_month")
        public int previousMonth;

        @Expose
        @SerializedName("usage_evolution")
        public int usageEvolution;

        public int usageEvolutionRes;
    }

    public class Distance implements Serializable {
        @Expose
        public int jalranex;
        @Expose
        public int total;
    }

    public class TechnicalCheck implements Serializable {
        @Expose
        @SerializedName("check_date")
        public long checkDate;
    }


    /**
     * Fields without SerializedName map by name: "jalranex", "standard" and "year".
     */
    public class Budget implements Serializable {
        @Expose
        public int jalranex;
        @Expose
        public int standard;
        @Expose
        public int year;
    }

    public class FuelInfo implements Serializable {
        @Expose
        public float level;
        @Expose
        public int autonomy;
        @Expose
        public float total;
    }

    public class Consumption implements Serializable {
        @Expose
        public float manufacturer;
        @Expose
        @SerializedName("last_month")
        public float lastMonth;
        @Expose
        public int context;
    }


    @Expose
    @SerializedName("vehicle_info")
    public VehiculeInfo vehiculeInfo;
    @Expose
    @SerializedName("vehicle_usage")
    public VehicleUsage vehicle_usage;
    @Expose
    public Distance distance;
    @Expose
    @SerializedName("technical_check")
    public TechnicalCheck technicalCheck;
    @Expose
    @SerializedName("budget")
    public Budget budget;
    @Expose
    @SerializedName("fuel_info")
    public FuelInfo fuelInfo;
    /**
     * No SerializedName, so it maps from the key "consumption"; consumptionElectric reuses the
     * same Consumption type.
     */
    @Expose
    public List<Consumption> consumption;
    @Expose
    @SerializedName("consumption_electric")
    public List<Consumption> consumptionElectric;
}
