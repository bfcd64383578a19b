/*
 * Checks connectivity and loads the server config before opening the project screen. On success,
 * the config callback stores the result in preferences, reads it back to find the user's project
 * by id, and either starts ProjectActivity or shows a toast. A request failure also shows a toast.
 */
package com.jalranex.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.jalranex.R;
import com.jalranex.data.model.Config;
import com.jalranex.data.model.Project;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.ui.activities.ProjectActivity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NetworkUtil {

    private static final String TAG = NetworkUtil.class.getSimpleName();

    /**
     * A network that is still connecting also counts, so it returns true; with no active network
     * it logs that and returns false.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            Log.d(TAG, "Current internet connection state: " + activeNetworkInfo.getState().name());
        } else {
            Log.d(TAG, "Wanted to check the internet connection info, but NetworkInfo is null");
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public static void loadConfigAndGoToProjectActivity(final Activity activity, final User user) {
        ServerRequest.config(new Callback<ServerResult<Config>>() {
            @Override
            public void success(ServerResult<Config> configServerResult, Response response) {
                // The config is stored first and then read back through getConfig, so the project
                // lookup sees whatever SharePrefHelper returns.
                SharePrefHelper.setConfig(configServerResult.data);
                Project project = SharePrefHelper.getConfig().getProjectForId(user.projectId);
                // A projectId that matches no project in the config leads to the failure toast
                // instead of navigation.
                if (project != null) {
                    activity.startActivity(ProjectActivity.newIntent(activity, project));
                } else {
                    // Toasts are posted with runOnUiThread so they show on the UI thread,
                    // whichever thread runs the callback.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, R.string.get_project_failed, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }

            @Override
            public void failure(RetrofitError error) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, R.string.webservice_error, Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

}
