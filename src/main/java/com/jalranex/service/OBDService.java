/*
 * Runs one recording on a background thread. onStartCommand starts the thread once. record
 * connects to the stored adapter, sends the set-up commands, then reads one round per READ_DELAY
 * until onDestroy clears mIsRunning or OffsetManager stops. The static helpers are public.
 * checkAvailableOBDCommands stores the flags that decide which readings readValues asks for. Both
 * threads reach the socket: onDestroy closes it to end a blocked read, which is why closeSocket is
 * synchronized. A recording that ends by itself stops the trip on the main thread.
 */
package com.jalranex.service;

import android.app.Service;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.jalranex.bus.ConsumptionObdEvent;
import com.jalranex.bus.OBDAvailableCommandCheckEvent;
import com.jalranex.bus.ObdValueEvent;
import com.jalranex.bus.SpeedObdEvent;
import com.jalranex.data.manager.OffsetManager;
import com.jalranex.helper.NotificationHelper;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.obd.FuelRateCommand;
import com.jalranex.obd.ObdCommand;
import com.jalranex.obd.RpmCommand;
import com.jalranex.obd.SpeedCommand;
import com.jalranex.obd.TemperatureCommand;
import com.jalranex.obd.protocol.EchoOffObdCommand;
import com.jalranex.obd.protocol.LineFeedOffObdCommand;
import com.jalranex.obd.protocol.ObdProtocols;
import com.jalranex.obd.protocol.ObdResetCommand;
import com.jalranex.obd.protocol.SelectProtocolObdCommand;
import com.jalranex.util.BluetoothUtil;
import com.jalranex.util.BugFenderUtil;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Records a v1 trip: started by OffsetManager, it connects to the stored adapter and reads speed,
 * fuel rate and rpm in a loop on its own thread, for as long as OffsetManager runs. Only the
 * readings the car gave during the pairing test are asked for (see checkAvailableOBDCommands);
 * without OBD speed, LocationService gives the speed from GPS.
 */
public class OBDService extends Service {

    private static final String TAG = OBDService.class.getSimpleName();

    /**
     * Pause between two rounds of readings, in ms.
     */
    private static final long READ_DELAY = 1000;
    /**
     * Pause after each set-up command, in ms.
     */
    private static final long SETUP_DELAY = 125;

    /**
     * Set on the first start; while it is set, no second recording thread is started.
     */
    private Thread mThread;
    /**
     * Volatile because onDestroy clears it on the main thread while record reads it on the
     * recording thread.
     */
    private volatile boolean mIsRunning;
    /**
     * Opened on the recording thread and closed from either thread through closeSocket.
     */
    private BluetoothSocket mSocket;
    /**
     * Never cleared, so the out-of-credit notice shows at most once per service instance.
     */
    private boolean mOutOfCreditShown;

    /**
     * Sends the command, reads its reply and posts it for the debug screen.
     *
     * @return the command's formatted result
     */
    public static String runCommand(ObdCommand command) {
        command.run();
        // Posted after run, so the debug screen sees the command with its reply.
        EventBus.getDefault().post(new ObdValueEvent(command));
        return command.formatResult();
    }

    /**
     * Asks the car once for speed, fuel rate and rpm, and stores which of them it answers. The
     * recorders of a trip are chosen by these flags.
     */
    public static void checkAvailableOBDCommands(InputStream in, OutputStream out) {
        // The three commands run in this order on the same streams, one after another, and each
        // flag is stored as soon as its reply is checked.
        SharePrefHelper.setHasSpeedObd(isValue(runCommand(new SpeedCommand(in, out))));
        SharePrefHelper.setHasFuelRateObd(isValue(runCommand(new FuelRateCommand(in, out))));
        SharePrefHelper.setHasRpmObd(isValue(runCommand(new RpmCommand(in, out))));
        // Posted only after all three flags are stored, so listeners read a complete set.
        EventBus.getDefault().post(new OBDAvailableCommandCheckEvent());
    }

