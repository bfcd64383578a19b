/*
 * Bridges the app and an OBD device over a Bluetooth LE GATT link that is used like a serial port.
 * Command strings arrive as in-process local broadcasts and are cut into 20-character chunks
 * written to the RX characteristic. Each successful write callback posts a handler message, and
 * the handler broadcasts ACTION_WRITE_NEXT back to this service's own receiver to send the next
 * chunk. Notifications from the TX characteristic are gathered until a "\r\n" terminator,
 * classified by DataParseUtil and rebroadcast to the UI as typed extras. The receiver, the GATT
 * callback and the handler all read and change the same transfer fields (packageData, sendData and
 * the completion flags), and initialize() must run before any command broadcast is received.
 */
package com.jalranex.service;

import android.app.Activity;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalranex.R;
import com.jalranex.bus.BluetoothEvent;
import com.jalranex.config.v2.UartConstants;
import com.jalranex.data.model.v2.DTCInfo;
import com.jalranex.data.model.v2.IDRInfo;
import com.jalranex.data.model.v2.PIDInfo;
import com.jalranex.data.model.v2.SettingInfo;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.obd.v2.ObdV2Command;
import com.jalranex.obd.v2.PairObdV2AsyncTask;
import com.jalranex.ui.activities.OBDTestActivity;
import com.jalranex.util.BugFenderUtil;
import com.jalranex.util.DateUtils;
import com.jalranex.util.v2.BluetoothLteManager;
import com.jalranex.util.v2.DataPackageUtil;
import com.jalranex.util.v2.DataParseUtil;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 串口服务，负责与obd之间的通信
 * 1.实现{@link BluetoothGattCallback} 来处理结果。
 * 2.实现{@link BroadcastReceiver}来接收命令，并分发至gatt。
 * 3.写入描述符启用通知
 * 4.读/写字符特征
 */
public class UartService extends Service {
    public static final String TAG = "UartService";

    /**
     * Last parsed IDR report, shared statically across the app. The static initializer gives it a
     * non-null default before any IDR arrives, because onDescriptorWrite reads its terminalSN to
     * build the SI package once notifications are enabled.
     */
    public static IDRInfo idrInfo;
    /**
     * Set true when the GATT callback first reports a connection, and false again on disconnect.
     */
    public static boolean bBTStatus=false;
    /**
     * Handler message codes: SEND_REPEAT rewrites the chunk carried in the message, and the other
     * two ask for the next chunk of an upgrade or of a normal command.
     */
    private static final int SEND_REPEAT = 1;
    private static final int SEND_NEXT_UPGRADE = 2;
    private static final int SEND_NEXT_NOARML = 3;
    /**
     * Set by HARDWARE_TEST_WRITE. While it is true and no upgrade is running, a successful write
     * callback advances to the next chunk without comparing the echoed value.
     */
    public static boolean bHardWareTest=false;
    /**
     * Set by the first ACTION_UPGRADE. While it is true, write callbacks post SEND_NEXT_UPGRADE,
     * and the final ACTION_WRITE_NEXT chunk marks isUpgradePackgeNumLast instead of isNormalLast.
     */
    public static boolean bUpgradeContent=false;

    static {
        idrInfo = new IDRInfo();
    }

