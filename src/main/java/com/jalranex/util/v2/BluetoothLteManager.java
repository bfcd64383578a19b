/*
 * Process-wide singleton on the application context that links the app to UartService. init
 * registers a local receiver for the service's GATT and data actions and binds the service;
 * mService is usable only after onServiceConnected has initialised it. The receiver enables TX
 * notifications after service discovery, disconnects a device without UART, and routes data by
 * EXTRA_DATA_TYPE. An accepted SI answer confirms pairing to the activity held by
 * PairObdV2AsyncTask, and PID values are parsed and pushed into OffsetManager. unRegisterAll
 * undoes init.
 */
package com.jalranex.util.v2;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalranex.R;
import com.jalranex.bus.BluetoothEvent;
import com.jalranex.data.manager.OffsetManager;
import com.jalranex.data.model.v2.ConsumptionRecorderOBDV2;
import com.jalranex.data.model.v2.PIDInfo;
import com.jalranex.data.model.v2.SpeedRecorderOBDV2;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.obd.CommandsEnum;
import com.jalranex.obd.v2.PairObdV2AsyncTask;
import com.jalranex.service.UartService;
import com.jalranex.ui.activities.OBDTestActivity;
import com.jalranex.util.BluetoothUtil;
import com.jalranex.util.BugFenderUtil;

import de.greenrobot.event.EventBus;

/**
 * Holds the app's link to the v2 dongle: binds UartService and follows its local broadcasts.
 * Once the services are discovered it enables the TX notifications (UartService then sends the
 * SI package); the dongle's SI answer completes a pairing, and its PID messages feed the trip to
 * OffsetManager.
 */
public class BluetoothLteManager {

    private static final String TAG = "BluetoothLteManager";

    /**
     * PIDs of the dongle's PID message besides the OBD ones (speed 010D in km/h, rpm 010C, fuel
     * rate 015E in L/h): the trip's ignition time ("yyMMddHHmmss"), the odometer in m, the
     * fuel used in L and the time since ignition in s. Mileage and fuel are running totals; a trip
     * counts from its first positive value.
     */
    static final String PID_IGNITION_TIME = "IGN";
    static final String PID_MILEAGE = "MIL";
    static final String PID_CONSUMPTION = "FUEL";
    static final String PID_RUNNING_TIME = "RUN";

    private static BluetoothLteManager sInstance;

    private final Context mContext;
    /**
     * Record what init has done, so init and unRegisterAll can each be called repeatedly without
     * registering or unbinding twice.
     */
    private boolean mIsBound;
    private boolean mIsRegistered;

    /**
     * The dongle to pair with, set by the pairing tasks.
     */
    public volatile BluetoothDevice mDevice;
    /**
     * The bound and initialised UartService; null until then.
     */
    public volatile UartService mService;

