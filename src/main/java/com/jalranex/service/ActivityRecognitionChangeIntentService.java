/*
 * Receives activity-recognition results and keeps the latest confident detection in a static field
 * and on the EventBus. On movement, it starts recording or restarts the v2 dongle link. Results
 * with confidence above 50 are kept. For cycling, walking, running, vehicle or tilting, work is
 * posted to the main looper. That work reinitializes Bluetooth if the adapter is off, then takes
 * at most one branch. The first initializes OffsetManager, starting it for v2. The second tears
 * down and reconnects a v2 service that is neither connected nor connecting. The third creates a
 * missing v2 service and pairs. A v1 user's manager is then started whichever branch ran.
 */
package com.jalranex.service;

import android.app.IntentService;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.jalranex.bus.ActivityChangedEvent;
import com.jalranex.data.manager.OffsetManager;
import com.jalranex.data.model.TravelDataRecorder;
import com.jalranex.data.model.v2.ConsumptionRecorderOBDV2;
import com.jalranex.data.model.v2.SpeedRecorderOBDV2;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.obd.v2.PairObdV2AsyncTask;
import com.jalranex.util.BugFenderUtil;
import com.jalranex.util.v2.BluetoothLteManager;

import de.greenrobot.event.EventBus;

/**
 * Define an Intent Service to handle received Activity transitions.
 */
public class ActivityRecognitionChangeIntentService extends IntentService {

    private static final String TAG = "ActivityRecognition";

    /**
     * Last detection that passed the confidence filter; null until the first one arrives.
     */
    private static DetectedActivity sCurrentActivity;

    public static DetectedActivity getsCurrentActivity() {
        return sCurrentActivity;
    }


    public ActivityRecognitionChangeIntentService() {
        super("ActivityRecognitionChangeIntentService");
    }

