/*
 * Sends debug logs to Bugfender only when the stored user has support logging switched on. If init
 * was never called, it starts the SDK lazily with the global application context. Each message is
 * prefixed with the user's id.
 */
package com.jalranex.util;

import android.content.Context;
import android.util.Log;

import com.bugfender.sdk.Bugfender;
import com.jalranex.helper.SharePrefHelper;

public class BugFenderUtil {

    private static final String TAG = BugFenderUtil.class.getSimpleName();
    private static boolean initialized = false;

    public static synchronized void init(Context context){
        Bugfender.init(context, "YOUR_BUGFENDER_APP_KEY", false);
        initialized = true;
    }

    public static void d(String tag, String message){
        // The message is dropped before any SDK call when there is no stored user, no support
        // object, or logging is turned off.
        if (!isWritable()){
            return;
        }
        if (!initialized) {
            Log.w(TAG, "BugFenderUtil is not initialized.");
            init(GlobalAppContextSingleton.getInstance().getApplicationContext());
        }
        Bugfender.d(tag, "UserId = "+ getUserID() + " -  " + message);
    }

    private static boolean isWritable(){
        return SharePrefHelper.getUser() != null && SharePrefHelper.getUser().getSupport() != null && SharePrefHelper.getUser().getSupport().logsActivated;
    }

    private static int getUserID() {
        if (SharePrefHelper.getUser() != null){
            return SharePrefHelper.getUser().id;
        }
        else{
            // With no stored user, 0 is written into the message prefix.
            return 0;
        }
    }
}
