/*
 * One shared instance whose three fields are overwritten from the stored user's dongle details on
 * every getInstance call.
 */
package com.jalranex.data.model.v2;

import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;

import java.io.Serializable;

/**
 * The vehicle settings the dongle works with: work mode, fuel type and engine capacity (litres).
 * The app sends them in the SI package, and the dongle reports them in its QI message.
 */
public class SettingInfo implements Serializable {

    /**
     * Shared by all callers, so a refresh is seen by everyone holding the instance.
     */
    private static SettingInfo sInstance;

    public int workMode;
    public int fuelType;
    public float engineCapacity;

    /**
     * The settings to send to the dongle. Each call refreshes them from the stored user's dongle
     * details; without those, the last values are kept.
     */
    public static synchronized SettingInfo getInstance() {
        // Created lazily under the class lock, since the method is static synchronized.
        if (sInstance == null) {
            sInstance = new SettingInfo();
        }
        User user = SharePrefHelper.getUser();
        // Without a stored user or dongle details, the fields keep their last values, or 0 on the
        // very first call.
        if (user != null && user.getDongleVersion() != null) {
            DongleVersion dongleVersion = user.getDongleVersion();
            sInstance.workMode = dongleVersion.getWorkMode();
            sInstance.fuelType = dongleVersion.getScFuelType();
            sInstance.engineCapacity = dongleVersion.getEngineCapacity();
        }
        return sInstance;
    }
}
