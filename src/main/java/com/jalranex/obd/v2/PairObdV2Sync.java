/*
 * Runs the same connect sequence as the async pairing task, but waits on the calling thread and
 * posts the connect step to the main looper. connect records the device on the BluetoothLteManager
 * singleton and sleeps in 200 ms steps, up to about 10 s, until the manager's service appears.
 * Called on the main thread, that wait blocks it.
 */
package com.jalranex.obd.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jalranex.util.BluetoothUtil;
import com.jalranex.util.v2.BluetoothLteManager;

public class PairObdV2Sync {

    private String TAG = PairObdV2Sync.class.getSimpleName();

    private String mOBDAddress;
    /**
     * Static, so each construction replaces the context for all instances.
     */
    public static Context context;
    private final int MAX_SLEEP_TIME = 10000;

    public  PairObdV2Sync(Context context) {
        this.context = context;
    }

    public void connect(String address) {

        mOBDAddress = address;

        // A null address returns at once: no device is set and nothing is posted.
        if (mOBDAddress == null) {
            Log.d(TAG, "connect mOBDAddress == null");
            return;
        }

        final BluetoothLteManager bluetoothLteManager = BluetoothLteManager.getInstance(context);
        bluetoothLteManager.mDevice = BluetoothUtil.getDeviceByAddress(mOBDAddress);
        // Wait for the Bluetooth service to become available
        int sleepCount = 0;
        while (bluetoothLteManager.mService == null
                && sleepCount < MAX_SLEEP_TIME)
        {
            try {
                Thread.sleep(200);
                sleepCount += 200;
            } catch (InterruptedException e) {
            }
        }

        Log.d(TAG, "connect mDevice = " + bluetoothLteManager.mDevice);

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // mService is read again when the runnable runs, so a service that appears after
                // the wait but before the post still gets used.
                if (bluetoothLteManager.mService != null) {
                    Log.d(TAG, "connect mService = " + bluetoothLteManager.mService);
                    BluetoothUtil.enableBluetooth(true);
                    // The connect result is only logged; callers get no result back from connect.
                    boolean connectResult = bluetoothLteManager.mService.connect(mOBDAddress);
                    Log.d(TAG, "BT service retrieved. Connection result: " + (connectResult ? "OK" : "KO"));
                }
                else {
                    Log.d(TAG, "connect mService == null");
                }
            }
        });
    }
}
