/*
 * Lists nearby Bluetooth LE devices so one can be saved as the Playbulb address. A scan starts in
 * onResume and stops in onPause, on selection, from the stop menu item, or after SCAN_PERIOD
 * through mStopScan posted on a main-looper Handler. scan() is the single switch: it keeps
 * mIsScanning in step with the adapter and then rebuilds the menu. Each result is put into
 * mDeviceList on the main thread and copied to DevicesAdapter as an array. The adapter renders
 * names and checks the row whose address matches the one read in onCreate; choosing a row writes
 * SharePrefHelper and finishes.
 */
package com.jalranex.ui.activities;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.jalranex.R;
import com.jalranex.databinding.ActivityPairPlaybulbBinding;
import com.jalranex.databinding.ListItemBluetoothDeviceBinding;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.util.BindableAdapter;
import com.jalranex.util.BluetoothUtil;

import java.util.LinkedHashMap;

/**
 * Scans for Bluetooth LE devices to choose the Playbulb light. Choosing a row stores its address
 * and closes the screen; the stored light is shown checked.
 */
public class PairPlaybulbActivity extends AbsActivity {

    /**
     * A scan stops by itself after this many milliseconds.
     */
    private static final long SCAN_PERIOD = 10000;

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Bound to the main looper, so mStopScan runs on the UI thread, where scan() also touches the
     * options menu.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Keyed by MAC address so a device seen again keeps one row, in the order found.
     */
    private final LinkedHashMap<String, BluetoothDevice> mDeviceList = new LinkedHashMap<>();
    /**
     * Read once in onCreate and never updated here. Choosing a row finishes the screen, so the
     * check mark never has to move.
     */
    private String mCurrentDeviceAddress;
    private DevicesAdapter mDevicesAdapter;
    /**
     * Mirrors whether mLeScanCallback is registered with the adapter. It lets scan(false) skip
     * stopLeScan when no scan was started, for example onPause after a selection has already
     * stopped it.
     */
    private boolean mIsScanning;

    public static Intent newIntent(final Context context) {
        return new Intent(context, PairPlaybulbActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPairPlaybulbBinding binding = ActivityPairPlaybulbBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mCurrentDeviceAddress = SharePrefHelper.getPlaybulbAddress();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Asked on every creation, before the first scan in onResume.
        BluetoothUtil.enableBluetooth(true);

        mDevicesAdapter = new DevicesAdapter(this);
        binding.pairPlaybulbList.setAdapter(mDevicesAdapter);
        binding.pairPlaybulbList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem indexes the array last passed to setDevices, which is the same array the
                // list is showing, so the position maps to the tapped row.
                selectDevice(mDevicesAdapter.getItem(position).getAddress());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        scan(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        scan(false);
    }

    private void selectDevice(final String address) {
        // The scan stops before the address is saved and the screen closes, so no result arrives
        // for a closing screen. The later onPause call then finds mIsScanning false and does
        // nothing.
        scan(false);
        SharePrefHelper.setPlaybulbAddress(address);
        finish();
    }

    private void scan(final boolean enable) {
        // Any pending timeout is cleared on every call, so a timer from an earlier scan never cuts
        // a later one short. Each newly started scan posts its own 10000 ms timer.
        mHandler.removeCallbacks(mStopScan);
        if (enable) {
            // A running scan is not started twice.
            if (mIsScanning) return;
            mIsScanning = true;
            mHandler.postDelayed(mStopScan, SCAN_PERIOD);
            mBluetoothAdapter.startLeScan(mLeScanCallback);
        } else if (mIsScanning) {
            mIsScanning = false;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
        // The menu is rebuilt on every call, including the timed stop, so onCreateOptionsMenu
        // reads the current mIsScanning.
        supportInvalidateOptionsMenu();
    }

    private final Runnable mStopScan = new Runnable() {
        @Override
        public void run() {
            scan(false);
        }
    };

    /**
     * Results come on a Bluetooth thread; the list is changed on the main thread.
     */
    private final BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Putting a known address replaces the stored device but keeps its place in
                    // the LinkedHashMap's insertion order. A device reported ten times therefore
                    // stays on its first row.
                    mDeviceList.put(device.getAddress(), device);
                    // The whole array is rebuilt on every result. This is cheap for the handful of
                    // devices a scan usually finds.
                    mDevicesAdapter.setDevices(mDeviceList);
                }
            });
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stop and the progress spinner while scanning, scan otherwise.
        getMenuInflater().inflate(R.menu.activity_playbulb_scan, menu);
        menu.findItem(R.id.menu_stop).setVisible(mIsScanning);
        menu.findItem(R.id.menu_scan).setVisible(!mIsScanning);
        menu.findItem(R.id.menu_refresh).setVisible(mIsScanning);
        if (mIsScanning) {
            // The refresh item is replaced by the spinner layout while scanning. Setting null
            // gives the plain item back once the scan stops.
            menu.findItem(R.id.menu_refresh).setActionView(R.layout.actionbar_indeterminate_progress);
        } else {
            menu.findItem(R.id.menu_refresh).setActionView(null);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_scan:
                // The old results are cleared before a fresh scan, so devices no longer in range
                // drop off the list. The scan item is only visible while no scan runs, so
                // scan(true) here always starts one.
                mDeviceList.clear();
                mDevicesAdapter.setDevices(mDeviceList);
                scan(true);
                break;

            case R.id.menu_stop:
                scan(false);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private class DevicesAdapter extends BindableAdapter<BluetoothDevice> {

        /**
         * A snapshot taken from the map. It is null until the first setDevices, and getCount
         * treats that as zero rows.
         */
        BluetoothDevice[] mDevices;

        public DevicesAdapter(final Context context) {
            super(context);
        }

        public void setDevices(final LinkedHashMap<String, BluetoothDevice> deviceList) {
            // values() follows the map's insertion order, so rows appear in the order the devices
            // were first found.
            mDevices = deviceList.values().toArray(new BluetoothDevice[deviceList.size()]);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mDevices == null ? 0 : mDevices.length;
        }

        @Override
        public BluetoothDevice getItem(int position) {
            return mDevices[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View newView(LayoutInflater inflater, final int position, ViewGroup container) {
            ListItemBluetoothDeviceBinding binding = ListItemBluetoothDeviceBinding.inflate(inflater, container, false);
            // The binding is kept as the row's tag, so bindView reads it back from the view
            // instead of inflating or looking up views again.
            binding.getRoot().setTag(binding);
            return binding.getRoot();
        }

        @Override
        public void bindView(final BluetoothDevice item, final int position, View view) {
            // Devices with no name show their address instead.
            final String text = TextUtils.isEmpty(item.getName()) ? item.getAddress() : item.getName();
            final ListItemBluetoothDeviceBinding binding = (ListItemBluetoothDeviceBinding) view.getTag();
            // Compared with the address read in onCreate. Only the light saved before this screen
            // opened shows as checked.
            binding.setChecked(item.getAddress().equals(mCurrentDeviceAddress));
            binding.setDevice(text);
        }
    }
}
