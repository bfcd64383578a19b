/*
 * Reports only whether the GPS provider is enabled, so it returns false when only network location
 * is on; the private constructor keeps the class static-only.
 */
package com.jalranex.util;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtil {

    private LocationUtil() {}

    public static boolean isLocationServicesEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
