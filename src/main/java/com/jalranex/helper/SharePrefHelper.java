/*
 * Static access to persisted app settings, with key names defined as constants. init must run
 * before any other method, because the two static stores stay null until then. Most values go
 * through Prefser as typed gets with defaults and puts. A few numeric values are stored as strings
 * and parsed back, and one flag is read straight from the default SharedPreferences.
 */
package com.jalranex.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.github.pwittchen.prefser.library.Prefser;
import com.github.pwittchen.prefser.library.TypeToken;
import com.jalranex.data.model.Config;
import com.jalranex.data.model.User;

import java.util.ArrayList;
import java.util.List;

public class SharePrefHelper {
    public static final String PREF_PLAYBULB_ADDRESS = "playbulb_address";
    public static final String PREF_USER = "user";
    public static final String PREF_BALANCE_SHEETS = "balance_sheets";
    public static final String PREF_REMEMBER_ME = "remember_me";
    public static final String PREF_USER_LAST_UPDATE = "user_last_update";
    public static final String PREF_HAS_SPEED_OBD = "has_speed_OBD";
    public static final String PREF_HAS_FUEL_RATE_OBD = "has_fuel_rate_OBD";
    public static final String PREF_HAS_RPM_OBD = "has_rpm_OBD";
    public static final String PREF_CONFIG = "config";
    public static final String OBD_DEVICES_LIST = "obd_devices_list";
    public static final String PREF_VIN = "vin";
    public static final String PREF_REGISTERING_OFFSET_DATA_LAST_DATE = "PREF_REGISTERING_OFFSET_DATA_LAST_DATE";
    public static final String REAL_IGNITION_TIME = "real_ignition_time";
    public static final String PREF_PROTOCOL_NUMBER = "protocol_number";
    public static final String STRIPE_TEST_MODE = "stripe_test_mode";
    public static final String PREF_FIRST_LAUNCH = "first_launch";
    public static final String OBD_IGNITION_TIME = "ignition_time";
    public static final String PREF_TOKEN_INVALID_NOTIFICATION_DATE = "PREF_TOKEN_INVALID_NOTIFICATION_DATE";
    public static final String PUSH_TOKEN = "push_token";

    /**
     * Both stores are assigned only by the private constructor through init; every accessor
     * dereferences them.
     */
    private static SharedPreferences sPrefs;
    private static Prefser sPrefser;

    /**
     * The instance exists only to assign the static fields and is then discarded.
     */
    private SharePrefHelper(Context context) {
        sPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        sPrefser = new Prefser(context);
    }

    public static void init(Context context) {
        // The application context is stored so that an Activity passed in is not held by the
        // static stores.
        new SharePrefHelper(context.getApplicationContext());
    }

    public static void delUser() {
        sPrefser.remove(PREF_USER);
    }

    public static User getUser() {
        // Returns null when no user has been saved.
        return sPrefser.get(PREF_USER, User.class, null);
    }

    public static void setUser(User user) {
        // The last-update time is written even when user is null, in which case the stored user is
        // left unchanged.
        setLastUpdate(System.currentTimeMillis());

        if (user != null) {
            sPrefser.put(PREF_USER, user);
        }
    }

    /**
     * Tests only whether the key exists, without deserializing the user.
     */
    public static boolean hasUser() {
        return sPrefser.contains(PREF_USER);
    }

    public static List<Integer> getPdfBalanceSheets() {
        final List<Integer> defaultValue = new ArrayList<>();
        // The anonymous subclass keeps the generic List<Integer> type for deserializing; a missing
        // key yields the new empty list.
        final TypeToken<List<Integer>> typeToken = new TypeToken<List<Integer>>() {
        };
        return sPrefser.get(PREF_BALANCE_SHEETS, typeToken, defaultValue);
    }

    public static void setPdfBalanceSheets(List<Integer> ids) {
        sPrefser.put(PREF_BALANCE_SHEETS, ids);
    }


    public static boolean getRememberMe() {
        return sPrefser.get(PREF_REMEMBER_ME, Boolean.class, false);
    }

    public static void setRememberMe(boolean rememberMe) {
        sPrefser.put(PREF_REMEMBER_ME, rememberMe);
    }

    public static boolean getHasSpeedObd() {
        return sPrefser.get(PREF_HAS_SPEED_OBD, Boolean.class, false);
    }

    public static void setHasSpeedObd(boolean hasSpeedObd) {
        sPrefser.put(PREF_HAS_SPEED_OBD, hasSpeedObd);
    }

    public static boolean getHasFuelRateObd() {
        return sPrefser.get(PREF_HAS_FUEL_RATE_OBD, Boolean.class, false);
    }

    public static void setHasFuelRateObd(boolean hasFuelRateObd) {
        sPrefser.put(PREF_HAS_FUEL_RATE_OBD, hasFuelRateObd);
    }

    public static boolean getHasRpmObd() {
        return sPrefser.get(PREF_HAS_RPM_OBD, Boolean.class, false);
    }

