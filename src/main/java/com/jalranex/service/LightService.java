package com.jalranex.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jalranex.helper.SharePrefHelper;

/**
 * The Playbulb light's service for a trip. Only its lifetime is kept here: it runs while a light
 * is paired, until OffsetManager stops it with the trip. Nothing is sent to the light.
 */
public class LightService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!SharePrefHelper.hasPlaybulbAddress()) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }
}
