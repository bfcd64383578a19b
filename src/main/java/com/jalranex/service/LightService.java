/*
 * Does no work. Binding returns null, and each start only tells the system not to recreate the
 * service after it has been killed.
 */
package com.jalranex.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The Playbulb light's service for a trip. Only its lifetime is kept here: OffsetManager starts it
 * with a trip when a light is paired, and stops it with the trip. Nothing is sent to the light.
 */
public class LightService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
