/*
 * Connects to an OBD device by address on a background thread through the BluetoothLteManager
 * singleton. doInBackground records the device on the manager, polls until the manager's service
 * exists, then enables Bluetooth and returns the service's connect result. onPostExecute checks
 * for cancellation and, when the context is an Activity, sets RESULT_CANCELED.
 */
package com.jalranex.obd.v2;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.jalranex.util.BluetoothUtil;
import com.jalranex.util.v2.BluetoothLteManager;

public class PairObdV2AsyncTask extends AsyncTask<String, Void, Boolean> {

    private String TAG = PairObdV2AsyncTask.class.getSimpleName();

    private String mOBDAddress;
    /**
     * Static, so each new instance replaces the context seen by every instance.
     */
    public static Context context;
    /**
     * Wait limit in milliseconds; with 200 ms steps that is at most 50 polls.
     */
    private final int MAX_SLEEP_TIME = 10000;

    public  PairObdV2AsyncTask (Context context) {
        this.context = context;
    }

    @Override
    protected Boolean doInBackground(String... Address) {

        // Only the first argument is used; a null address ends the task with false before the
        // manager is touched.
        mOBDAddress = Address[0];

        if (mOBDAddress == null) {
            Log.d(TAG, "mOBDAddress == null");
            return false;
        }

        BluetoothLteManager bluetoothLteManager = BluetoothLteManager.getInstance(context);
        bluetoothLteManager.mDevice = BluetoothUtil.getDeviceByAddress(mOBDAddress);
        Log.d(TAG, "doInBackground mDevice = " + bluetoothLteManager.mDevice);
        // Wait for the Bluetooth service to become available
        int sleepCount = 0;
        // An interrupted sleep is ignored and not added to the count.
        while (bluetoothLteManager.mService == null
                && sleepCount < MAX_SLEEP_TIME)
        {
            try {
                Thread.sleep(200);
                sleepCount += 200;
            } catch (InterruptedException e) {
            }
        }

        // If the service never appeared within the limit, no connect is attempted and the result
        // is false.
        if (bluetoothLteManager.mService != null) {
            BluetoothUtil.enableBluetooth(true);
            boolean connectResult = bluetoothLteManager.mService.connect(mOBDAddress);
            Log.d(TAG, "BT service retrieved. Connection result: " + (connectResult ? "OK" : "KO"));
            return connectResult;
        }
        else {
            Log.d(TAG, "doInBackground mService == null");
            return false;
        }

    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);

        if (isCancelled()) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.setResult(Activity.RESULT_CANCELED);
            }
        }
    }



}