    public static void setHasRpmObd(boolean hasRpmObd) {
        sPrefser.put(PREF_HAS_RPM_OBD, hasRpmObd);
    }

    public static long getLastUpdate() {
        // 0 until setUser or setLastUpdate has run; otherwise epoch milliseconds as written by
        // setUser.
        return sPrefser.get(PREF_USER_LAST_UPDATE, Long.class, 0L);
    }

    public static void setLastUpdate(long lastUpdate) {
        sPrefser.put(PREF_USER_LAST_UPDATE, lastUpdate);
    }

    //Config

    public static Config getConfig() {
        return sPrefser.get(PREF_CONFIG, Config.class, null);
    }

    public static void setConfig(Config config) {
        sPrefser.put(PREF_CONFIG, config);
    }

    public static boolean hasConfig() {
        return sPrefser.contains(PREF_CONFIG);
    }

    public static String getPlaybulbAddress() {
        return sPrefser.get(PREF_PLAYBULB_ADDRESS, String.class, "");
    }

    public static void setPlaybulbAddress(String address) {
        sPrefser.put(PREF_PLAYBULB_ADDRESS, address);
    }

    public static boolean hasPlaybulbAddress() {
        // Checks key presence only, so a stored empty address still counts as present, although
        // getPlaybulbAddress returns "" either way.
        return sPrefser.contains(PREF_PLAYBULB_ADDRESS);
    }

    public static String getOBDAddress() {
        // The single OBD address is kept under the OBD_DEVICES_LIST key.
        return sPrefser.get(OBD_DEVICES_LIST, String.class, "");
    }

    public static void setOBDAddress(String obdAddress) {
        sPrefser.put(OBD_DEVICES_LIST, obdAddress);
    }

    public static boolean hasOBDAddress() {
        return sPrefser.contains(OBD_DEVICES_LIST);
    }

    public static String getVIN() {
        return sPrefser.get(PREF_VIN, String.class, "");
    }

    public static void setVIN(String VIN) {
        // A null VIN is ignored, and the previous value stays stored.
        if (VIN == null) {
            return;
        }
        sPrefser.put(PREF_VIN, VIN);
    }

    public static String getProtocolNumber() {
        return sPrefser.get(PREF_PROTOCOL_NUMBER, String.class, "");
    }

    public static void setProtocolNumber(String number) {
        sPrefser.put(PREF_PROTOCOL_NUMBER, number);
    }

    public static long getRegisteringOffsetDataLastDate() {
        // Stored as a string and parsed back, with "1" giving 1 when unset. A non-numeric stored
        // value makes Long.valueOf throw NumberFormatException.
        return Long.valueOf(sPrefser.get(PREF_REGISTERING_OFFSET_DATA_LAST_DATE, String.class, "1"));
    }

    public static void setRegisteringOffsetDataLastDate(long lastDate) {
        sPrefser.put(PREF_REGISTERING_OFFSET_DATA_LAST_DATE, String.valueOf(lastDate));
    }

    public static boolean hasChosenDevices() {
        String addressDongle = getOBDAddress();
        String addressPlaybulb = getPlaybulbAddress();
        // TextUtils.isEmpty treats null and "" alike; both addresses must be non-empty for a true
        // result.
        return !TextUtils.isEmpty(addressDongle) && !TextUtils.isEmpty(addressPlaybulb);
    }

    public static boolean isStripeTestMode() {
        // Read directly from SharedPreferences rather than through Prefser, defaulting to false.
        return sPrefs.getBoolean(STRIPE_TEST_MODE, false);
    }

    public static void setIsFirstLaunch(boolean isFirstLaunch) {
        sPrefser.put(PREF_FIRST_LAUNCH, isFirstLaunch);
    }

    public static boolean isFirstLaunch() {
        // Defaults to true until setIsFirstLaunch stores a value.
        return sPrefser.get(PREF_FIRST_LAUNCH, Boolean.class, true);
    }

    public static String getIgnitionTime() {
        return sPrefser.get(OBD_IGNITION_TIME, String.class, "");
    }

    public static void setIgnitionTime(String ignitionTime) {
        sPrefser.put(OBD_IGNITION_TIME, ignitionTime);
    }

    public static long getInvalidTokenNotificationLastDate() {
        // Same string-backed storage as the offset date, but it defaults to 0 when unset.
        return Long.valueOf(sPrefser.get(PREF_TOKEN_INVALID_NOTIFICATION_DATE, String.class, "0"));
    }

    public static void setInvalidTokenNotificationLastDate(long lastDate) {
        sPrefser.put(PREF_TOKEN_INVALID_NOTIFICATION_DATE, String.valueOf(lastDate));
    }
    public static String getPushToken() {
        return sPrefser.get(PUSH_TOKEN, String.class, "");
    }

    public static void setPushToken(String pushToken) {
        sPrefser.put(PUSH_TOKEN, pushToken);
    }

}
