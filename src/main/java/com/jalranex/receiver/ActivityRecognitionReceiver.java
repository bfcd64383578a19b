/*
 * On any broadcast, builds and connects a Play services client for the activity-recognition API.
 * Once connected, it asks for updates every 10 s, delivered to
 * ActivityRecognitionChangeIntentService through a PendingIntent. onReceive stores the context
 * that onConnected later uses for the permission check and the PendingIntent, so the two must
 * happen on the same instance in that order. Connection failures and suspensions are ignored.
 */
package com.jalranex.receiver;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.jalranex.service.ActivityRecognitionChangeIntentService;

public class ActivityRecognitionReceiver extends BroadcastReceiver implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Update interval in milliseconds, passed directly to requestActivityUpdates.
     */
    public static final int ACTIVITY_DETECTION_INTERVAL = 10000;

    private GoogleApiClient mApiClient;
    private Context mContext;

    public static PendingIntent getActivityRecognitionPendingIntent(Context context) {
        Intent intent = new Intent(context, ActivityRecognitionChangeIntentService.class);
        // Android 12 (S) and later require a mutability flag on PendingIntents: mutable, since
        // Play services fills the result in. Request code 0 with FLAG_UPDATE_CURRENT reuses one
        // PendingIntent across calls.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                : PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("TEST", "onReceive");

        this.mContext = context;
        // A new client is built on each broadcast; the previous one is replaced in the field
        // without being disconnected.
        mApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(ActivityRecognition.API)
                .build();
        mApiClient.connect();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.d("TEST", "onConnected");
        // Without the ACTIVITY_RECOGNITION permission, no updates are requested and the connected
        // client stays unused.
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED) {
            ActivityRecognition.ActivityRecognitionApi.requestActivityUpdates( mApiClient, ACTIVITY_DETECTION_INTERVAL, getActivityRecognitionPendingIntent(mContext));
        }
    }

    @Override
    public void onConnectionSuspended(int i) {}

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {}

}
