/*
 * Gson-mapped account profile with stats, scores, payments, device details and the user's trip
 * list. Profile-type predicates compare profileId with four constants. TravelDataRequestBody reads
 * the dongle version from here to pick its time source.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;
import com.jalranex.data.model.v2.DongleVersion;

import java.util.ArrayList;

public class User {

    /**
     * Compared against profileId; any other value, including the 0 left when the key is absent,
     * makes all six predicates below false.
     */
    public static final int PRO = 1;
    public static final int PRO_NO_OBD = 2;
    public static final int INDIVIDUAL_CC = 3;
    public static final int INDIVIDUAL_DEBIT = 4;

    @SerializedName("stats_company")
    public CompanyStats companyStats;

    /**
     * Fields without SerializedName map by their Java names, such as "id", "consumptions" and
     * "distance".
     */
    public int id;
    public Consumption consumptions;
    public ConsumptionElectric consumptionsElectric;
    public int distance;
    public UserScores scores;
    public ArrayList<Payment> payments;
    public String email;
    public String token;
    @SerializedName("project_id")
    public int projectId;
    public double credit;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("family_name")
    public String familyName;
    @SerializedName("fueltype_id")
    public int fuelTypeId;
    @SerializedName("automaker_id")
    public int automakerId;
    public String savings;
    @SerializedName("company_id")
    public int companyId;
    public boolean activated;
    /**
     * Key and field keep the spelling "emmissions", so both must change together.
     */
    @SerializedName("co2_emmissions")
    public double co2Emmissions;
    @SerializedName("cgv_accepted")
    public String cgvAccepted;
    @SerializedName("our_advice")
    public String jalranexAdvice;
    @SerializedName("terms_conditions")
    public String termsConditions;

    @SerializedName("projects_company")
    public ArrayList<Integer> projectsCompanyIds;

    /**
     * Private, reachable only through getPushToken and setPushToken.
     */
    @SerializedName("device_token")
    private String devicePushToken;

    /**
     * True for PRO and PRO_NO_OBD; isIndividual covers the other two constants, so no profileId
     * satisfies both.
     */
    public boolean isPro() {
        return profileId == PRO || profileId == PRO_NO_OBD;
    }

    public boolean isProOBD() {
        return profileId == PRO;
    }

    public boolean isProNoOBD() {
        return profileId == PRO_NO_OBD;
    }

    public boolean isIndividual() {
        return profileId == INDIVIDUAL_CC || profileId == INDIVIDUAL_DEBIT;
    }

    public boolean isIndividualDebit() {
        return profileId == INDIVIDUAL_DEBIT;
    }

    public boolean isIndividualCredit() {
        return profileId == INDIVIDUAL_CC;
    }

    @SerializedName("today_stats")
    public HomeDayStats todayStats;

    @SerializedName("yesterday_stats")
    public HomeDayStats yesterdayStats;

    /**
     * Declared after the methods that read it; field order does not affect Gson mapping.
     */
    @SerializedName("profile_id")
    public int profileId;

    @SerializedName("logo_company_url")
    private String logoCompanyUrl;

    public String getLogoCompanyUrl() {
        return logoCompanyUrl;
    }

    public String getPushToken() {
        return devicePushToken;
    }

    public void setPushToken(String pushToken) {
        devicePushToken = pushToken;
    }

    public void setLogoCompanyUrl(String logoCompanyUrl) {
        this.logoCompanyUrl = logoCompanyUrl;
    }

    /**
     * Inner class for the "pairing" block, holding the dongle position text and a picture URL from
     * "picture_url_2".
     */
    public class Pairing {

        @SerializedName("obd_position")
        private String obdPostionText;

        @SerializedName("picture_url_2")
        private String picture;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getObdPostionText() {
            return obdPostionText;
        }

        public void setObdPostionText(String obdPostionText) {
            this.obdPostionText = obdPostionText;
        }
    }

    @SerializedName("support")
    private Support support;

    @SerializedName("features")
    private Feature features;

    /**
     * May be null; TravelDataRequestBody checks this and its inner version string for null before
     * comparing with "v2".
     */
    @SerializedName("dongle_version")
    private DongleVersion dongleVersion;

    @SerializedName("pairing")
    private Pairing pairing;

    /**
     * No SerializedName, so it maps from the key "notifications".
     */
    private ArrayList<Notification> notifications;

    @SerializedName("last_trip")
    private LastTrip lastTrip;

    @SerializedName("trips_list")
    private ArrayList<Trip> tripsList;

    public DongleVersion getDongleVersion() {
        return dongleVersion;
    }

    public void setDongleVersion(DongleVersion dongleVersion) {
        this.dongleVersion = dongleVersion;
    }

    public Feature getFeatures() {
        return features;
    }

    public void setFeatures(Feature features) {
        this.features = features;
    }

    public Support getSupport() {
        return support;
    }

    public void setSupport(Support support) {
        this.support = support;
    }

    public Pairing getPairing() {
        return pairing;
    }

    public ArrayList<Notification> getNotifications() {
        return notifications;
    }

    public void setNotifications(ArrayList<Notification> notifications) {
        this.notifications = notifications;
    }

    public LastTrip getLastTrip() {
        return lastTrip;
    }

    public void setLastTrip(LastTrip lastTrip) {
        this.lastTrip = lastTrip;
    }

    public ArrayList<Trip> getTripsList() {
        return tripsList;
    }
}