    /**
     * A formatted result is a value unless it is NODATA, CANERROR or not a number.
     */
    private static boolean isValue(String result) {
        try {
            // Any parse failure counts as no value, including the NullPointerException a null
            // result throws.
            Double.parseDouble(result);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated start requests arrive here too; only the first one starts a thread.
        if (mThread == null) {
            // Set before the thread starts, so the loop's first check sees true.
            mIsRunning = true;
            NotificationHelper.offseting(this);
            if (!SharePrefHelper.getHasSpeedObd()) {
                // GPS supplies speed and distance when the car did not answer the speed request in
                // the test.
                startService(new Intent(this, LocationService.class));
            }
            mThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    record();
                }
            }, TAG);
            mThread.start();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Cleared first so the loop stops and record does not stop the trip itself. Closing the
        // socket then breaks off a read in progress.
        mIsRunning = false;
        closeSocket();
        OffsetManager offsetManager = OffsetManager.getInstance();
        // The summary notification is shown only when OffsetManager has a speed recorder and the
        // trip covered some distance.
        if (offsetManager != null && offsetManager.mAbsSpeedRecorder != null && offsetManager.getDistance() > 0) {
            NotificationHelper.offseted(this, offsetManager.getCO2(), offsetManager.getPrice());
        }
        super.onDestroy();
    }

    private void record() {
        try {
            // Connecting blocks, which is why it runs on this thread and not the main one.
            mSocket = BluetoothUtil.connectSocket(BluetoothUtil.getDeviceByAddress(SharePrefHelper.getOBDAddress()));
            InputStream in = mSocket.getInputStream();
            OutputStream out = mSocket.getOutputStream();
            setUp(in, out);
            // Both conditions are checked every round: the service can be destroyed, or the trip
            // can be stopped from elsewhere.
            while (mIsRunning && isRecording()) {
                readValues(in, out);
                checkCredit();
                Thread.sleep(READ_DELAY);
            }
        } catch (Exception e) {
            BugFenderUtil.d(TAG, "Recording ended: " + e.getMessage());
        } finally {
            // Closed here whether the loop ended normally or by an exception.
            closeSocket();
        }
        // The adapter could not be reached or was lost: the trip ends here.
        if (mIsRunning) {
            // OffsetManager.stop is posted to the main looper so that it runs on the main thread
            // and not on the recording thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the trip may already have been stopped before the
                    // posted task runs.
                    if (isRecording()) {
                        OffsetManager.getInstance().stop();
                    }
                }
            });
        }
    }

    /**
     * The same set-up as the pairing test: reset first, then echo off, line feeds off and
     * automatic protocol, then a vehicle request that lets automatic selection settle on a
     * protocol. Its reading is not used.
     */
    private void setUp(InputStream in, OutputStream out) throws InterruptedException {
        runCommand(new ObdResetCommand(in, out));
        // Each set-up command gets SETUP_DELAY before the next one is sent.
        Thread.sleep(SETUP_DELAY);
        runCommand(new EchoOffObdCommand(in, out));
        Thread.sleep(SETUP_DELAY);
        runCommand(new LineFeedOffObdCommand(in, out));
        Thread.sleep(SETUP_DELAY);
        runCommand(new SelectProtocolObdCommand(ObdProtocols.AUTO, in, out));
        Thread.sleep(SETUP_DELAY);
        runCommand(new TemperatureCommand(in, out));
        Thread.sleep(SETUP_DELAY);
    }

    /**
     * One round: each available reading goes to OffsetManager, and speed and fuel rate are posted
     * for the live screens. Replies that are not values are skipped.
     */
    private void readValues(InputStream in, OutputStream out) {
        OffsetManager offsetManager = OffsetManager.getInstance();
        // The flags are read from SharePrefHelper every round, as checkAvailableOBDCommands stored
        // them.
        if (SharePrefHelper.getHasSpeedObd()) {
            String speed = runCommand(new SpeedCommand(in, out));
            // isRecording is checked after the reply, since the trip may have stopped while the
            // adapter was answering.
            if (isValue(speed) && isRecording()) {
                // Truncated to whole km/h, so 54.9 gives 54.
                int value = (int) Double.parseDouble(speed);
                offsetManager.addSpeed(value);
                EventBus.getDefault().post(new SpeedObdEvent(value));
            }
        }
        if (SharePrefHelper.getHasFuelRateObd()) {
            String fuelRate = runCommand(new FuelRateCommand(in, out));
            if (isValue(fuelRate) && isRecording()) {
                double value = Double.parseDouble(fuelRate);
                offsetManager.addFuelRate(value);
                // The same fuel-rate reading feeds both the fuel-rate total and the consumption
                // total.
                offsetManager.addConsumption(value);
                EventBus.getDefault().post(new ConsumptionObdEvent(value));
            }
        }
        if (SharePrefHelper.getHasRpmObd()) {
            String rpm = runCommand(new RpmCommand(in, out));
            if (isValue(rpm) && isRecording()) {
                offsetManager.addRPM(Double.parseDouble(rpm));
            }
        }
    }

    /**
     * Tells the user once per trip when the credit no longer covers the trip.
     */
    private void checkCredit() {
        // Runs after each round, once that round's readings have been added.
        if (!mOutOfCreditShown && isRecording() && !OffsetManager.getInstance().hasEnoughCredit()) {
            mOutOfCreditShown = true;
            NotificationHelper.outOfCredit(this);
        }
    }

    private static boolean isRecording() {
        // Returns false when no OffsetManager exists, so callers need not check for null.
        return OffsetManager.getInstance() != null && OffsetManager.getInstance().isRunning();
    }

    /**
     * Both threads can call this. The lock and the null check make any call after the first do
     * nothing.
     */
    private synchronized void closeSocket() {
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException e) {
                BugFenderUtil.d(TAG, "closeSocket: " + e.getMessage());
            }
            mSocket = null;
        }
    }
}
