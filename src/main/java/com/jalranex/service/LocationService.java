/*
 * Turns GPS fixes into trip distance and speed. onStartCommand subscribes once on the main looper,
 * and onDestroy unsubscribes. Each fix reaches onLocationChanged, which feeds OffsetManager only
 * while a trip runs and posts every fix on the EventBus. mLastLocation carries the previous fix
 * from one call to the next.
 */
package com.jalranex.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Looper;

import com.jalranex.bus.LocationChangedEvent;
import com.jalranex.data.manager.OffsetManager;
import com.jalranex.util.BugFenderUtil;

import de.greenrobot.event.EventBus;

/**
 * Gives a v1 trip its speed and distance from GPS when the car does not report its speed.
 * OBDService starts it and OffsetManager stops it with the trip.
 */
public class LocationService extends Service implements LocationListener {

    private static final String TAG = LocationService.class.getSimpleName();

    /**
     * Minimum time between two fixes, in ms.
     */
    private static final long MIN_TIME = 1000;

    private LocationManager mLocationManager;
    private Location mLastLocation;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the first start subscribes; later starts while the service runs change nothing.
        if (mLocationManager == null) {
            mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            try {
                // A minimum distance of 0 delivers every fix at least MIN_TIME apart, whether the
                // car moves or not, and the callbacks run on the main thread.
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME, 0, this,
                        Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                BugFenderUtil.d(TAG, "No GPS updates: " + e.getMessage());
                mLocationManager = null;
                stopSelf();
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * Each fix adds the distance from the previous one and its speed (m/s to km/h) to the running
     * trip, then is posted for the live screens.
     */
    @Override
    public void onLocationChanged(Location location) {
        OffsetManager offsetManager = OffsetManager.getInstance();
        if (offsetManager != null && offsetManager.isRunning()) {
            // The first fix has nothing to measure from, so it adds speed only.
            if (mLastLocation != null) {
                offsetManager.addDistanceGPS(mLastLocation.distanceTo(location));
            }
            // For example 12.5 m/s × 3.6 = 45 km/h. The cast truncates, so 12.4 m/s gives 44.
            offsetManager.addSpeed((int) (location.getSpeed() * 3.6));
        }
        // Updated even when no trip runs, so the first distance of a trip is measured from the
        // last fix seen before it.
        mLastLocation = location;
        EventBus.getDefault().post(new LocationChangedEvent(location));
    }

    @Override
    public void onDestroy() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}
