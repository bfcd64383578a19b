/*
 * Lists bonded and newly discovered Bluetooth devices, and moves to OBDTestActivity once the user
 * picks one that is, or becomes, bonded. A single receiver tracks adapter state, discovery and
 * bond changes. On every broadcast it first rebuilds the bonded-address set and merges bonded
 * devices into the address-keyed map shown by DevicesAdapter. mIsScanning decides which of the
 * scan, stop and progress menu items are shown.
 */
package com.jalranex.ui.activities;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.jalranex.R;
import com.jalranex.databinding.ListItemBluetoothDeviceBinding;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.util.BindableAdapter;
import com.jalranex.util.BluetoothUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class PairOBDActivity extends AbsBTConnectionActivity {

    private static final String TAG = PairOBDActivity.class.getSimpleName();

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Addresses of bonded devices, rebuilt inside the receiver on each broadcast; onItemClick
     * reads it to choose between opening the test screen and starting a bond.
     */
    private Set<String> mPairedList;

    /**
     * Keyed by address, so a device seen both as bonded and in discovery appears once; entries are
     * only added, never removed.
     */
    private HashMap<String, BluetoothDevice> mDeviceList = new HashMap<>();
    /**
     * Address saved through SharePrefHelper, read once in onCreate; bindView shows that device as
     * checked.
     */
    private String mCurrentDeviceAddress;

    private DevicesAdapter mDevicesAdapter;

    private boolean mIsScanning;

    private BluetoothDevice mSelectedDevice;

    public static Intent newIntent(final Context context) {
        final Intent intent = new Intent(context, PairOBDActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrentDeviceAddress = SharePrefHelper.getOBDAddress();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        BluetoothUtil.enableBluetooth(true);

        mDevicesAdapter = new DevicesAdapter(this);
        mListView.setAdapter(mDevicesAdapter);
        mBinding.setType(Html.fromHtml(getString(R.string.activity_pair_obd_device)));

        {
            final IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            // From API 33 the flags overload is available; RECEIVER_NOT_EXPORTED keeps other apps
            // from sending to this receiver, while the system's Bluetooth broadcasts still arrive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mReceiver, filter);
            }
        }

        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }

    @Override
    protected void onItemClick(int position) {
        mSelectedDevice = mDevicesAdapter.getItem(position);
        final String address = mSelectedDevice.getAddress();
        // A bonded device goes straight to the test screen; otherwise pairDevice starts bonding,
        // and the ACTION_BOND_STATE_CHANGED case calls selectDevice once this same device reaches
        // BOND_BONDED.
        if (mPairedList.contains(address)) {
            Log.d(TAG, "Pairing paired device started...");
            selectDevice(address);
        } else {
            Log.d(TAG, "Pairing not paired device started...");
            BluetoothUtil.pairDevice(mSelectedDevice);
        }
    }

    private void selectDevice(final String address) {
        startActivity(OBDTestActivity.newIntent(this, address));
        // Finishing removes the scan screen, so back from OBDTestActivity does not return here,
        // and onDestroy then unregisters the receiver.
        finish();
    }

    private void refresh() {
        // The guard keeps a running scan from being restarted; startDiscovery returns false when
        // it cannot start, which leaves the flag false so the scan item stays visible.
        if (mIsScanning) return;
        mIsScanning = mBluetoothAdapter.startDiscovery();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        getMenuInflater().inflate(R.menu.activity_playbulb_scan, menu);
        // Stop and the spinning refresh item show only while scanning, and scan only while idle;
        // supportInvalidateOptionsMenu rebuilds the menu after each flag change.
        menu.findItem(R.id.menu_stop).setVisible(mIsScanning);
        menu.findItem(R.id.menu_scan).setVisible(!mIsScanning);
        menu.findItem(R.id.menu_refresh).setVisible(mIsScanning);
        if (mIsScanning) {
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
                refresh();
                break;

            case R.id.menu_stop:
                // The flag is cleared here rather than waiting for ACTION_DISCOVERY_FINISHED, so
                // the menu switches back to scan at once.
                mIsScanning = false;
                mBluetoothAdapter.cancelDiscovery();
                break;
        }
        supportInvalidateOptionsMenu();
        return super.onOptionsItemSelected(item);
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            BluetoothDevice device;
            // Done for every broadcast whatever its action, so bonds made during the scan reach
            // the list and mPairedList before the switch below.
            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
            mPairedList = new HashSet<>();
            for (BluetoothDevice bt : pairedDevices) {
                mPairedList.add(bt.getAddress());
                mDeviceList.put(bt.getAddress(), bt);
            }
            mDevicesAdapter.setPairedDevices(mDeviceList);

            switch (intent.getAction()) {

                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // Discovery restarts only when Bluetooth reaches STATE_ON; other states, and a
                    // missing extra read as ERROR, change nothing.
                    if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                        refresh();
                        supportInvalidateOptionsMenu();
                    }
                    break;

                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    mIsScanning = false;
                    supportInvalidateOptionsMenu();
                    break;

                case BluetoothDevice.ACTION_FOUND:
                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    mDeviceList.put(device.getAddress(), device);
                    mDevicesAdapter.setPairedDevices(mDeviceList);
                    break;
                
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    final int currentState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
                    final int previousState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR);
                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Only the BONDING to BONDED transition of the device the user tapped counts;
                    // bonds of other devices, or a failed bond falling back to NONE, leave the
                    // screen open.
                    if (currentState == BluetoothDevice.BOND_BONDED && previousState == BluetoothDevice.BOND_BONDING
                            && mSelectedDevice != null && device != null
                            && device.getAddress().equals(mSelectedDevice.getAddress())) {
                        selectDevice(mSelectedDevice.getAddress());
                    }
                    break;
            }
        }
    };


    private class DevicesAdapter extends BindableAdapter<BluetoothDevice> {

        /**
         * Snapshot of the map's values in HashMap iteration order, so list positions can shift
         * whenever a device is added.
         */
        BluetoothDevice[] mPairedDevices;

        public DevicesAdapter(final Context context) {
            super(context);
        }

        public void setPairedDevices(final HashMap<String, BluetoothDevice> deviceList) {
            mPairedDevices = deviceList.values().toArray(new BluetoothDevice[deviceList.size()]);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mPairedDevices == null ? 0 : mPairedDevices.length;
        }

        @Override
        public BluetoothDevice getItem(int position) {
            return mPairedDevices[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View newView(LayoutInflater inflater, final int position, ViewGroup container) {
            ListItemBluetoothDeviceBinding binding = ListItemBluetoothDeviceBinding.inflate(inflater, container, false);
            // The binding is kept as the view's tag so bindView can reuse it for recycled rows
            // without inflating again.
            binding.getRoot().setTag(binding);
            return binding.getRoot();
        }

        @Override
        public void bindView(final BluetoothDevice item, final int position, View view) {
            // A device whose name is null or empty is shown by its address.
            final String text = TextUtils.isEmpty(item.getName()) ? item.getAddress() : item.getName();
            final ListItemBluetoothDeviceBinding binding = (ListItemBluetoothDeviceBinding) view.getTag();
            // Marks the row whose address equals the saved OBD address; when no address is saved,
            // equals is false and no row is checked.
            binding.setChecked(item.getAddress().equals(mCurrentDeviceAddress));
            binding.setDevice(text);
        }
    };
}