    /**
     * Values stored in mConnectionState. connect() sets CONNECTING, the GATT callback sets
     * CONNECTED or DISCONNECTED, and disconnect() and close() force DISCONNECTED.
     */
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;

    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;
    private final IBinder mBinder = new LocalBinder();
    private String mBluetoothDeviceAddress;
    public int mConnectionState = STATE_DISCONNECTED;
    /**
     * Collects notification fragments from the TX characteristic until the text contains "\r\n".
     * It is then replaced with a fresh buffer.
     */
    private StringBuffer sbRead=new StringBuffer();
    /**
     * Accumulates every chunk of the current upgrade package. It stays null until the first
     * ACTION_UPGRADE, which is why ACTION_WRITE_NEXT checks it before appending.
     */
    private StringBuffer sbData;
    private boolean isNormalLast=false;//命令是否发送完成
    /**
     * Unsent remainder of the current command or upgrade package. Each send step removes the first
     * 20 characters, and the last step sends whatever is left.
     */
    private String packageData="";
    /**
     * The chunk most recently written. In normal mode the write callback compares the echoed value
     * against it, and sendMessage copies it into every handler message.
     */
    private String sendData="";
    /**
     * Value read back from the characteristic in onCharacteristicWrite. It is compared with
     * sendData only in normal mode.
     */
    private String writeCallbackData="";
    private boolean isUpgradePackgeNumLast=false;//升级是否发送完成
    private long mNowTime;
    /**
     * Android GATT runs one operation at a time, so descriptor writes are queued. Only the head is
     * in flight, and onDescriptorWrite removes it and starts the next one.
     */
    private Queue<BluetoothGattDescriptor> descriptorWriteQueue = new LinkedList<BluetoothGattDescriptor>();
    /**
     * onDescriptorWrite sends the SI package only when this queue is empty. Only
     * readCharacteristic in the callback adds to it.
     */
    private Queue<BluetoothGattCharacteristic> characteristicReadQueue = new LinkedList<BluetoothGattCharacteristic>();
    /**
     * Created with no Looper argument, so it runs on the thread that builds the service, which is
     * the main thread. Write callbacks arrive on a Bluetooth binder thread and are moved here
     * before the next chunk is sent.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Each message carries the value of sendData as it was when sendMessage ran. Only
            // SEND_REPEAT uses it.
            String data=msg.getData().getString("upgrade_data");
           switch (msg.what){
               case SEND_REPEAT:
                   try {
                       Log.d(TAG,"SEND_REPEAT data："+data);
                       if(mBluetoothGatt!=null){
                           // Resends the snapshot from the message, not the current sendData
                           // field. If a newer chunk has been sent since, this still repeats the
                           // one whose echo did not match.
                           writeRXCharacteristic(data.getBytes("UTF-8"));
                       }
                   } catch (UnsupportedEncodingException e) {
                   }
                   break;
               case SEND_NEXT_UPGRADE:
                   //升级发下一包
                   Log.d(TAG,"send next 20");
                   // Once the last upgrade chunk has been written, its callback lands here and
                   // stops the chain.
                   if(!isUpgradePackgeNumLast){
                       Log.d(TAG,"send next 20 in ");
                       // Loops back into this service's broadcastReceiver. The empty-key extra is
                       // ignored there, because ACTION_WRITE_NEXT reads the packageData field
                       // directly.
                       broadcastContent("ACTION_WRITE_NEXT","",packageData);
                   }
                   break;
               case SEND_NEXT_NOARML:
                   // isNormalLast is set when the final command chunk is sent, so the callback for
                   // that chunk ends the normal transfer here.
                   if(!isNormalLast){
                       Log.d(TAG,"send next 20 in SEND_NEXT_NOARML");
                       broadcastContent("ACTION_WRITE_NEXT","",packageData);
                   }
           }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Closing the GATT on unbind means that once the binding client unbinds, the connection is
        // dropped and the next connect() builds a new GATT.
        close();
        return super.onUnbind(intent);
    }

    /**
     * 蓝牙开关状态广播过滤器
     */
    private static IntentFilter intentFilterBluetoothState() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intentFilter;
    }
    /**
     * Follows the system Bluetooth adapter state. TURNING_OFF closes the GATT before the radio
     * goes down, and STATE_ON reconnects to the OBD address saved in preferences.
     */
    private final BroadcastReceiver mReceiverBluetoothState = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {

                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        BugFenderUtil.d(TAG,"BluetoothAdapter.STATE_OFF");
                        break;

                    case BluetoothAdapter.STATE_ON:
                        BugFenderUtil.d(TAG,"BluetoothAdapter.STATE_ON");
                        // If the service is still marked connected or connecting, connect()
                        // returns true without starting a new attempt.
                        connect(SharePrefHelper.getOBDAddress());
                        break;

                    case BluetoothAdapter.STATE_TURNING_OFF:
                        BugFenderUtil.d(TAG,"BluetoothAdapter.STATE_TURNING_OFF");
                        close();
                        break;

                    case BluetoothAdapter.STATE_TURNING_ON:
                        BugFenderUtil.d(TAG,"BluetoothAdapter.STATE_TURNING_ON");
                        break;
                }
            }
        }
    };

    /**
     * 描述符加入写队列，队列中只有它时立即写入
     */
    public void writeGattDescriptor(BluetoothGattDescriptor d) {
        // If another descriptor write is already in flight, this one only waits in the queue, and
        // onDescriptorWrite writes it after the head completes.
        descriptorWriteQueue.add(d);
        if (descriptorWriteQueue.size() == 1) {
            mBluetoothGatt.writeDescriptor(d);
        }
    }

    public Boolean isBluetoothGattNull() {
        // True before the first connect() and again after close(), which sets the GATT to null.
        return mBluetoothGatt == null;
    }

    public String getmBluetoothDeviceAddress() {
        return mBluetoothDeviceAddress;
    }

    /**
     * Actions served by broadcastReceiver. It is registered with LocalBroadcastManager, so only
     * broadcasts sent inside this process reach it, including the ACTION_WRITE_NEXT this service
     * sends to itself.
     */
    private static IntentFilter intentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_WRITE");
        intentFilter.addAction("HARDWARE_TEST_WRITE");
        intentFilter.addAction("UPGRADE_TEST_WRITE");

        intentFilter.addAction("ACTION_UPGRADE");
        intentFilter.addAction("ACTION_WRITE_NEXT");
        return intentFilter;
    }

    /**
     * 升级时发送数据
     * @param upgrade_what
     */
    private void sendMessage(int upgrade_what) {
        // Copies sendData into the message now, so a later SEND_REPEAT resends the chunk that was
        // current when the write completed, even if the field changes before the handler runs.
        Message message=Message.obtain();
        message.what=upgrade_what;
        Bundle bundle=new Bundle();
        bundle.putString("upgrade_data",sendData);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * 通知BlutoothService,向外提供服务通知更新
     *
     * @param action
     */
    private void broadcastUpdate(final String action) {
        // Sends an action with no extras over LocalBroadcastManager, so only receivers in this
        // process see GATT state changes.
        final Intent intent = new Intent(action);
        final LocalBroadcastManager broadcastMgr = LocalBroadcastManager.getInstance(this);
        broadcastMgr.sendBroadcast(intent);
    }

    private synchronized void broadcastUpdateContent(final String action, String content) {
        // Used for OTA progress text, carried in the PACKAGE_CONTENT extra.
        final Intent intent = new Intent(action);
        intent.putExtra("PACKAGE_CONTENT", content);
        final LocalBroadcastManager broadcastMgr = LocalBroadcastManager.getInstance(this);
        broadcastMgr.sendBroadcast(intent);
    }

    private synchronized void broadcastContent(String action, String key, String content) {
        // Generic single-extra local broadcast. It carries status text, test output, and the
        // ACTION_WRITE_NEXT self-trigger, whose key is empty.
        final Intent intent = new Intent(action);
        intent.putExtra(key, content);
        final LocalBroadcastManager broadcastMgr = LocalBroadcastManager.getInstance(this);
        broadcastMgr.sendBroadcast(intent);
    }

    /**
     * 解析不同数据，传递给activity
     *
     * @param action
     * @param characteristic
     */
    private synchronized void broadcastUpdate(final String action, final BluetoothGattCharacteristic characteristic) {
        // The intent is reused for every typed result. Only ACTION_DATA_AVAILABLE coming from the
        // TX characteristic is parsed, and any other action is sent bare in the else branch.
        final Intent intent = new Intent(action);
        if ("ACTION_DATA_AVAILABLE".equals(action)) {
            // Data from any other characteristic is dropped without a broadcast.
            if (UartConstants.TX_CHAR_UUID.equals(characteristic.getUuid())) {
                try {
                    String strWrite=new String(characteristic.getValue(), "UTF-8");
                    // Reports can span several notifications. For example, "ABC" followed by
                    // "DEF\r\n" leaves "ABC" buffered, then produces one parse of "ABCDEF" plus
                    // the terminator.
                    sbRead.append(strWrite);
                    // The check covers the whole buffer. Any text after the terminator in the same
                    // notification is parsed together with it, and the buffer is then cleared, so
                    // nothing carries over.
                    if (sbRead.toString().contains("\r\n")) {
                        // The parse helpers receive the terminator as the four characters
                        // backslash, r, backslash, n, not as control characters.
                        String readData = sbRead.toString().replace("\r\n", "\\r\\n");
                        sbRead = new StringBuffer();
                        String msgType = DataParseUtil.parseMsgType(readData);
                        // Message types not listed below produce no typed broadcast. They are only
                        // logged after the switch.
                        switch (msgType) {
                            case "IDR":
                                // The IDR is stamped with the phone's time at receipt, not a time
                                // taken from the report.
                                String stringTime = DateUtils.getSystemTime("yyyy-MM-dd HH:mm:ss");
                                // Replaces the shared static instance, so SI packages sent
                                // afterwards use this report's terminal serial.
                                idrInfo = DataParseUtil.parseIDR(readData);
                                idrInfo.time = stringTime;
                                intent.putExtra("EXTRA_DATA_TYPE", "IDR");
                                intent.putExtra("EXTRA_DATA", idrInfo);
                                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                                break;
                            case "SI":
                                Log.d(TAG,"INSTRUCTION_SI ");
                                BugFenderUtil.d(TAG,"INSTRUCTION_SI ");
                                boolean siFlag = DataParseUtil.parseSetting(readData);
                                intent.putExtra("EXTRA_DATA_TYPE", "SI");
                                intent.putExtra("EXTRA_DATA", siFlag);
                                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                                // Besides the typed result, each command-style report is mirrored
                                // as text, prefixed with report_data, to the command test screen.
                                broadcastContent("ACTION_COMMAND_TEST", "COMMAND_TEST", getResources().getString(R.string.report_data) + readData + "\n");
                                break;
                            case "CI":
                                Log.d(TAG,"INSTRUCTION_CI ");
                                boolean isFlag = DataParseUtil.parseSetting(readData);
                                intent.putExtra("EXTRA_DATA_TYPE", "CI");
                                intent.putExtra("EXTRA_DATA", isFlag);
                                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                                broadcastContent("ACTION_COMMAND_TEST", "COMMAND_TEST", getResources().getString(R.string.report_data) + readData + "\n");
                                break;
                            case "QI":
                                SettingInfo settingInfo = DataParseUtil.parseQI(readData);
                                intent.putExtra("EXTRA_DATA_TYPE", "QI");
                                intent.putExtra("EXTRA_DATA", settingInfo);
                                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                                broadcastContent("ACTION_COMMAND_TEST", "COMMAND_TEST", getResources().getString(R.string.report_data) + readData + "\n");
                                break;
                            case "PIDT":
                                PIDInfo pidtInstruction = DataParseUtil.parsePIDT(readData);
                                intent.putExtra("EXTRA_DATA_TYPE", "PIDT");
                                intent.putExtra("EXTRA_DATA", pidtInstruction);
                                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                                broadcastContent("ACTION_COMMAND_TEST", "COMMAND_TEST", getResources().getString(R.string.report_data) + readData + "\n");
                                break;
                            case "PID":
                                PIDInfo instructionPIDInfo = DataParseUtil.parsePID(readData);
                                intent.putExtra("EXTRA_DATA_TYPE", "PID");
                                intent.putExtra("EXTRA_DATA", instructionPIDInfo);
                                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                                broadcastContent("ACTION_COMMAND_TEST", "COMMAND_TEST", getResources().getString(R.string.report_data) + readData + "\n");
                                break;
                            case "DTC":
                                DTCInfo instructionDTCInfo = DataParseUtil.parseDTC(readData);
                                intent.putExtra("EXTRA_DATA_TYPE", "DTC");
                                intent.putExtra("EXTRA_DATA", instructionDTCInfo);
                                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                                broadcastContent("ACTION_COMMAND_TEST", "COMMAND_TEST", getResources().getString(R.string.report_data) + readData + "\n");
                                break;
                            case "OTA":
                                Log.i(TAG,"-- Terminal reports OTA --:" + readData);
                                BugFenderUtil.d(TAG,"-- Terminal reports OTA --:" + readData);
                                Log.v(TAG,"send next data2");
                                // OTA reports first go out as timestamped log text, then as a
                                // typed result that carries the parsed result in EXTRA_DATA and
                                // the upgrade type in EXTRA_DATA1.
                                broadcastUpdateContent("ACTION_PACKAGE_CONTENT", "\n" + getResources().getString(R.string.report_data) + readData + "\n" + DateUtils.getSystemTime() + "\n");
                                String otaResult=DataParseUtil.parseOTA(readData);
                                String upgradeType=DataParseUtil.parseUpgradeType(readData);
                                intent.putExtra("EXTRA_DATA_TYPE", "OTA");
                                intent.putExtra("EXTRA_DATA", otaResult);
                                intent.putExtra("EXTRA_DATA1", upgradeType);
                                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                                break;
                            case "TEST":
                                Log.i(TAG,"--Hardware test data  --:" + readData);
                                // Hardware test output goes only to the hardware test channel and
                                // never as ACTION_DATA_AVAILABLE.
                                broadcastContent("ACTION_HARDWARE_TEST", "HARDWARE_TEST_DATA", "\n" + getResources().getString(R.string.report_data) + readData);
                                break;
                        }
                        // The message type is parsed again here only to leave TEST reports out of
                        // this log line.
                        if (!"TEST".equals(DataParseUtil.parseMsgType(readData))) {
                            Log.i(TAG,"terminal reports data 2:" + readData);
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                }
            }
        } else {
            // Non-data actions reach listeners with no extras.
            final LocalBroadcastManager broadcastMgr = LocalBroadcastManager.getInstance(this);
            broadcastMgr.sendBroadcast(intent);
        }
    }

    /**
     * 当{@link UartService}进程结束，解除接收命令广播
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BugFenderUtil.d(TAG,"onDestroy() ");
        // Removes the command receiver that initialize() registered.
        LocalBroadcastManager.getInstance(UartService.this).unregisterReceiver(broadcastReceiver);
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered, as happens if initialize() did not run. The exception is caught so that
            // destruction still completes.
            unregisterReceiver(mReceiverBluetoothState);
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public void onCreate() {
    }

    /**
     * Lets in-process clients get this service instance directly from onBind, so they can call
     * connect(), enableTXNotification() and the other methods.
     */
    public class LocalBinder extends Binder {
        public UartService getService() {
            return UartService.this;
        }
    }

    /**
     * 初始化蓝牙并注册广播接收
     *
     * @return
     */
    public boolean initialize() {
        // Returns false if the system Bluetooth manager or adapter is missing, and in that case no
        // receiver is registered. Each call that gets past both checks registers the receivers
        // again.
        String msg = "initialize ";
        BugFenderUtil.d(TAG,msg);
        Log.d(TAG,msg);
        // Get a reference to BluetoothAdapter through BluetoothManager.

        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.i(TAG, "Unable to initialize BluetoothManager.");
                return false;
            }
        }
        // Status text is broadcast after each setup step, so a listening screen can show how far
        // initialization got.
        broadcastContent("ACTION_BLUETOOTH_STATUS", "ACTION_BLUETOOTH_STATUS_CONTENT", "Enable to initialize BluetoothManager.");

        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            Log.i(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }

        broadcastContent("ACTION_BLUETOOTH_STATUS", "ACTION_BLUETOOTH_STATUS_CONTENT", "Enable to obtain a BluetoothAdapter.");

        // The RECEIVER_NOT_EXPORTED flag exists from API 33, so older versions use the
        // two-argument registerReceiver.
        if(Build.VERSION.SDK_INT>=33){
            LocalBroadcastManager.getInstance(UartService.this).registerReceiver(broadcastReceiver, intentFilter());
            registerReceiver(mReceiverBluetoothState,
                    intentFilterBluetoothState(), Context.RECEIVER_NOT_EXPORTED);
        }else{
            LocalBroadcastManager.getInstance(UartService.this).registerReceiver(broadcastReceiver, intentFilter());
            registerReceiver(mReceiverBluetoothState,
                    intentFilterBluetoothState());
        }
        return true;
    }

    /**
     * 接收命令广播，按20字节分包写入特征
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // All command actions share packageData and sendData, so a new command received
            // mid-transfer replaces the remainder of the previous one.
            String action = intent.getAction();
            //硬件测试传指令
            if (action.equals("HARDWARE_TEST_WRITE")) {
                // Turns on hardware test mode, so write callbacks advance without checking the
                // echo. Upgrade mode, once set, still takes priority in onCharacteristicWrite.
                bHardWareTest = true;
                isNormalLast=false;
                packageData = intent.getExtras().getString("EXTRA_WEITE");
                Log.d(TAG, "hardware cmd  " + packageData + "  len is " + packageData.length());
                // Splits by characters, which equals 20 bytes only for single-byte UTF-8 text. For
                // example, a 45-character command sends characters 0-19 and keeps 25, the next
                // step sends 20 more and keeps 5, and the 5-character step sets isNormalLast.
                if (packageData.length() > 20) {
                    sendData = packageData.substring(0, 20);
                    packageData = packageData.substring(20, packageData.length());
                    Log.d(TAG, "send hardware cmd:" + sendData);
                } else {
                    sendData = packageData;
                    Log.d(TAG, "send last hardware cmd:" + sendData);
                    isNormalLast = true;
                }
                try {
                    writeRXCharacteristic(sendData.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                }
            } else if (action.equals("UPGRADE_TEST_WRITE")) {
                //升级
                sendData = intent.getExtras().getString("EXTRA_WEITE");
                Log.d(TAG, "--Test to send data  UPGRADE_TEST_WRITE-- " + sendData);
                try {
                    writeRXCharacteristic(sendData.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                }
            }  else if (action.equals("ACTION_WRITE")) {
                Log.d(TAG, "-- Command transmission ACTION_WRITE--");
                // Same chunking as the hardware test branch, but it leaves bHardWareTest as it
                // was. With an exactly 40-character command, the second chunk of 20 is the last.
                isNormalLast=false;
                packageData = intent.getExtras().getString("EXTRA_WEITE");
                if (packageData.length() > 20) {
                    sendData = packageData.substring(0, 20);
                    packageData = packageData.substring(20, packageData.length());
                    Log.d(TAG, "-- ACTION_WRITE - sendData -- "+sendData);
                } else {
                    sendData = packageData;
                    Log.d(TAG, "-- ELSE Send the last write data :" + sendData);
                    isNormalLast = true;
                }
                try {
                    writeRXCharacteristic(sendData.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                }
           } else if (action.equals("ACTION_UPGRADE")) {
                // Starts a fresh record of the upgrade package, so chunks from an earlier upgrade
                // are not mixed in.
                sbData = new StringBuffer();
                Log.d(TAG,"upgrade");
                isUpgradePackgeNumLast = false;
                packageData = intent.getExtras().getString("EXTRA_WEITE");
                try {
                    // The first upgrade chunk is always the first 20 characters.
                    sbData.append(packageData.substring(0, 20));
                    sendData = sbData.toString();
                    Log.d(TAG, "Send the upgrade data:" + sendData.replace("\r\n", "\\r\\n"));    //\\减少一个\
                    Log.v(TAG,"upgrade content flag1 " +bUpgradeContent);
                    // Upgrade mode is switched on before the first write, so that write's callback
                    // takes the upgrade branch and posts SEND_NEXT_UPGRADE.
                    if(!bUpgradeContent){
                        bUpgradeContent=true;
                    Log.v(TAG,"upgrade content flag2 " +bUpgradeContent);
                    }
                    writeRXCharacteristic(sendData.getBytes("UTF-8"));
                    // The remainder is kept for the ACTION_WRITE_NEXT broadcasts that the handler
                    // sends after each completed write.
                    packageData = packageData.substring(20, packageData.length());
                } catch (UnsupportedEncodingException e) {
                }
            } else if (action.equals("ACTION_WRITE_NEXT")) {
                // Continues whichever transfer last set packageData, whether normal, hardware test
                // or upgrade.
                if (packageData.length() > 20) {
                    sendData = packageData.substring(0, 20);
                    if (sbData != null) {
                        sbData.append(sendData);
                    }
                    packageData = packageData.substring(20, packageData.length());
                } else {
                    //当最后一包长度小于等于20个字节，则判断最后一包数据
                    sendData = packageData;
                    if (sbData != null) {
                        sbData.append(sendData);
                    }
                    // The last chunk sets the completion flag for the current mode, so the handler
                    // stops after that chunk's write callback. If packageData is already empty, an
                    // empty value is written as the final chunk.
                    if(bUpgradeContent){
                        isUpgradePackgeNumLast = true;
                    }else{
                        isNormalLast=true;
                    }
                }
                try {
                    Log.d(TAG, "Send the next upgrade data:" + sendData.replace("\r\n", "\\r\\n"));
                    writeRXCharacteristic(sendData.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                }
            }
        }
    };

    /**
     * GATT回调，处理连接状态、服务发现及读写结果
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // The Android GATT callback reports connection changes on a Bluetooth binder thread,
            // not on the main thread.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // A repeated CONNECTED report is ignored, so service discovery is scheduled only
                // once per connection.
                if (mConnectionState != STATE_CONNECTED) {
                    mConnectionState = STATE_CONNECTED;
                    broadcastUpdate("ACTION_GATT_CONNECTED");
                    Log.d(TAG, "Attempting to start service discovery:");
                    // Attempts to discover services after successful connection.
                    Timer timer = new Timer();
                    // Discovery runs after a 1000 ms delay on a one-off Timer, then is posted to
                    // the main looper. The GATT may have been closed during the wait, which is why
                    // it is checked for null.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Handler mHandler = new Handler(Looper.getMainLooper());
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mBluetoothGatt != null) {
                                        boolean didStart = mBluetoothGatt.discoverServices();
                                        Log.d(TAG, "Discover Services started: " + didStart);
                                    } else {
                                        Log.d(TAG, "mBluetoothGatt == null");
                                    }
                                }
                            });
                        }
                    }, 1000);
                    bBTStatus=true;
                }

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                mConnectionState = STATE_DISCONNECTED;
                // Clearing the queue on disconnect means a head that will never complete cannot
                // block the size()==1 checks in enableTXNotification after a reconnect.
                descriptorWriteQueue.clear();
                BugFenderUtil.d("UartService", "Disconnected from GATT server.");
                broadcastUpdate("ACTION_GATT_DISCONNECTED");
                bBTStatus=false;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Log.w(TAG, "onServicesDiscovered received: " + status);
            // ACTION_GATT_SERVICES_DISCOVERED is sent only on success, and the status text below
            // is sent in both cases.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.i(TAG, "Service discovered correctly.");
                broadcastUpdate("ACTION_GATT_SERVICES_DISCOVERED");
            } else {
                Log.i("UartService", "onServicesDiscovered received: " + status);
            }
            broadcastContent("ACTION_BLUETOOTH_STATUS", "ACTION_BLUETOOTH_STATUS_CONTENT", "Services Discovered");
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.i("UartService", "APP");
            // A successful write callback is what advances the chunk chain. A failed write posts
            // no message, so no further chunk is sent from here.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.i("UartService", "status: " + status + " upgrade content "+bUpgradeContent);
                try {
                    writeCallbackData = new String(characteristic.getValue(), "UTF-8");
                    // Upgrade mode moves to the next chunk unconditionally, and so does hardware
                    // test mode. In normal mode the echoed value must equal sendData; a mismatch
                    // posts SEND_REPEAT to rewrite the same chunk.
                    if (bUpgradeContent) {
                        Log.i("UartService", "---Bluetooth send APP sendData:" + sendData);
                        Log.i("UartService", "---APP:" + writeCallbackData);
                        sendMessage(SEND_NEXT_UPGRADE);
                    } else if(bHardWareTest) {
                        sendMessage(SEND_NEXT_NOARML);
                    }else{
                        if (writeCallbackData.equals(sendData)) {
                            sendMessage(SEND_NEXT_NOARML);
                            Log.i("UartService", "Bluetooth receives Success:" + writeCallbackData);
                        } else {
                            sendMessage(SEND_REPEAT);
                            Log.i("UartService", "Bluetooth receives error:" + writeCallbackData);
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                }
            } else {
                Log.e("UartService", "Write data failed ");
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Each byte is logged as a character followed by a space, and only when there is data.
            byte[] data = characteristic.getValue();
            Log.d(TAG,"onCharacteristicRead");
            if (data != null && data.length > 0) {
                final StringBuilder stringBuilder = new StringBuilder(data.length);
                for (byte byteChar : data)
                    stringBuilder.append(String.format("%c ", byteChar));
                Log.d(TAG, "Data received: " + stringBuilder.toString());
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d(TAG,"GATT_SUCCESS");
                // Read results are parsed only when the read succeeded.
                broadcastUpdate("ACTION_DATA_AVAILABLE", characteristic);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] data = characteristic.getValue();
            Log.d(TAG,"onCharacteristicChanged");
            if (data != null && data.length > 0) {
                final StringBuilder stringBuilder = new StringBuilder(data.length);
                for (byte byteChar : data)
                    stringBuilder.append(String.format("%c ", byteChar));
                Log.d(TAG, "onCharacteristicChanged Data received: " + stringBuilder.toString());
            }
            // Every notification goes into the sbRead buffer, and a status broadcast is sent for
            // each one, whether or not a full report has been completed yet.
            broadcastUpdate("ACTION_DATA_AVAILABLE", characteristic);
            broadcastContent("ACTION_BLUETOOTH_STATUS", "ACTION_BLUETOOTH_STATUS_CONTENT", "Service Changed notifications enabled");
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // The message stays empty when the read succeeds on a descriptor other than CCCD, and
            // an empty status is still broadcast.
            String msg = "";
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (UartConstants.CCCD.equals(descriptor.getUuid())) {
                    msg = "we have enabled or disabled characteristic";
                }
            } else {
                msg = "Descriptor write error:" + status;
            }
            Log.d(TAG, "onDescriptorRead: " + msg);
            broadcastContent("ACTION_BLUETOOTH_STATUS", "ACTION_BLUETOOTH_STATUS_CONTENT",msg);
        }

        // On success, removes the finished head and writes the next queued descriptor. When no
        // descriptor writes and no reads are pending, notifications are fully set up, and the SI
        // package is sent using the current idrInfo serial. On failure the queue is emptied, and no
        // further descriptor is written from here.
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Log.d(TAG, "onDescriptorWrite: ");
            if (status == BluetoothGatt.GATT_SUCCESS) {
                descriptorWriteQueue.remove();  //pop the item that we just finishing writing
                //if there is more to write, do it!
                if (descriptorWriteQueue.size() > 0)  {
                    Log.d(TAG,"onDescriptorWrite: descriptorWriteQueue.size() > 0");
                    mBluetoothGatt.writeDescriptor(descriptorWriteQueue.element());
                } else if (characteristicReadQueue.size() == 0) {
                    Log.d(TAG,"onDescriptorWrite: characteristicReadQueue.size() > 0");
                    // ObdV2Command is built from the context held statically by
                    // PairObdV2AsyncTask.
                    Context context = PairObdV2AsyncTask.context;
                    ObdV2Command obdV2Command = new ObdV2Command(context);
                    boolean success = obdV2Command.sendPackage(DataPackageUtil.siPackage(0, SettingInfo.getInstance(), idrInfo.terminalSN));
                    Log.d(TAG, "doInBackground SI Command is success = " + success);
                    String msg = "gatt.writeDescriptor:\n" + UartConstants.CCCD + " " + status;
                    broadcastContent("ACTION_BLUETOOTH_STATUS", "ACTION_BLUETOOTH_STATUS_CONTENT",msg);
                }
            } else {
                Log.e(TAG, "Descriptor write error: " + status);
                descriptorWriteQueue.clear();
            }
        }

        // Reads the TX characteristic of the RX service through characteristicReadQueue. The read
        // starts immediately only when it is the sole queued read and no descriptor write is
        // pending.
        public void readCharacteristic(String charUuidStr) {
            if (mBluetoothAdapter == null || mBluetoothGatt == null) {
                Log.w(TAG, "BluetoothAdapter not initialized");
                return;
            }
            BluetoothGattCharacteristic characteristic = mBluetoothGatt.getService(UartConstants.RX_SERVICE_UUID).
                    getCharacteristic(UartConstants.TX_CHAR_UUID);
            characteristicReadQueue.add(characteristic);
            if ((characteristicReadQueue.size() == 1) && (descriptorWriteQueue.size() == 0))
                mBluetoothGatt.readCharacteristic(characteristic);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            Log.d(TAG,"onReadRemoteRssi");
        }
    };

    /**
     * 重置|刷新设备缓存，用于刷新
     *
     * @param gatt BluetoothGatt
     * @return boolean returns true if refreshed otherwise false
     */
    private boolean refreshDeviceCache(BluetoothGatt gatt) {
        // Calls the hidden BluetoothGatt.refresh() through reflection. Any exception, including a
        // missing method, results in false.
        try {
            BluetoothGatt localBluetoothGatt = gatt;
            Method localMethod = localBluetoothGatt.getClass().getMethod("refresh", new Class[0]);
            if (localMethod != null) {
                Log.w(TAG,"refreshDeviceCache ");
                BugFenderUtil.d(TAG,"refreshDeviceCache");
                boolean bool = ((Boolean) localMethod.invoke(localBluetoothGatt, new Object[0])).booleanValue();
                return bool;
            }
        } catch (Exception localException) {
            Log.e(TAG, "An exception occured while refreshing device");
        }
        return false;
    }

    /**
     * 通过设备地址连接
     * 1.已连接或正在连接时直接返回true，已连接同一设备时通知配对页面成功
     * 2.最基本原则，要有bluetooth设备，否则就返回false
     * 3.是一个既定的{@code BluetoothGatt}实例，如果是，只需重新连接()
     * 4.通过{@code BluetoothAdapter}得到远程设备，建立Bluetooth GATT连接
     *
     * @param address The device address of the destination device.
     * @return Return true if the connection is initiated successfully. The connection result is reported asynchronously through the
     *         {@code BluetoothGattCallback#onConnectionStateChange(android.bluetooth.BluetoothGatt, int, int)} callback.
     */
    public boolean connect(final String address) {
        String msg = "connect : " + address;
        BugFenderUtil.d(TAG,msg);
        Log.d(TAG,msg);
        // While connected or connecting this always returns true without a new attempt. UI
        // feedback is given only when the service is already connected to the same address.
        if (mConnectionState == STATE_CONNECTED || mConnectionState == STATE_CONNECTING) {
            if (mBluetoothDeviceAddress != null && address.equals(mBluetoothDeviceAddress) && mBluetoothGatt != null
                    && mConnectionState == STATE_CONNECTED) {
                Context context = PairObdV2AsyncTask.context;
                try {
                    // Sleeps three seconds on the calling thread before the success feedback.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                }
                // Feedback is given only when the context held by PairObdV2AsyncTask is an
                // Activity. On its UI thread it shows a toast, saves the current device address,
                // sets RESULT_OK and posts BluetoothEvent(true).
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 在这里执行 UI 操作
                            BugFenderUtil.d("CONNEXION", "SUCCESS ON CONNEXION");
                            Toast.makeText(context, context.getString(R.string.obd_test_success), Toast.LENGTH_SHORT).show();
                            if (BluetoothLteManager.getInstance(context).mDevice != null) {
                                SharePrefHelper.setOBDAddress(BluetoothLteManager.getInstance(context).mDevice.getAddress());
                            }
                            ((Activity) context).setResult(Activity.RESULT_OK);
                            EventBus.getDefault().post(new BluetoothEvent(true));
                        }
                    });

                    // OBDTestActivity is finished from the current thread right after the feedback
                    // runnable is posted.
                    if (context instanceof OBDTestActivity) {
                        activity.finish();
                    }
                }
            }
            return true;
        }

        // Falls back to the default adapter when initialize() has not set one. A null address is
        // rejected here only when an adapter already existed.
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter == null) {
                Log.d(TAG, "Unable to obtain a BluetoothAdapter.");
                return false;
            }
        } else if (address == null) {
            Log.i(TAG, "Unspecified address.");
            return false;
        }

        // For the same address with an existing GATT, it first tries to reconnect through that
        // GATT. If connect() returns false, it disconnects, waits 100 ms and closes, then falls
        // through to open a new connection.
        if (mBluetoothDeviceAddress != null && address.equals(mBluetoothDeviceAddress)
                && mBluetoothGatt != null) {
            Log.i(TAG, "Trying to use an existing mBluetoothGatt for connection.");
            try {
                if (mBluetoothGatt.connect()) {
                    mConnectionState = STATE_CONNECTING;
                    Log.d(TAG, "Success.");
                    broadcastContent("ACTION_BLUETOOTH_STATUS", "ACTION_BLUETOOTH_STATUS_CONTENT", "Bluetooth is connecting.");

                    return true;
                } else {
                    Log.d(TAG, "mBluetoothGatt.connect() Failed.");
                    disconnect();
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                    }
                    close();
                }
            } catch (Exception localException) {
            }
        }
        // BluetoothAdapter.checkBluetoothAddress accepts only colon-separated uppercase hex, so a
        // lowercase address returns false here.
        if (!mBluetoothAdapter.checkBluetoothAddress(address)) {
            Log.d(TAG,"Check for BT address failed.");
            return (false);
        }

        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);


        if (device == null) {
            Log.i("UartService", "Device not found.  Unable to connect.");
            return false;
        }

        try {
            // Requests bonding through reflection. Any exception is ignored, and the GATT
            // connection is attempted whether or not bonding started.
            Method localMethod = device.getClass().getMethod("createBond", new Class[0]);
            if (localMethod != null) {
                localMethod.invoke(device, new Object[0]);
            }
        } catch (Exception localException) {
        }

        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
        }

        // autoConnect is false, so the platform makes a direct connection attempt. The outcome
        // arrives in mGattCallback.onConnectionStateChange.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        Log.i("UartService", "Trying to create a new connection.");
        // The address is recorded so that a later connect() to the same device can reuse this
        // GATT.
        mBluetoothDeviceAddress = address;
        mConnectionState = STATE_CONNECTING;
        broadcastContent("ACTION_BLUETOOTH_STATUS", "ACTION_BLUETOOTH_STATUS_CONTENT", "Bluetooth is connecting.");
        return true;
    }

    /**
     * 断开与GATT服务器现有连接。
     */
    public void disconnect() {
        String msg = "Disconnect : ";
        BugFenderUtil.d(TAG,msg);
        Log.d(TAG,msg);
        // Does nothing until both an adapter and a GATT exist.
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Log.i("UartService", "BluetoothAdapter not initialized");
            return;
        }
        try {
            mBluetoothGatt.disconnect();
            // The state is set to disconnected immediately, without waiting for the callback. The
            // GATT and the address are kept, so connect() can reuse them.
            mConnectionState = STATE_DISCONNECTED;
        } catch (Exception localException) {
            mConnectionState = STATE_DISCONNECTED;
        }
    }

    /**
     * {@code BluetoothGatt#close()}，并将实例空
     */
    public void close() {
        String msg = "close ";
        BugFenderUtil.d(TAG,msg);
        Log.d(TAG,msg);
        // Does nothing when there is no GATT. This is also true after a previous close().
        if (mBluetoothGatt == null) {
            return;
        }
        Log.i("UartService", "mBluetoothGatt closed");
        // Clearing the address and the descriptor queue stops connect() from reusing this GATT and
        // keeps stale descriptor writes from blocking new ones.
        mBluetoothDeviceAddress = null;
        descriptorWriteQueue.clear();
        try {
            mBluetoothGatt.close();
            mConnectionState = STATE_DISCONNECTED;
        } catch (Exception localException) {
            mConnectionState = STATE_DISCONNECTED;
        }

        mBluetoothGatt = null;
    }

    //串口
    public void enableTXNotification() {
        // Each failure path broadcasts DEVICE_DOES_NOT_SUPPORT_UART: no GATT, no RX service, or no
        // TX characteristic.
        if (mBluetoothGatt == null) {
            broadcastUpdate("DEVICE_DOES_NOT_SUPPORT_UART");
            return;
        }

        BluetoothGattService service = mBluetoothGatt.getService(UartConstants.RX_SERVICE_UUID);
        if (service == null) {
            Log.i("UartService", "Rx service not found!");
            broadcastUpdate("DEVICE_DOES_NOT_SUPPORT_UART");
            return;
        }
        BluetoothGattCharacteristic TxChar = service.getCharacteristic(UartConstants.TX_CHAR_UUID);
        if (TxChar == null) {
            Log.i("UartService", "Tx charateristic not found!");
            broadcastUpdate("DEVICE_DOES_NOT_SUPPORT_UART");
            return;
        }
        // Enables local notification delivery. The device itself sends notifications only after
        // the descriptor writes below succeed.
        mBluetoothGatt.setCharacteristicNotification(TxChar, true);

        List<BluetoothGattDescriptor> descriptorList = TxChar.getDescriptors();
        // Every descriptor of the TX characteristic is written with ENABLE_NOTIFICATION_VALUE.
        // Only the first is written now, and onDescriptorWrite writes the rest one by one, then
        // sends the SI package.
        for (BluetoothGattDescriptor bdes : descriptorList) {
            bdes.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            descriptorWriteQueue.add(bdes);
            if (descriptorWriteQueue.size() == 1) {
                boolean descriptorWriten = mBluetoothGatt.writeDescriptor(bdes);
                Log.d("UartService", "writing enabledescriptor:" + descriptorWriten);
                String msg = "gatt.writeDescriptor:\n" + UartConstants.CCCD + " " + descriptorWriten;
                broadcastContent("ACTION_BLUETOOTH_STATUS", "ACTION_BLUETOOTH_STATUS_CONTENT", msg);
            }
        }
    }

    public void writeRXCharacteristic(byte[] value){
        // Makes one write per call. The broadcast receiver and the handler call it once per chunk,
        // and the next chunk is sent only after onCharacteristicWrite posts a handler message.
        if (mBluetoothGatt == null) {
            broadcastUpdate("DEVICE_DOES_NOT_SUPPORT_UART");
            return;
        }
        BluetoothGattService RxService = mBluetoothGatt.getService(UartConstants.RX_SERVICE_UUID);
        if (RxService == null) {
            Log.i("UartService", "Rx service not found!");
            broadcastUpdate("DEVICE_DOES_NOT_SUPPORT_UART");
            return;
        }
        BluetoothGattCharacteristic RxChar = RxService.getCharacteristic(UartConstants.RX_CHAR_UUID);
        if (RxChar == null) {
            Log.i("UartService", "Rx charateristic not found!");
            broadcastUpdate("DEVICE_DOES_NOT_SUPPORT_UART");
            return;
        }
        RxChar.setValue(value);
        String writeData="";
        try { writeData=new String(value,"UTF-8");
        } catch (UnsupportedEncodingException e) {}
        // The boolean only says whether the write was queued, and it is only logged. Delivery is
        // reported later in onCharacteristicWrite.
        boolean status = mBluetoothGatt.writeCharacteristic(RxChar);
        Log.d("UartService", "write TXchar " + writeData + " status  :" + status);
    }

    /**
     * 当{@code BluetoothGatt} 为 discovered时返回服务列表。
     *
     * @return A {@code List} of supported services.
     */
    public List<BluetoothGattService> getSupportedGattServices() {
        // Returns null when there is no GATT. The list has content only after service discovery
        // has finished.
        if (mBluetoothGatt == null) return null;

        return mBluetoothGatt.getServices();
    }

}