    /**
     * Keeps the application context so the singleton holds no activity; it falls back to the given
     * context when getApplicationContext returns null.
     */
    private BluetoothLteManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        mContext = applicationContext != null ? applicationContext : context;
    }

    /**
     * The first caller's context decides mContext; contexts passed later are ignored.
     */
    public static synchronized BluetoothLteManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BluetoothLteManager(context);
        }
        return sInstance;
    }

    /**
     * Registers for UartService's broadcasts and binds it, once; mService is set when the binding
     * completes.
     *
     * @return whether the service is bound or being bound
     */
    public boolean init() {
        if (!mIsRegistered) {
            // A local receiver sees only intents sent through LocalBroadcastManager in this
            // process, never system broadcasts.
            LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, intentFilter());
            mIsRegistered = true;
        }
        if (!mIsBound) {
            // bindService returns false when the service cannot be bound; mIsBound then stays
            // false and the next init tries again. BIND_AUTO_CREATE starts the service if it is
            // not running.
            mIsBound = mContext.bindService(new Intent(mContext, UartService.class), mServiceConnection,
                    Context.BIND_AUTO_CREATE);
            BugFenderUtil.d(TAG, "bind UartService: " + mIsBound);
        }
        // A true result does not mean mService is set, because onServiceConnected runs later on
        // the main thread.
        return mIsBound;
    }

    /**
     * Stops following the broadcasts and unbinds the service; init() starts over.
     */
    public void unRegisterAll() {
        if (mIsRegistered) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
            mIsRegistered = false;
        }
        if (mIsBound) {
            // unbindService does not call onServiceDisconnected, so mService is cleared by hand
            // below.
            mContext.unbindService(mServiceConnection);
            mIsBound = false;
        }
        mService = null;
    }

    /**
     * Bluetooth was switched off: the connection is gone, so it is closed and marked down, and
     * the next connect opens a new one.
     */
    public void reinitBluetothState() {
        UartService.bBTStatus = false;
        if (mService != null) {
            mService.close();
        }
    }

    /**
     * Drops the current connection and aims the manager at the dongle at the address, so that
     * the next pairing connects to that one.
     */
    public static void resetBluetoothManager(Context context, String address) {
        BluetoothLteManager manager = getInstance(context);
        if (manager.mService != null) {
            manager.mService.disconnect();
            manager.mService.close();
        }
        UartService.bBTStatus = false;
        // The device comes from getDeviceByAddress, so a malformed or lower-case address, or a
        // missing adapter, leaves mDevice null.
        manager.mDevice = BluetoothUtil.getDeviceByAddress(address);
    }

    private static IntentFilter intentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        // These actions must match, character for character, the strings set on the sent intents;
        // a mismatch means the matching case never runs, with no error.
        intentFilter.addAction("ACTION_GATT_CONNECTED");
        intentFilter.addAction("ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("ACTION_DATA_AVAILABLE");
        intentFilter.addAction("DEVICE_DOES_NOT_SUPPORT_UART");
        return intentFilter;
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // A binder of another type, such as a proxy to a service in another process, is
            // ignored and mService stays null.
            if (!(binder instanceof UartService.LocalBinder)) {
                Log.d(TAG, "onServiceConnected: not a UartService binder");
                return;
            }
            UartService service = ((UartService.LocalBinder) binder).getService();
            // mService is published only after initialize succeeds, so any non-null mService is
            // ready to use. On failure the binding stays but mService remains null.
            if (service.initialize()) {
                mService = service;
            } else {
                BugFenderUtil.d(TAG, "Unable to initialize Bluetooth");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's process dies. The binding remains, and the system calls
            // onServiceConnected again when the service restarts.
            mService = null;
        }
    };

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case "ACTION_GATT_CONNECTED":
                    BugFenderUtil.d(TAG, "GATT connected");
                    break;
                case "ACTION_GATT_DISCONNECTED":
                    BugFenderUtil.d(TAG, "GATT disconnected");
                    break;
                case "ACTION_GATT_SERVICES_DISCOVERED":
                    // The null check covers a discovery broadcast that arrives before the binding
                    // has completed.
                    if (mService != null) {
                        mService.enableTXNotification();
                    }
                    break;
                case "DEVICE_DOES_NOT_SUPPORT_UART":
                    BugFenderUtil.d(TAG, "Device does not support UART");
                    if (mService != null) {
                        mService.disconnect();
                    }
                    break;
                case "ACTION_DATA_AVAILABLE":
                    onData(intent);
                    break;
            }
        }
    };

    private void onData(Intent intent) {
        String type = intent.getStringExtra("EXTRA_DATA_TYPE");
        // The payload type decides how EXTRA_DATA is read: a boolean for SI, a serialized PIDInfo
        // for PID. Any other type is only logged.
        if ("SI".equals(type)) {
            onSettingAnswer(intent.getBooleanExtra("EXTRA_DATA", false));
        } else if ("PID".equals(type)) {
            // A missing extra gives null, which onPid ignores.
            onPid((PIDInfo) intent.getSerializableExtra("EXTRA_DATA"));
        } else if (type != null) {
            Log.d(TAG, "Dongle message " + type);
        }
    }

    /**
     * The dongle took the settings of the SI package: the pairing succeeded. As in
     * UartService.connect, the pairing screen is told and the test screen closes.
     */
    private void onSettingAnswer(boolean accepted) {
        // A refusal, or an SI answer without the extra (default false), leaves the pairing
        // unconfirmed and only logs.
        if (!accepted) {
            BugFenderUtil.d(TAG, "SI refused by the dongle");
            return;
        }
        // The pairing task's static context is the screen to confirm to. When it is not an
        // Activity, null included, nothing is confirmed.
        final Context context = PairObdV2AsyncTask.context;
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // LocalBroadcastManager delivers on the main thread, so runOnUiThread runs this block
            // at once, and setResult happens before the finish below.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BugFenderUtil.d("CONNEXION", "SUCCESS ON CONNEXION");
                    Toast.makeText(context, context.getString(R.string.obd_test_success), Toast.LENGTH_SHORT).show();
                    if (mDevice != null) {
                        // The address is saved only when mDevice was set; the toast and the event
                        // go out either way.
                        SharePrefHelper.setOBDAddress(mDevice.getAddress());
                    }
                    activity.setResult(Activity.RESULT_OK);
                    EventBus.getDefault().post(new BluetoothEvent(true));
                }
            });
            // Only the test screen closes itself. Any other pairing screen stays open and learns
            // the result through the event and setResult.
            if (context instanceof OBDTestActivity) {
                activity.finish();
            }
        }
    }

    /**
     * One reading of the dongle goes to OffsetManager and is saved as a travel data row. A new
     * ignition time means the previous trip is over, so its offset is sent first.
     */
    private void onPid(PIDInfo pidInfo) {
        OffsetManager offsetManager = OffsetManager.getInstance();
        if (pidInfo == null || offsetManager == null) {
            return;
        }
        // With other recorder kinds, a changed ignition time sends no offset and the running time
        // is not applied.
        boolean v2Recorders = offsetManager.mAbsSpeedRecorder instanceof SpeedRecorderOBDV2
                && offsetManager.mConsumptionRecorder instanceof ConsumptionRecorderOBDV2;

        String ignitionTime = value(pidInfo, PID_IGNITION_TIME);
        if (ignitionTime != null) {
            // Example: a previous time T1 and a new time T2 different from T1 sends T1's offset
            // before T2 is recorded. The same time again sends nothing, and a null previous time,
            // as in the first message, also sends nothing.
            if (v2Recorders && offsetManager.mPreviousIgnitionTime != null
                    && !offsetManager.mPreviousIgnitionTime.equals(ignitionTime)) {
                offsetManager.sendOffset();
            }
            // Called for every message that carries an ignition time, whether or not it changed.
            offsetManager.addIgnitionTime(ignitionTime);
        }

        // Each value is parsed on its own, so a missing or unparsable PID skips only its own add
        // call. For example, "42.7" for 010D gives addSpeed(42), because intValue truncates.
        Double speed = number(value(pidInfo, CommandsEnum.Code010D.getCode()));
        if (speed != null) {
            offsetManager.addSpeed(speed.intValue());
        }
        Double rpm = number(value(pidInfo, CommandsEnum.Code010C.getCode()));
        if (rpm != null) {
            offsetManager.addRPM(rpm);
        }
        Double fuelRate = number(value(pidInfo, CommandsEnum.Code015E.getCode()));
        if (fuelRate != null) {
            offsetManager.addFuelRate(fuelRate);
        }
        Double consumption = number(value(pidInfo, PID_CONSUMPTION));
        if (consumption != null) {
            offsetManager.addConsumption(consumption);
        }
        Double runningTime = number(value(pidInfo, PID_RUNNING_TIME));
        if (runningTime != null && v2Recorders) {
            // Whole seconds since ignition: "125.9" gives 125.
            offsetManager.setDuration(runningTime.longValue());
        }
        // Mileage and the row itself need the travel recorder, which the ignition time brings.
        if (offsetManager.mTravelDataRecorder != null
                && offsetManager.mTravelDataRecorder.getLastRegisteredIgnitionTime() != null) {
            Double mileage = number(value(pidInfo, PID_MILEAGE));
            if (mileage != null) {
                offsetManager.addMileage(mileage);
            }
            // Recorded after all the add calls, so the row holds this message's values.
            offsetManager.recordNewTravel();
        }
    }

    /**
     * pids and pidVlaues are parallel lists, with each PID's value at the same index. If the
     * values list is shorter, for example 5 PIDs with 4 values, the fifth PID gives null instead
     * of throwing.
     */
    private static String value(PIDInfo pidInfo, String pid) {
        int index = pidInfo.pids.indexOf(pid);
        return index >= 0 && index < pidInfo.pidVlaues.size() ? pidInfo.pidVlaues.get(index) : null;
    }

    /**
     * Null, or text that is not a number such as "N/A", gives null, so callers treat the value as
     * absent.
     */
    private static Double number(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
