/*
 * Static helpers over BluetoothAdapter.getDefaultAdapter(). Each call fetches the adapter again
 * and treats a null adapter (no Bluetooth on the device) as nothing to do or as not enabled. A
 * SecurityException from missing permissions becomes an IOException when connecting, and a logged
 * false or no-op elsewhere. The usual order is getDeviceByAddress, then pairDevice if needed, then
 * connectSocket off the main thread, because connect blocks until it succeeds or fails.
 */
package com.jalranex.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;

/**
 * Classic Bluetooth helpers on the default adapter. The v1 adapter is reached through an RFCOMM
 * socket on the serial port profile.
 */
public class BluetoothUtil {

    private static final String TAG = BluetoothUtil.class.getSimpleName();

    /**
     * The serial port profile (SPP) service record.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");

    private BluetoothUtil() {
    }

    /**
     * The device at the address, or null without an adapter or with a malformed address.
     */
    public static BluetoothDevice getDeviceByAddress(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // checkBluetoothAddress accepts only upper-case hex such as "00:11:22:AA:BB:CC". An
        // address in lower case is rejected here, so getRemoteDevice is never reached with it and
        // never throws for it.
        if (adapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return null;
        }
        return adapter.getRemoteDevice(address);
    }

    /**
     * Opens an RFCOMM socket to the device's serial port. Discovery is cancelled first, since it
     * slows the connection down.
     *
     * @throws IOException when there is no device or the connection fails
     */
    public static BluetoothSocket connectSocket(BluetoothDevice device) throws IOException {
        if (device == null) {
            // A null device becomes an IOException, so callers handle it together with connection
            // failures.
            throw new IOException("No device");
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            if (adapter != null) {
                adapter.cancelDiscovery();
            }
            // Uses the secure RFCOMM variant; the remote channel is looked up through the SPP
            // UUID.
            BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            // Blocks until connected, or throws IOException to the caller.
            socket.connect();
            return socket;
        } catch (SecurityException e) {
            // Wrapped so callers have one exception type to catch; the cause is kept.
            throw new IOException(e);
        }
    }

    /**
     * Switches the adapter on or off when it is not in that state already. Without the
     * permission nothing changes.
     */
    public static void enableBluetooth(boolean enable) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // An adapter already in the requested state returns early; for example,
        // enableBluetooth(true) on an adapter that is on does nothing.
        if (adapter == null || adapter.isEnabled() == enable) {
            return;
        }
        try {
            if (enable) {
                // enable and disable only start the change and return before it completes.
                adapter.enable();
            } else {
                adapter.disable();
            }
        } catch (SecurityException e) {
            BugFenderUtil.d(TAG, "enableBluetooth: " + e.getMessage());
        }
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Starts bonding with the device. It completes later, reported by ACTION_BOND_STATE_CHANGED.
     *
     * @return false when bonding could not start
     */
    public static boolean pairDevice(BluetoothDevice device) {
        try {
            return device.createBond();
        } catch (SecurityException e) {
            BugFenderUtil.d(TAG, "pairDevice: " + e.getMessage());
            return false;
        }
    }
}
