/*
 * Sends outgoing dongle data as a local ACTION_WRITE broadcast, carried in the EXTRA_WEITE extra.
 * It sends only when UartService's Bluetooth flag is set and a terminal serial number is known.
 */
package com.jalranex.obd.v2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalranex.helper.SharePrefHelper;
import com.jalranex.service.UartService;

public class ObdV2Command {

    private Context context;

    public ObdV2Command(Context context) {
        this.context = context;
    }

    public boolean sendPackage(String data) {

        // A missing terminal serial is filled from the stored user's dongle record. A serial saved
        // earlier therefore still counts as connected. If there is no user or dongle record, the
        // field stays empty.
        if (TextUtils.isEmpty(UartService.idrInfo.terminalSN)
                && SharePrefHelper.getUser() != null
                && SharePrefHelper.getUser().getDongleVersion() != null)
            UartService.idrInfo.terminalSN = SharePrefHelper.getUser().getDongleVersion().getTerminalSn();

        boolean isConnectedStatus = UartService.bBTStatus
                && !TextUtils.isEmpty(UartService.idrInfo.terminalSN);

        if (isConnectedStatus) {

            Intent intent = new Intent();
            intent.setAction("ACTION_WRITE");
            intent.putExtra("EXTRA_WEITE", data);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        // Tells the caller whether the data was broadcast; false means nothing was sent.
        return isConnectedStatus;
    }

}
