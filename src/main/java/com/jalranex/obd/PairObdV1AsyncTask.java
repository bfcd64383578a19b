/*
 * Tests an OBD adapter over Bluetooth in the background and reports the outcome to the calling
 * Activity. doInBackground opens a socket and runs a fixed sequence of commands, one after
 * another, over its single stream pair. It then stores the detected protocol and a VIN marker in
 * preferences, checks the available commands and closes the socket. onPostExecute shows a toast,
 * saves the address only on success, sets the Activity result and finishes the Activity. An
 * exception anywhere in the sequence yields false.
 */
package com.jalranex.obd;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.AsyncTask;
import android.widget.Toast;

import com.jalranex.R;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.obd.protocol.DetermineProtocolObdCommand;
import com.jalranex.obd.protocol.EchoOffObdCommand;
import com.jalranex.obd.protocol.LineFeedOffObdCommand;
import com.jalranex.obd.protocol.ObdProtocols;
import com.jalranex.obd.protocol.ObdResetCommand;
import com.jalranex.obd.protocol.SelectProtocolObdCommand;
import com.jalranex.service.OBDService;
import com.jalranex.util.BluetoothUtil;
import com.jalranex.util.BugFenderUtil;

import java.io.InputStream;
import java.io.OutputStream;

public class PairObdV1AsyncTask extends AsyncTask<String, Void, Boolean> {
    private Activity activity;
    private String mOBDAddress;
    String mProtocolNumber;
    String mVinResult;

    public PairObdV1AsyncTask (Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(String... address) {
        // Only the first argument is used. A null address fails at once, without touching
        // Bluetooth.
        mOBDAddress = address[0];
        if (mOBDAddress == null) {
            return false;
        }

        BluetoothDevice device = BluetoothUtil.getDeviceByAddress(mOBDAddress);
        try {
            BluetoothSocket socket = BluetoothUtil.connectSocket(device);
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();

            // Reset, echo off, line feed off and automatic protocol selection run first, so the
            // data and protocol queries after them see an adapter in that state.
            ObdResetCommand obdResetCommand = new ObdResetCommand(in, out);
            OBDService.runCommand(obdResetCommand);
            Thread.sleep(125l);

            EchoOffObdCommand echoOffObdCommand = new EchoOffObdCommand(in, out);
            OBDService.runCommand(echoOffObdCommand);
            Thread.sleep(125l);

            LineFeedOffObdCommand lineFeedOffObdCommand = new LineFeedOffObdCommand(in, out);
            OBDService.runCommand(lineFeedOffObdCommand);
            Thread.sleep(125l);

            SelectProtocolObdCommand selectProtocolObdCommand = new SelectProtocolObdCommand(ObdProtocols.AUTO, in, out);
            OBDService.runCommand(selectProtocolObdCommand);
            Thread.sleep(125l);

            // The temperature result is discarded; of the replies in this sequence, only the
            // protocol query's result is kept.
            TemperatureCommand temperatureCommand = new TemperatureCommand(in, out);
            OBDService.runCommand(temperatureCommand);
            Thread.sleep(125l);

            DetermineProtocolObdCommand determineProtocolObdTask = new DetermineProtocolObdCommand(in, out);
            // The string that OBDService.runCommand returns for the protocol query is stored as
            // the protocol number.
            mProtocolNumber = OBDService.runCommand(determineProtocolObdTask);
            Thread.sleep(125l);

            SharePrefHelper.setProtocolNumber(mProtocolNumber);
            // The VIN is not queried here; a fixed marker is stored in its place.
            SharePrefHelper.setVIN("NOTREQUESTED");

            OBDService.checkAvailableOBDCommands(in, out);
            // Reached only when every step above ran without throwing.
            socket.close();
            return true;
        }catch (Exception ex) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(final Boolean result) {
        super.onPostExecute(result);

        // A cancelled task returns here, so no result is set and the Activity is not finished.
        if (isCancelled()) {
            return;
        }

        if (result) {
            // onPostExecute already runs on the UI thread, so runOnUiThread executes this
            // immediately, before setResult and finish.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BugFenderUtil.d("CONNECTION", "SUCCESS ON CONNECTION");
                    Toast.makeText(activity, activity.getString(R.string.obd_test_success), Toast.LENGTH_SHORT).show();
                    // The address is persisted only after a successful test.
                    SharePrefHelper.setOBDAddress(mOBDAddress);
                }
            });
            activity.setResult(Activity.RESULT_OK);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BugFenderUtil.d("CONNECTION", "FAILURE ON CONNECTION");
                    Toast.makeText(activity, activity.getString(R.string.obd_test_failed), Toast.LENGTH_SHORT).show();
                }
            });
            activity.setResult(Activity.RESULT_CANCELED);
        }

        // Finishing in both branches hands the result code set above back to the caller.
        activity.finish();
    }
}
