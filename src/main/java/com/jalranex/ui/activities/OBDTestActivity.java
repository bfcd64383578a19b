/*
 * Starts pairing with the dongle whose address arrives in the "address" extra, and picks the
 * pairing task by the dongle version stored with the saved user. Dart.inject fills mOBDAddress
 * before the version check, so either task receives the injected address. For a "v2" dongle a
 * 20-second countdown also starts; when it ends, it shows a timeout toast and closes the screen.
 * onPause cancels that countdown, and onDestroy cancels whichever pairing task was created.
 */
package com.jalranex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.jalranex.R;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.obd.PairObdV1AsyncTask;
import com.jalranex.obd.v2.PairObdV2AsyncTask;
import com.jalranex.util.BluetoothUtil;
import com.jalranex.util.v2.BluetoothLteManager;

public class OBDTestActivity extends AbsActivity {

    private static final String TAG = OBDTestActivity.class.getSimpleName();
    /**
     * Key shared by newIntent and the injector that fills mOBDAddress; renaming it on one side
     * alone makes inject throw.
     */
    public static final String EXTRA_ADDRESS = "address";

    String mOBDAddress;

    String dongleVersion;

    PairObdV1AsyncTask pairObdV1AsyncTask;
    PairObdV2AsyncTask pairObdV2AsyncTask;
    private BluetoothLteManager bluetoothLteManager;

    private CountDownTimer timer;
    /**
     * Countdown length in milliseconds: 20 * 1000 = 20000, so with 1000 ms ticks onTick runs about
     * 20 times before onFinish.
     */
    private int pairingTimeOut = 20 * 1000;

    public static Intent newIntent(final Context context, String address) {
        final Intent intent = new Intent(context, OBDTestActivity.class);
        intent.putExtra(EXTRA_ADDRESS, address);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_obd_test);
        ButterKnife.bind(this);
        // Must come before the pairing code, because it sets mOBDAddress, which both tasks and
        // setOBDAddress read.
        Dart.inject(this);


        User user = SharePrefHelper.getUser();
        // With no stored user or dongle details, dongleVersion stays null and neither branch runs,
        // so no pairing is attempted.
        if (user != null && user.getDongleVersion() != null) {  dongleVersion=user.getDongleVersion().getDongleVersion(); }else {   dongleVersion=null; }

        BluetoothUtil.enableBluetooth(true);

        if("v1".equals(dongleVersion)) {
            Log.d(TAG, "Trying to connect to V1 dongle...");
            pairObdV1AsyncTask = new PairObdV1AsyncTask(this);
            pairObdV1AsyncTask.execute(mOBDAddress);
        } else if("v2".equals(dongleVersion)) {
            Log.d(TAG, "Trying to connect to V2 dongle...");
            bluetoothLteManager = BluetoothLteManager.getInstance(this);
            boolean available = bluetoothLteManager.init();
            pairObdV2AsyncTask = new PairObdV2AsyncTask(this);
            if (available) {
                Log.d(TAG, "Executing task to pair dongle.");
                // The address is stored only when init reports the manager available; otherwise
                // the V2 task is created but never executed.
                SharePrefHelper.setOBDAddress(mOBDAddress);
                pairObdV2AsyncTask.execute(mOBDAddress);
            }

            // Starts whether or not the task was executed, so the screen closes after
            // pairingTimeOut ms unless it is paused first.
            timer = new CountDownTimer(pairingTimeOut, 1000) {
                @Override
                public void onTick(long millis) {
                }

                @Override
                public void onFinish() {
                    Toast.makeText(OBDTestActivity.this, R.string.pairing_timeout_reached, Toast.LENGTH_LONG)
                            .show();
                    finish();
                }
            }.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        if (pairObdV1AsyncTask != null) {
            pairObdV1AsyncTask.cancel(true);
        }
        if (pairObdV2AsyncTask != null) {
            pairObdV2AsyncTask.cancel(true);
        }
        super.onDestroy();
    }

}
