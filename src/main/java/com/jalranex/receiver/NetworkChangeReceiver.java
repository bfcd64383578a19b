/*
 * Waits for a connected or connecting data network, then makes sure OffsetManager is initialized
 * and asks it to sync with the server. After that it disables its own component, so no further
 * broadcasts reach it until something re-enables it.
 */
package com.jalranex.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.util.Log;

import com.jalranex.data.manager.OffsetManager;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private static final String TAG = NetworkChangeReceiver.class.getSimpleName();

    private Context mContext;

    @Override
    public void onReceive(Context ctx, Intent intent) {
        ConnectivityManager connMgr =
                (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        mContext = ctx;
        // A null manager or null active network means nothing happens, and the receiver stays
        // enabled for the next change.
        if (connMgr != null
                && connMgr.getActiveNetworkInfo() != null
                && connMgr.getActiveNetworkInfo().isConnectedOrConnecting()) {
            Log.d(TAG, "Data network is connected.");
            // init runs only when needed, so syncServer is always called on an initialized
            // manager.
            if (!OffsetManager.isInitialized())
                OffsetManager.getInstanceWithContext(mContext).init(mContext);
            OffsetManager.getInstance().syncServer();
            disableReceiver(ctx);
        }
    }

    // disable this receiver once the network is available again
    private void disableReceiver(Context ctx) {
        ComponentName receiver = new ComponentName(ctx, NetworkChangeReceiver.class);
        PackageManager pm = ctx.getPackageManager();

        // DONT_KILL_APP keeps the running app alive while the component is disabled.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }


}
