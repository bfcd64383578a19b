/*
 * Lists nearby OBD dongles over Bluetooth and lets the user pick one, which opens OBDTestActivity
 * for that address. onCreateView binds the views, registers with EventBus and a broadcast
 * receiver, then refresh() either starts a ten-second LE scan or asks the user to enable
 * Bluetooth. Devices come from three sources: LE scan results, classic discovery results, and the
 * bonded set re-read on every broadcast. All three write into mDeviceList, keyed by address, and
 * each write pushes a fresh snapshot into DevicesAdapter. mIsScanning is shared by refresh, the
 * timeout, the receiver and onResume so that only one scan request starts at a time. A RESULT_OK
 * from the test screen, or a connected BluetoothEvent, reveals the "go" layout.
 */
package com.jalranex.ui.fragments;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelUuid;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.jalranex.R;
import com.jalranex.bus.BluetoothEvent;
import com.jalranex.config.v2.UartConstants;
import com.jalranex.data.model.v2.DongleVersion;
import com.jalranex.databinding.ActivityBluetoothConnectionBinding;
import com.jalranex.databinding.ListItemBluetoothDeviceBinding;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.ui.activities.OBDTestActivity;
import com.jalranex.util.BindableAdapter;
import com.jalranex.util.BluetoothUtil;
import com.jalranex.util.BugFenderUtil;
import com.jalranex.util.v2.BluetoothLteManager;

