/*
 * Forwards the finished download's id, or -1 if absent, to ImproveActivity; the cast requires the
 * receiving context to be that activity.
 */
package com.jalranex.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalranex.ui.activities.ImproveActivity;

public class DownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,-1);

        ((ImproveActivity) context).downloadFinished(id);

    }

}