    /**
     * Labels for logging; WALKING, UNKNOWN and any other code map to "unknown".
     */
    public static String activityType2Name(int activityType) {
        switch (activityType) {
            case DetectedActivity.ON_BICYCLE:
                return "cycling";
            case DetectedActivity.IN_VEHICLE:
                return "transport";
            case DetectedActivity.STILL:
                return "still";
            case DetectedActivity.ON_FOOT:
                return "walking";
            case DetectedActivity.TILTING:
                return "tilting";
            case DetectedActivity.RUNNING:
                return "running";
            default:
                return "unknown";
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        if (ActivityRecognitionResult.hasResult(intent)) {
            ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
            DetectedActivity mostProbableActivity = result.getMostProbableActivity();
            // Results at 50 or below are dropped entirely: no field update, no event, no Bluetooth
            // work.
            if (mostProbableActivity.getConfidence() > 50) {
                BugFenderUtil.d(TAG, "Detected new activity " + mostProbableActivity + " | "
                        + activityType2Name(mostProbableActivity.getType())
                        + " - confidence : " + mostProbableActivity.getConfidence()
                );
                // Stored and posted for every confident type, STILL and UNKNOWN included, before
                // the movement filter below.
                sCurrentActivity = mostProbableActivity;
                EventBus.getDefault().post(new ActivityChangedEvent(sCurrentActivity));

                // Only movement types lead to Bluetooth and recording work; STILL and UNKNOWN stop
                // here.
                if ( mostProbableActivity.getType() == DetectedActivity.ON_BICYCLE
                        || mostProbableActivity.getType() == DetectedActivity.ON_FOOT
                        || mostProbableActivity.getType() == DetectedActivity.RUNNING
                        || mostProbableActivity.getType() == DetectedActivity.IN_VEHICLE
                        || mostProbableActivity.getType() == DetectedActivity.TILTING ) {

                    // onHandleIntent runs on the IntentService worker thread; the posted work,
                    // which starts AsyncTasks, runs on the main thread instead.
                    Handler mainHandler = new Handler(Looper.getMainLooper());

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            BugFenderUtil.d(TAG,"TEST mainHandler RUN");

                            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

                            // A null adapter skips this; only an adapter that exists but is off
                            // triggers reinitialization.
                            if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
                                Log.d(TAG,"Bluetooth not connected");
                                BugFenderUtil.d(TAG,"Bluetooth not connected");
                                if (BluetoothLteManager.getInstance(getApplicationContext()) != null)
                                    BluetoothLteManager.getInstance(getApplicationContext()).reinitBluetothState();
                            }

                            // First branch: the manager is not yet initialized. It is set up and
                            // started only for a v2 dongle, and the reconnect branches are skipped
                            // on this pass.
                            if (!OffsetManager.isInitialized()) {
                                BugFenderUtil.d(TAG,"INITIALIZE (v2)");
                                OffsetManager.getInstanceWithContext(getApplicationContext()).init(getApplicationContext());
                                // Every level of the user's dongle record is null-checked; any
                                // null means the v2 case is not taken.
                                if (SharePrefHelper.getUser() != null
                                        && SharePrefHelper.getUser().getDongleVersion() != null
                                        && SharePrefHelper.getUser().getDongleVersion().getDongleVersion() != null
                                        && SharePrefHelper.getUser().getDongleVersion().getDongleVersion().equals("v2")) {
                                    OffsetManager.getInstance().start(false);
                                }
                            }
                            else if (SharePrefHelper.getUser() != null
                                    && SharePrefHelper.getUser().getDongleVersion() != null
                                    && SharePrefHelper.getUser().getDongleVersion().getDongleVersion() != null
                                    && SharePrefHelper.getUser().getDongleVersion().getDongleVersion().equals("v2")
                                    && BluetoothLteManager.getInstance(getApplicationContext()).mService != null
                                    && BluetoothLteManager.getInstance(getApplicationContext()).mService.mConnectionState != BluetoothProfile.STATE_CONNECTED   //STATE_CONNECTED = 2
                                    && BluetoothLteManager.getInstance(getApplicationContext()).mService.mConnectionState != BluetoothProfile.STATE_CONNECTING    //STATE_CONNECTING = 1
                            ) {
                                // Second branch: the manager is initialized, the dongle is v2, and
                                // the service exists but is in neither the connected nor the
                                // connecting state.
                                BugFenderUtil.d(TAG,"Already initialized, mService not null (v2)");

                                // Tear down the current service before reconnecting
                                if (BluetoothLteManager.getInstance(getApplicationContext()) != null) {
                                    // This guard checks the manager; mService itself was already
                                    // checked non-null in the branch condition.
                                    BugFenderUtil.d(TAG,"mService.stopSelf() (v2)");
                                    // The steps run as disconnect, a 100 ms pause, close, then
                                    // stopSelf; an interrupt cuts the pause short silently.
                                    BluetoothLteManager.getInstance(getApplicationContext()).mService.disconnect();
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {}

                                    BluetoothLteManager.getInstance(getApplicationContext()).mService.close();

                                    BluetoothLteManager.getInstance(getApplicationContext()).mService.stopSelf();
                                }

                                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

                                // Both reconnect steps need an enabled adapter and a non-empty
                                // stored address; otherwise nothing is connected on this pass.
                                String mOBDAddress = SharePrefHelper.getOBDAddress();
                                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled() && !TextUtils.isEmpty(mOBDAddress)) {
                                    initRecorderIfNull();
                                    BugFenderUtil.d(TAG,"mService connect (v2)");
                                    BluetoothLteManager.getInstance(getApplicationContext()).mService.connect(mOBDAddress);
                                }

                                // The task is always constructed here but runs only under the same
                                // condition as the direct connect. It waits for mService and
                                // connects with the address read from preferences again.
                                PairObdV2AsyncTask pairObdV2AsyncTask = new PairObdV2AsyncTask(getApplicationContext());
                                if ( bluetoothAdapter != null && bluetoothAdapter.isEnabled() && !TextUtils.isEmpty(mOBDAddress))
                                pairObdV2AsyncTask.execute(SharePrefHelper.getOBDAddress());
                            }
                            else if (SharePrefHelper.getUser() != null
                                    && SharePrefHelper.getUser().getDongleVersion() != null
                                    && SharePrefHelper.getUser().getDongleVersion().getDongleVersion() != null
                                    && SharePrefHelper.getUser().getDongleVersion().getDongleVersion().equals("v2")
                                    && BluetoothLteManager.getInstance(getApplicationContext()).mService == null
                                    && OffsetManager.isInitialized()) {
                                // Third branch: v2 dongle, initialized manager, no service yet.
                                // BluetoothLteManager.init is called and its boolean result gates
                                // pairing.
                                BugFenderUtil.d(TAG, "Already initialized, mService is null (v2)");

                                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

                                    String mOBDAddress = SharePrefHelper.getOBDAddress();
                                    // The recorders are filled even when the pairing below does
                                    // not run.
                                    initRecorderIfNull();
                                        boolean isInitialized = BluetoothLteManager.getInstance(getApplicationContext()).init();

                                    PairObdV2AsyncTask pairObdV2AsyncTask = new PairObdV2AsyncTask(getApplicationContext());
                                    // Pairing needs init to return true, an enabled adapter and a
                                    // stored address.
                                    if ( isInitialized && bluetoothAdapter != null && bluetoothAdapter.isEnabled() && !TextUtils.isEmpty(mOBDAddress)) {
                                        pairObdV2AsyncTask.execute(SharePrefHelper.getOBDAddress());
                                    }
                            }

                            // Runs after whichever branch ran. A v1 user's manager is therefore
                            // started on every movement result, and the first branch has already
                            // initialized it if it was not.
                            if (SharePrefHelper.getUser() != null
                                    && SharePrefHelper.getUser().getDongleVersion() != null
                                    && SharePrefHelper.getUser().getDongleVersion().getDongleVersion() != null
                                    && SharePrefHelper.getUser().getDongleVersion().getDongleVersion().equals("v1")) {
                                BugFenderUtil.d(TAG, "START (v1)");
                                OffsetManager.getInstance().start(false);
                            }


                        }
                    });

                }

            }
        }
    }

    /**
     * Creates each of the three recorders on the OffsetManager only when it is null, keeping
     * existing recorders and their data. The speed and consumption recorders are the OBD v2 kinds.
     */
    public void initRecorderIfNull() {
        if (OffsetManager.getInstanceWithContext(getApplicationContext()).mTravelDataRecorder == null) {
            OffsetManager.getInstanceWithContext(getApplicationContext()).mTravelDataRecorder = new TravelDataRecorder(getApplicationContext());
        }
        if (OffsetManager.getInstanceWithContext(getApplicationContext()).mAbsSpeedRecorder == null) {
            OffsetManager.getInstanceWithContext(getApplicationContext()).mAbsSpeedRecorder = new SpeedRecorderOBDV2();
        }
        if (OffsetManager.getInstanceWithContext(getApplicationContext()).mConsumptionRecorder == null) {
            OffsetManager.getInstanceWithContext(getApplicationContext()).mConsumptionRecorder = new ConsumptionRecorderOBDV2();
        }
    }
}