import de.greenrobot.event.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PairObdFragment extends Fragment {
  @BindView(R.id.settings_type)
  TextView mTypeView;
  @BindView(R.id.settings_list)
  ListView mListView;
  @BindView(R.id.go_layout)
  RelativeLayout goLayout;
  @BindView(R.id.search_layout)
    RelativeLayout searchLayout;

  /**
   * Argument keys written by newInstance and read back in onCreate; a fragment built without these
   * arguments has nothing for onCreate to read.
   */
  private static final String BUNDLE_LAYOUT_RES_ID = "bundle_layout_res_id";
  private static final String BUNDLE_FROM = "bundle_from";

  /**
   * Set by refresh and onResume, and cleared by the scan timeout, the discovery-finished
   * broadcast, the enable-request result and onDestroyView; while true, refresh does nothing.
   */
  private boolean mIsScanning;
  private BluetoothDevice mSelectedDevice;
  private DevicesAdapter mDevicesAdapter;
  /**
   * Read once per view creation; bindView ticks the row whose address equals it.
   */
  private String mCurrentDeviceAddress;

  private BluetoothAdapter mBluetoothAdapter;
  private static final int REQUEST_ENABLE_BT = 1;
  /**
   * Milliseconds, so each LE scan is stopped after ten seconds.
   */
  private static final long SCAN_PERIOD = 10000;
  private Handler mHandler;

  ActivityBluetoothConnectionBinding mBinding;

  private String TAG = "== PairObdFragment ==";

  private int layoutResId;
  private String comeFrom;

  /**
   * Replaced with a new set on every broadcast, holding the addresses of the currently bonded
   * devices.
   */
  private Set<String> mPairedList = new HashSet<String>();
  private final int PAIRING_REQUEST = 22;
  /**
   * Shared by all device sources; keying by address keeps one entry per device, and a later
   * sighting replaces the earlier one.
   */
  private HashMap<String, BluetoothDevice> mDeviceList = new HashMap<>();
  private boolean isDeviceBonded = false;

  private BluetoothAdapter.LeScanCallback mLeScanCallback;
  /**
   * The same instance is passed to startScan and stopScan, which is what lets stopScan end the
   * scan that this fragment started.
   */
  private ScanCallback leScanCallback;

  public static PairObdFragment newInstance(int layoutResId, String comeFrom) {
    PairObdFragment fragment = new PairObdFragment();
    Bundle args = new Bundle();
    args.putInt(BUNDLE_LAYOUT_RES_ID, layoutResId);
    args.putString(BUNDLE_FROM, comeFrom);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing key yields -1, which onCreateView then passes to inflate, so callers must supply a
    // real layout id.
    layoutResId = getArguments().getInt(BUNDLE_LAYOUT_RES_ID, -1);
    comeFrom = getArguments().getString(BUNDLE_FROM);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View layout = inflater.inflate(layoutResId, container, false);

    // Both binders work on the same root: ButterKnife fills the annotated fields and click
    // handlers, while data binding supplies mBinding for setType.
    ButterKnife.bind(this, layout);
    mBinding = DataBindingUtil.bind(layout);

    // onResume also registers, so the check keeps EventBus from rejecting a second registration of
    // the same subscriber.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    mCurrentDeviceAddress = SharePrefHelper.getOBDAddress();

    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    // Only a toast is shown; with no adapter, refresh falls through to the enable-Bluetooth
    // request instead of scanning.
    if (mBluetoothAdapter == null) {
      Toast.makeText(getActivity(),getActivity().getString(R.string.error_bluetooth_not_supported), Toast.LENGTH_SHORT).show();
    }
    BluetoothUtil.enableBluetooth(true);

    mDevicesAdapter = new DevicesAdapter(getActivity());

    mListView.setAdapter(mDevicesAdapter);

    mBinding.setType(Html.fromHtml(getString(R.string.activity_pair_obd_device)));

    IntentFilter bluetoothFilter = new IntentFilter();
    bluetoothFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
    bluetoothFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
    bluetoothFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
    bluetoothFilter.addAction(BluetoothDevice.ACTION_FOUND);
    bluetoothFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
    // From API 33 a dynamic receiver must declare whether it is exported; not exported still
    // receives these system broadcasts.
    if (Build.VERSION.SDK_INT >= 33) {
        getActivity().registerReceiver(mReceiver, bluetoothFilter, Context.RECEIVER_NOT_EXPORTED);
    } else {
        getActivity().registerReceiver(mReceiver, bluetoothFilter);
    }

    // Created on the thread running onCreateView, and it holds the scan-stop timeout that
    // onDestroyView clears.
    mHandler = new Handler();

    // Must come after the adapter and handler exist, because scan results and the timeout use
    // both.
    refresh();

    return layout;
  }

  public ListView getListView() {
    return mListView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    getActivity().unregisterReceiver(mReceiver);
    // A null token removes every pending callback, including an outstanding scan timeout.
    mHandler.removeCallbacksAndMessages(null);
    if (mBluetoothAdapter != null) {
      stopLeScan();
    }
    mIsScanning = false;
  }

  /**
   * The adapter gives no LE scanner while Bluetooth is off, and then there is no scan to stop.
   */
  private void stopLeScan() {
    BluetoothLeScanner scanner = mBluetoothAdapter.getBluetoothLeScanner();
    if (scanner != null) {
      scanner.stopScan(leScanCallback);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  /**
   * For the "from_menu" origin, the LTE manager is reset to the chosen address first; the test
   * screen's result returns under PAIRING_REQUEST.
   */
  private void selectDevice(String address) {
    if (comeFrom != null && comeFrom.equals("from_menu")){
      BluetoothLteManager.getInstance(getActivity());
      BluetoothLteManager.resetBluetoothManager(getActivity(), address);
    }
    startActivityForResult(OBDTestActivity.newIntent(getActivity(), address), PAIRING_REQUEST);
  }

  /**
   * The flag is set before the enable request as well, so repeated calls cannot stack dialogs;
   * onActivityResult clears it and retries on RESULT_OK.
   */
  private void refresh(){
    if (mIsScanning) {
      return;
    }
    mIsScanning = true;
    if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
      scanLeDevice(true);
    } else {
      Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
      startActivityForResult(intent, REQUEST_ENABLE_BT);
    }

  }

  /**
   * With true, the method schedules a stop after SCAN_PERIOD and then starts scanning; with false,
   * it stops at once.
   */
  private void scanLeDevice(final boolean enable) {
    mIsScanning = enable;

    if (enable) {
      // Stops scanning after a predefined scan period.
      mHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          mIsScanning = false;
          stopLeScan();
        }
      }, SCAN_PERIOD);
      // Matching devices arrive through leScanCallback.onScanResult.
      mBluetoothAdapter.getBluetoothLeScanner().startScan(leScanCallback);
    } else {
      mBluetoothAdapter.getBluetoothLeScanner().stopScan(leScanCallback);
    }
  }

  {
    mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

      @Override
      public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (device.getUuids() != null) {
          List<ParcelUuid> serviceUuids = new ArrayList<ParcelUuid>(Arrays.asList(device.getUuids()));
          DongleVersion dongleVersion = null;
          if (SharePrefHelper.getUser() != null) {
            dongleVersion = SharePrefHelper.getUser().getDongleVersion();
          }
          String deviceName = device.getName();
          if (serviceUuids.contains(new ParcelUuid(UartConstants.RX_SERVICE_UUID)) && dongleVersion != null && deviceName != null && (deviceName.startsWith(dongleVersion.getDongleName()) || deviceName.startsWith("JalraNex"))) {
            mDeviceList.put(device.getAddress(), device);
            mDevicesAdapter.setPairedDevices(mDeviceList);
          }
        }
      }
    };
  }

  {
    leScanCallback = new ScanCallback() {
      @Override
      public void onScanResult(int callbackType, ScanResult result) {
        BluetoothDevice device = result.getDevice();


        // The scan record, or its service UUID list, can be null when the advertisement carries
        // none, and then the result is ignored.
        if (result.getScanRecord() != null) {
          List<ParcelUuid> serviceUuids = result.getScanRecord().getServiceUuids();
          if (serviceUuids != null) {
            DongleVersion dongleVersion = null;
            if (SharePrefHelper.getUser() != null) {
              dongleVersion = SharePrefHelper.getUser().getDongleVersion();
            }
            String deviceName = device.getName();
            // A device is accepted only when it advertises the RX service, the user has a dongle
            // version, and its name starts with that dongle name or "JalraNex". Keying by address
            // turns repeated results into replacements.
            if (serviceUuids.contains(new ParcelUuid(UartConstants.RX_SERVICE_UUID)) && dongleVersion != null && deviceName != null && (deviceName.startsWith(dongleVersion.getDongleName()) || deviceName.startsWith("JalraNex"))) {
              mDeviceList.put(device.getAddress(), device);
              // The whole map is republished each time, so rows appear in HashMap iteration order
              // rather than in order of discovery.
              mDevicesAdapter.setPairedDevices(mDeviceList);
            }

          }
        }
      }

      @Override
      public void onBatchScanResults(List<ScanResult> results) {
        // Batched results are only logged and never reach mDeviceList.
        for (ScanResult sr : results) {
          Log.i("ScanResult - Results", sr.toString());
        }
      }

      @Override
      public void onScanFailed(int errorCode) {
        // A failed scan is only logged; mIsScanning stays true until the timeout clears it.
        Log.e("Scan Failed", "Error Code: " + errorCode);
      }
    };
  }

  /**
   * Handles classic discovery hits with the same name-prefix rule but no service-UUID check. A
   * nameless device is tested by its address, so it normally fails the prefix. Each accepted
   * device ends the LE scan.
   */
  private void addDevice(BluetoothDevice device) {
    DongleVersion dongleVersion = null;
    if (SharePrefHelper.getUser() != null) {
      dongleVersion = SharePrefHelper.getUser().getDongleVersion();
    }
    String deviceName = device.getName() != null ? device.getName() : device.getAddress();
    if (dongleVersion != null && (deviceName.startsWith(dongleVersion.getDongleName()) || deviceName.startsWith("JalraNex"))) {
      try {
        // getMethod throws rather than returning null when setAlias is absent, and the empty catch
        // lets the device be added anyway.
        Method setAlias = device.getClass().getMethod("setAlias", String.class);
          if (setAlias != null) {
            setAlias.invoke(device, "JalraNex");
          }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ex) {

      }

      mDeviceList.put(device.getAddress(), device);
      mDevicesAdapter.setPairedDevices(mDeviceList);
      scanLeDevice(false);
    }
  }

  private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Runs for every filtered action: bonded devices join the list whatever their name, so a
      // paired device shows even if it fails the dongle-prefix filter.
      Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
      mPairedList = new HashSet<String>();

      for (BluetoothDevice dd : pairedDevices){
        mPairedList.add(dd.getAddress());
        mDeviceList.put(dd.getAddress(), dd);
      }


      mDevicesAdapter.setPairedDevices(mDeviceList);

      final String action = intent.getAction();

      // STATE_CHANGED and DISCOVERY_STARTED have no case, so for them only the bonded-device
      // refresh above takes effect.
      switch (action) {
        case BluetoothDevice.ACTION_FOUND:

          BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
          addDevice(device);

          break;
        case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
          // It means the pairing process is done
          int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE,
                  BluetoothDevice.ERROR);
          // The flag is raised only on the BONDING to BONDED transition; any other change, such as
          // a return to BOND_NONE, leaves it untouched.
          int prevBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,
                  BluetoothDevice.ERROR);

          if (bondState == BluetoothDevice.BOND_BONDED &&
                  prevBondState == BluetoothDevice.BOND_BONDING) {
            isDeviceBonded = true;
          }
          break;
        case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
          // The end of classic discovery, which onResume may have started, clears the flag so
          // refresh can scan again.
          mIsScanning = false;
          getActivity().supportInvalidateOptionsMenu();
          break;
      }
    }
  };



  /**
   * Shows a snapshot array of the device map; positions index that array, and item ids are just
   * positions.
   */
  private class DevicesAdapter extends BindableAdapter<BluetoothDevice> {
    BluetoothDevice[] mPairedDevices;
    public DevicesAdapter(Context context) {
      super(context);
    }

    public void setPairedDevices(HashMap<String, BluetoothDevice> pairedDevices) {
      // The copy is fixed at this moment; later map changes show only after the next call.
      mPairedDevices= pairedDevices.values().toArray(new BluetoothDevice[pairedDevices.size()]);
      notifyDataSetChanged();
    }

    public BluetoothDevice[] getPairedDevices() {
      return mPairedDevices;
    }

    @Override
    public int getCount() {
      // Before the first setPairedDevices call the array is null, which gives an empty list.
      if (mPairedDevices == null) return 0;
      else return mPairedDevices.length;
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
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
      ListItemBluetoothDeviceBinding binding = ListItemBluetoothDeviceBinding.inflate(inflater, container, false);
      // The binding is kept as the tag so bindView can reach it again on recycled rows.
      binding.getRoot().setTag(binding);
      return binding.getRoot();
    }

    @Override
    public void bindView(BluetoothDevice device, int position, View view) {
      // A non-empty name is replaced by the alias when getAliasName exists; if that reflection
      // fails, the address is shown instead of the name, as it is for an empty name.
      String deviceName;
      if (!TextUtils.isEmpty(device.getName())) {
        deviceName = device.getName();
        try {
          Method getAliasName = device.getClass().getMethod("getAliasName");
          if (getAliasName != null) {
            deviceName = (String) getAliasName.invoke(device);
          }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ex) {
          deviceName = device.getAddress();
        }
      } else {
        deviceName = device.getAddress();
      }

      ListItemBluetoothDeviceBinding binding = (ListItemBluetoothDeviceBinding) view.getTag();
      boolean checked = device.getAddress().equals(mCurrentDeviceAddress);
      binding.setChecked(checked);
      binding.setDevice(deviceName);
    }
  }

  @OnItemClick(R.id.settings_list) protected void onItemClick(int position) {
    mSelectedDevice = mDevicesAdapter.getItem(position);
    String dd = mSelectedDevice.getAddress();

    mPairedList.contains(dd);
    if (mSelectedDevice != null) {
      // Both classic discovery and the LE scan are stopped before the test screen opens.
      mBluetoothAdapter.cancelDiscovery();
      scanLeDevice(false);
      selectDevice(mSelectedDevice.getAddress());

    }


  }


  @Override public void onResume() {
    super.onResume();
    // Starts classic discovery only while the list is empty; hits arrive as ACTION_FOUND, and the
    // flag blocks refresh until DISCOVERY_FINISHED.
    if (mListView.getAdapter().getCount() == 0) {
      mIsScanning = true;
        if (mBluetoothAdapter != null)
      mBluetoothAdapter.startDiscovery();
    }

    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }
  @OnClick(R.id.go_btn) public void goBtnClick() {
    getActivity().finish();
  }
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The two request codes differ, so at most one of these branches runs per result.
    if (requestCode == REQUEST_ENABLE_BT) {
      mIsScanning = false;
      if (resultCode == Activity.RESULT_OK) {
        refresh();
      }
    }
    if (requestCode == PAIRING_REQUEST && resultCode == Activity.RESULT_OK) {
      setBottomLayout();
      BugFenderUtil.d(getTag(), "CONFIGURATION OK");

    }
  }

  /**
   * When a snapshot exists, the go layout appears only if the selected device is in it, and
   * otherwise nothing changes; when no snapshot exists (the array is null), the search layout is
   * shown.
   */
  private void setBottomLayout() {
    if (mDevicesAdapter.getPairedDevices() != null)
    for (BluetoothDevice device : mDevicesAdapter.getPairedDevices()) {
      if (mSelectedDevice!=null)
      if (device.equals(mSelectedDevice)) {
        goLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.GONE);
      }
    }
    else {
      goLayout.setVisibility(View.GONE);
      searchLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Delivered by EventBus under the onEvent naming convention; a failed connection only toasts and
   * logs, leaving the layouts as they are.
   */
  public void onEvent(BluetoothEvent event) {
        if (event.isConnected) {
          setBottomLayout();
        }
        else {
          Toast.makeText(getActivity(), R.string.configuration_failed, Toast.LENGTH_LONG).show();
          BugFenderUtil.d(getTag(), "CONFIGURATION FAILED");
        }

  }

}
