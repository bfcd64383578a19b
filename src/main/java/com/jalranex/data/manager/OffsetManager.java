/*
 * Records each drive's speed, consumption and travel data, saves it as Offset rows in Realm, and
 * uploads those rows to the server one at a time. start picks recorders by the user's dongle
 * version and starts the OBD service or the pairing task. The add and set methods feed readings
 * into those recorders, and stop or sendOffset turns their totals into a stored row and calls
 * syncServer. Each upload callback broadcasts NETWORK_RESPONSE, and the receiver registered in
 * init answers with another syncServer call, so stored rows drain one per round trip. User, config
 * and not-synced totals are static and shared through the single sInstance.
 */
package com.jalranex.data.manager;

import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.jalranex.application.JalraNexApplication;
import com.jalranex.bus.ObdEvent;
import com.jalranex.bus.UpdateNotifAndUserEvent;
import com.jalranex.bus.UserInfosEvent;
import com.jalranex.data.model.AbsSpeedRecorder;
import com.jalranex.data.model.Config;
import com.jalranex.data.model.Consumption;
import com.jalranex.data.model.ConsumptionRecorder;
import com.jalranex.data.model.ConsumptionRecorderOBD;
import com.jalranex.data.model.ConsumptionRecorderSpeed;
import com.jalranex.data.model.FuelType;
import com.jalranex.data.model.Offset;
import com.jalranex.data.model.OffsetRequestBody;
import com.jalranex.data.model.OffsetResult;
import com.jalranex.data.model.SpeedRecorderGPS;
import com.jalranex.data.model.SpeedRecorderOBD;
import com.jalranex.data.model.TravelDataRecorder;
import com.jalranex.data.model.TravelDataRequestBody;
import com.jalranex.data.model.User;
import com.jalranex.data.model.v2.ConsumptionRecorderOBDV2;
import com.jalranex.data.model.v2.SpeedRecorderOBDV2;
import com.jalranex.helper.NotificationHelper;
import com.jalranex.helper.OffsetDBHelper;
import com.jalranex.helper.OffsetHelper;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.helper.TravelDataDBHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.obd.v2.PairObdV2AsyncTask;
import com.jalranex.receiver.NetworkChangeReceiver;
import com.jalranex.service.LightService;
import com.jalranex.service.LocationService;
import com.jalranex.service.OBDService;
import com.jalranex.util.BluetoothUtil;
import com.jalranex.util.BugFenderUtil;
import com.jalranex.util.DateUtils;
import com.jalranex.util.GlobalAppContextSingleton;
import com.jalranex.util.LocationUtil;
import com.jalranex.util.NetworkUtil;
import com.jalranex.util.UiUtils;
import com.jalranex.util.v2.BluetoothLteManager;

import de.greenrobot.event.EventBus;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Class that manages the saving, computation and server synchronization of the offset datas.
 */
public class OffsetManager {

  private static final String TAG = "OffsetManager";

  // Non Synced informations
  private static double mNotSyncedDistance;
  /**
   * Sums of distance, credit and CO2 over stored rows not yet uploaded. updateNotSyncedInfos
   * rebuilds them only for "v1" users; for other users they keep their last values.
   * getTotalEmissions, getTotalDistance and hasEnoughCredit add them to the server totals.
   */
  private static double mNotSyncedCredit;
  private static double mNotSyncedCO2;

  /**
   * The handler is built in the constructor with no Looper argument, so it posts to the
   * constructing thread's looper. The runnable refreshes the user from the server only when a
   * network is connected.
   */
  private static Handler mUserInfosHandler;
  private static Runnable mUserInfosRunnable;
  /**
   * Set in syncServer to the number of stored rows and decreased by each upload callback. Reaching
   * zero after a server response schedules the user refresh.
   */
  private int mOffsetSyncServerCount;

  // Used to save datas to DB
  public ConsumptionRecorder mConsumptionRecorder;
  public AbsSpeedRecorder mAbsSpeedRecorder;
  public TravelDataRecorder mTravelDataRecorder;

  // Current instance of the user
  private static User mUser;
  private static Config mConfig;

  /**
   * Application context from the constructor, used for services, broadcasts and notifications so
   * no activity is held.
   */
  private static Context sContext;
  private static OffsetManager sInstance; 

  /**
   * Last ignition time passed to addIgnitionTime; sendOffset saves nothing while this is null.
   */
  private String mIgnitionTime;
  public String mPreviousIgnitionTime;

  private boolean mIsManualStart;
  private boolean mIsRunning;

  private long mStartTime;

  /**
   * Ignition times whose upload is in flight, so syncServer does not send the same "v2" row twice
   * while awaiting a response. Entries are removed on failure or rejection; on success the row
   * itself is deleted.
   */
  private Set<String> ignitionTimeSent;

  /**
   * Only sets up the context and the refresh runnable; init must be called afterwards to load
   * config and user and register the receiver.
   */
  public OffsetManager(Context context) {
    sContext = context.getApplicationContext();
    mUserInfosHandler = new Handler();
    mUserInfosRunnable = new Runnable() {
      @Override
      public void run() {
          if (NetworkUtil.isConnected(sContext)) {
           updateUserInfos();
          }
      }
    };
  }

  /**
   * Config and user are loaded before updateNotSyncedInfos so its dongle version check sees the
   * stored user. From Tiramisu on, registerReceiver needs an export flag, and
   * RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
   */
  public void init(Context context) {
    loadConfig();
    loadUser();
    BugFenderUtil.d(TAG, "init offsetManager");

    updateNotSyncedInfos();

    IntentFilter filter = new IntentFilter();
    filter.addAction("NETWORK_RESPONSE");

    if(mReceiver != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         context.getApplicationContext().registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
      }
      else{
         context.getApplicationContext().registerReceiver(mReceiver, filter);
      }
    }
    else {
      BugFenderUtil.d(TAG,"init Offsetmanager : error mReceiver");
    }
  }

  /**
   * Every NETWORK_RESPONSE broadcast, sent at the end of each upload callback, runs syncServer
   * again, which sends the next oldest stored row.
   */
  private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      syncServer();
    }
  };

  public static boolean isInitialized() {
    return (sInstance != null);
  }

  /**
   * Returns null until getInstanceWithContext has created the instance.
   */
  public static OffsetManager getInstance() {
    return sInstance;
  }

  /**
   * The context is used only on the first call; later calls return the same instance whatever
   * context they pass.
   */
  public static OffsetManager getInstanceWithContext(Context context) {
    if (sInstance == null) {
      sInstance = new OffsetManager(context);
    }
    return sInstance;
  }

  private static void loadUser() {
    mUser = SharePrefHelper.getUser();
  }

  private static void loadConfig() {
    mConfig = SharePrefHelper.getConfig();
  }

  /**
   * For "v1" users, resets the three totals and sums the stored rows; for example, two rows with
   * CO2 1.5 and 2.0 give 3.5. For any other user, starts a thread that runs syncServer while
   * holding this instance's lock, and the totals stay unchanged. The Realm is closed only after
   * the loop has read the results.
   */
  private void updateNotSyncedInfos() {
    if(mUser == null){
      loadUser();
    }
    Realm realm = Realm.getDefaultInstance();
    RealmResults<Offset> offsets = OffsetDBHelper.retrieveOffsets(realm);
    if(mUser != null && mUser.getDongleVersion() != null &&
                        mUser.getDongleVersion().getDongleVersion() != null &&
                        mUser.getDongleVersion().getDongleVersion().equals ("v1")
                        ) {
       mNotSyncedCO2 = 0;
       mNotSyncedCredit = 0;
       mNotSyncedDistance = 0;
       for (Offset offset : offsets) {
          mNotSyncedCO2 += offset.getCo2();
          mNotSyncedCredit += offset.getPrice();
          mNotSyncedDistance += offset.getDistance();
        }
    } else {
        Thread thread = new Thread(new Runnable(){
            @Override
            public void run() {
                synchronized (OffsetManager.this) {
                    BugFenderUtil.d(TAG, "Thread - updateNotSyncedInfos - syncServer");
                    syncServer();
                }
            }
        });
        thread.start();
    }
    realm.close();
  }

  /**
   * On success, stores the server user and posts two bus events; failures are ignored. Only the
   * preferences are written here, so the cached mUser changes on the next loadUser call.
   */
  private static void updateUserInfos() {
    ServerRequest.user(new Callback<ServerResult<User>>() {
      @Override
      public void success(final ServerResult<User> result, final Response response) {
        if (result.success) {
          User userFromServer = result.data;
          SharePrefHelper.setUser(userFromServer);
          EventBus.getDefault().post(new UserInfosEvent());
          EventBus.getDefault().post(new UpdateNotifAndUserEvent());
        }
      }

      @Override
      public void failure(final RetrofitError error) {

      }
    });
  }

  /**
   * Adds dataId to the stored list only when it is absent, so the list holds no duplicates.
   */
  private static void updateDataDownloaded(int dataId) {
    List<Integer> datas = SharePrefHelper.getPdfBalanceSheets();
    if (!datas.contains(dataId))
      datas.add(dataId);
    SharePrefHelper.setPdfBalanceSheets(datas);
  }

  public static List<Integer> getDataDownloaded() {
    return SharePrefHelper.getPdfBalanceSheets();
  }

  public static double getNotSyncedDistance() {
    return mNotSyncedDistance;
  }

  /**
   * The guard needs a stored user with a known dongle version. It then needs either canOffset to
   * pass or a dongle that is not "v1", so non-"v1" users skip every canOffset check. The counter
   * and mStartTime are reset before initTravelDataRecorders, because the "v1" branch there starts
   * recording at mStartTime.
   */
  public void start(boolean isManual) {
    BugFenderUtil.d("TEST","start");
    mIsManualStart = isManual;
    loadConfig();
    loadUser();
    if (SharePrefHelper.hasUser()) {
        if (mUser != null && mUser.getDongleVersion() != null && mUser.getDongleVersion().getDongleVersion() != null && (canOffset() || !mUser.getDongleVersion().getDongleVersion().equals ("v1")) ) {
          mIsRunning = true;
          mOffsetSyncServerCount = 0;
          mStartTime = System.currentTimeMillis();
          // The light service is started only when a light address is stored.
          if (SharePrefHelper.hasPlaybulbAddress()) {
            sContext.startService(getLightIntent(sContext));
          }
          initTravelDataRecorders();
          if (mUser.getDongleVersion().getDongleVersion().equals ("v1")) {
            sContext.startService(getObdIntent(sContext));
          } else if ( mUser.getDongleVersion().getDongleVersion().equals ("v2")) {
            // Pairing runs only if the LTE manager initialises, an adapter exists and is enabled,
            // and an OBD address is stored. If not, the trip still counts as running and
            // ObdEvent(true) is still posted.
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            String address = SharePrefHelper.getOBDAddress();
            boolean resultInit = BluetoothLteManager.getInstance(sContext).init();
            PairObdV2AsyncTask asyncTask = new PairObdV2AsyncTask(sContext);
            if(resultInit && bluetoothAdapter != null && bluetoothAdapter.isEnabled() && !TextUtils.isEmpty(address)) {
              asyncTask.execute(SharePrefHelper.getOBDAddress());
            }
          }

          EventBus.getDefault().post(new ObdEvent(true));
        }
    }
  }

  /**
   * Calling stopService on a service that is not running has no effect, so all three services are
   * stopped without checking which were started. A row is saved only when the speed recorder holds
   * a positive distance.
   */
  public void stop() {
    if (!mIsRunning)
      return;

            mIsRunning = false;
            NotificationHelper.cancelOffseting(sContext);
            EventBus.getDefault().post(new ObdEvent(false));

            sContext.stopService(getLightIntent(sContext));
            sContext.stopService(getObdIntent(sContext));
            sContext.stopService(getLocationIntent(sContext));

            if (mTravelDataRecorder != null) {
                mTravelDataRecorder.stopRecording();
            }

            if (mAbsSpeedRecorder != null) {
                if (mAbsSpeedRecorder.getDistance() > 0) {
                    double consumption = getConsumption();
                    double co2 = getCO2();
                    double price = getPrice();
                    double distance = mAbsSpeedRecorder.getDistance();
                    FuelType fuelType = mConfig.getFuelTypeForId(mUser.fuelTypeId);

                    Consumption userConsumption = mUser.consumptions;

                    // Only add the average consumption for short distances
                    if (distance < 2000) {
                        if (!SharePrefHelper.getHasFuelRateObd()) {
                            double consumptionFromUrbanRate = userConsumption.urban * fuelType.ratio / 200 ;
                            co2 += consumptionFromUrbanRate;
                        }
                    }
                    double avgSpeed = getAvgSpeedOBD();
                    // getDuration is in milliseconds, so 90000 becomes 90.
                    long duration = getDuration() / 1000;
                    String dateEnd = DateUtils.formatSQL(System.currentTimeMillis());
                    String dateStart = DateUtils.formatSQL(mStartTime);
                    String VIN = SharePrefHelper.getVIN();
                    String protocolNumber = SharePrefHelper.getProtocolNumber();
                    String obdDataType = getCalculationMethod();
                    String androidVersion = Build.VERSION.RELEASE;
                    // Builds the string "Andr.3.8.25(158)".
                    String appVersion = "Andr.".concat("3.8.25").concat("(").concat(String.valueOf(158)).concat(")");
                    Realm realm = Realm.getDefaultInstance();
                    Offset offset = new Offset(mUser.id, co2, price, distance, dateStart, dateEnd, VIN, protocolNumber,
                          obdDataType, androidVersion, appVersion, avgSpeed, duration, consumption);
                    // The row is stored with the "v1" tag before the upload is tried. Today's
                    // stats and the stored user are updated whether or not that upload succeeds.
                    OffsetDBHelper.saveOffset(realm, offset, "v1");
                    realm.close();
                    syncServer();
                    mUser.todayStats.offset += co2;
                    SharePrefHelper.setUser(mUser);
                }
            }
  }

    /**
     * Used for ignition-time trips. The casts need the V2 recorders that initTravelDataRecorders
     * creates for non-"v1" users. Duration is kept in the recorder's own units here, not divided
     * by 1000 as in stop. The range checks below only log, and the row is saved anyway.
     */
    public void sendOffset() {
        if ( mIgnitionTime == null) return;
        ((SpeedRecorderOBDV2)mAbsSpeedRecorder).setIgnitionTime(mIgnitionTime);
        ((ConsumptionRecorderOBDV2) mConsumptionRecorder).setIgnitionTime(mIgnitionTime);
        double consumption = getConsumption();
        double distance = mAbsSpeedRecorder.getDistance();
        long duration = getDuration();
        // addIgnitionTime keeps this value equal to mIgnitionTime.
        String ignitionTime = mTravelDataRecorder.getLastRegisteredIgnitionTime();
        String VIN = SharePrefHelper.getVIN();
        String protocolNumber = SharePrefHelper.getProtocolNumber();
        String androidVersion = Build.VERSION.RELEASE;
        String appVersion = "Andr.".concat("3.8.25").concat("(").concat(String.valueOf(158)).concat(")");
        // Stays 0 when no user is cached; syncServer later replaces a user id of 0 with the
        // current user's id before upload.
        int userId = 0;
        User localUser = mUser;
        if (localUser == null) {
              BugFenderUtil.d(TAG, "WARNING: App collects data, but user is not logged in.");
        } else {
              userId = localUser.id;
        }

        if ( distance > 1000000) {
              BugFenderUtil.d(TAG, "WARNING: Distance TOO HIGH.");
        }

        if ( distance < 0) {
              BugFenderUtil.d(TAG, "WARNING: Distance TOO LOW.");
        }

        // Compared with 10 × 3600 = 36000.
        if ( duration > 10 * 3600) {
              BugFenderUtil.d(TAG, "WARNING: Duration TOO HIGH.");
        }

        Realm realm = Realm.getDefaultInstance();
        Offset offset = new Offset(userId, distance, ignitionTime, VIN, protocolNumber, "Sinocastel",
              androidVersion, appVersion, duration, consumption);
        offset.setIgnitionTime(ignitionTime);
        // syncServer, called below, ends by setting the stored ignition time back to an empty
        // string.
        SharePrefHelper.setIgnitionTime(ignitionTime);
        OffsetDBHelper.saveOffset(realm, offset, "v2");
        realm.close();
        syncServer();
        SharePrefHelper.setUser(mUser);
    }

    /**
     * Creates the travel recorder from the application context when none exists, so this call
     * works before any recorder setup. mPreviousIgnitionTime changes only when a different
     * ignition time arrives.
     */
    public void addIgnitionTime(String ignitionTime) {

        if (mTravelDataRecorder == null) {
            Log.e(TAG,"Rapid fix related to  ticket #5544 - TODO : find a better way to fix this");
            mTravelDataRecorder = new TravelDataRecorder(JalraNexApplication.context);
        }
        mTravelDataRecorder.setLastRegisteredIgnitionTime(ignitionTime);
        mIgnitionTime = ignitionTime;

        if(!ignitionTime.equals(mPreviousIgnitionTime)){
            BugFenderUtil.d("OFFSET_MANAGER" , "new ignition time");
           mPreviousIgnitionTime = mIgnitionTime;
    }
  }

    /**
     * Null recorders are skipped, so readings that arrive before setup are dropped.
     */
    public void addConsumption(double consumption) {
        if (mConsumptionRecorder != null) {
            mConsumptionRecorder.addConsumption(consumption);
        }
        if (mTravelDataRecorder != null) {
            mTravelDataRecorder.setLastRegisteredConsumption(consumption);
        }
    }

  /**
   * getConsumption, getAvgConsumptionOBD, getAvgSpeedOBD, getDuration, getDistance and addMileage
   * have no null checks. They need initTravelDataRecorders to have run.
   */
  public double getConsumption() {
    return mConsumptionRecorder.getConsumption();
  }

  public double getAvgConsumptionOBD() {
    return mConsumptionRecorder.getAvgConsumption();
  }

  public void addSpeed(int speed) {
    if (mAbsSpeedRecorder != null) {
      mAbsSpeedRecorder.addSpeed(speed);
    }
    if (mTravelDataRecorder != null) {
      mTravelDataRecorder.setLastRegisteredSpeed(speed);
    }
  }

  public void addMileage(double mileage) {
    mTravelDataRecorder.setLastRegisteredLastRegisteredMileage(mileage);
  }

  public double getAvgSpeedOBD() {
    return mAbsSpeedRecorder.getAvgSpeed();
  }

  public void addRPM(double rpm) {
    if (mTravelDataRecorder != null) {
      mTravelDataRecorder.setLastRegisteredRpm(rpm);
    }
  }

    public void addFuelRate(double fuelRate) {
        if (mTravelDataRecorder != null) {
            mTravelDataRecorder.setLastRegisteredFuelRate(fuelRate);
        }
    }

    public long getDuration() {
        return mConsumptionRecorder.getDuration();
    }

    /**
     * The cast needs the V2 consumption recorder, which exists only for non-"v1" users.
     */
    public void setDuration(long duration) {
        if (mConsumptionRecorder != null) {
            ((ConsumptionRecorderOBDV2)mConsumptionRecorder).setDuration(duration);
        }
        if (mTravelDataRecorder != null) {
            mTravelDataRecorder.setLastRegisteredRunningTime(duration);
        }
    }

  /**
   * GPS distance counts only when the speed recorder is the GPS one, which is "v1" without OBD
   * speed; otherwise it is dropped.
   */
  public void addDistanceGPS(float distance) {
    if (mAbsSpeedRecorder instanceof SpeedRecorderGPS) {
      ((SpeedRecorderGPS) mAbsSpeedRecorder).addDistance(distance);
    }
  }

  public double getDistance() {
    return mAbsSpeedRecorder.getDistance();
  }

  /**
   * Server total, plus not-synced rows, plus the current trip while running. For example, 100 +
   * 3.5 + 1.2 = 104.7.
   */
  public double getTotalEmissions() {
    double total = SharePrefHelper.getUser().co2Emmissions + getNotSyncedCO2();
    if (isRunning()) {
      total += getCO2();
    }
    return total;
  }

  /**
   * Consumption times the ratio of the user's fuel type; consumption 4 with ratio 2.3 gives 9.2.
   * Config and user must be loaded.
   */
  public double getCO2() {
    FuelType fuelType = mConfig.getFuelTypeForId(mUser.fuelTypeId);
    double co2 = getConsumption() * fuelType.ratio ;

    return co2;
  }

  public double getNotSyncedCO2() {
    return mNotSyncedCO2;
  }

  public double getNotSyncedCredit() {
    return mNotSyncedCredit;
  }

  public double getTotalDistance() {
    double total = SharePrefHelper.getUser().distance +
                   getNotSyncedDistance();
    if (isRunning()) {
      total += getDistance();
    }
    return total;
  }

  /**
   * For example, CO2 9.2 at a co2Price of 0.5 gives 4.6.
   */
  public double getPrice() {
    return getCO2() * mConfig.co2Price;
  }

  /**
   * Integer division floors the seconds, so diff > 3 needs at least 4000 ms: 3999 ms gives 3
   * (false) and 4000 ms gives 4 (true). The check also needs: not running, a stored user and
   * config, a known paired OBD device, Bluetooth on, a consumption source, and a speed source (OBD
   * speed or location).
   */
  private boolean canOffset() {
    long registeringAt = SharePrefHelper.getRegisteringOffsetDataLastDate();
    long currentTime = System.currentTimeMillis();
    long diff =  (currentTime - registeringAt) / 1000;
    boolean passMinTimeBetweenStart = (diff > 3);

    return (!isRunning() && passMinTimeBetweenStart &&
            SharePrefHelper.hasUser() && SharePrefHelper.hasConfig() &&
            SharePrefHelper.hasOBDAddress() &&
            BluetoothUtil.getDeviceByAddress(SharePrefHelper.getOBDAddress()) != null &&
            BluetoothUtil.isBluetoothEnabled() &&
            (SharePrefHelper.getHasFuelRateObd() || OffsetHelper.hasConsumptionDatas()) &&
            (SharePrefHelper.getHasSpeedObd() || LocationUtil.isLocationServicesEnabled(sContext)));
  }

  /**
   * An OBD fuel rate takes precedence over OBD speed, and GPS is the fallback.
   */
  private String getCalculationMethod() {
        if (SharePrefHelper.getHasFuelRateObd()) {
            return "Fuel Injection";
        }
    else if (SharePrefHelper.getHasSpeedObd()) {
      return "OBD Speed";
    }
    else {
      return "GPS Speed";
    }
  }

  /**
   * Individual-debit and pro users always pass. Otherwise, when idle the margin must exceed 20 ×
   * 13 = 260 (13 / 1 is integer division) and the current price is 0; while running the margin is
   * 0 and the trip price counts. For example, idle with credit 300 and 30 not synced: 270 > 260,
   * so true.
   */
  public boolean hasEnoughCredit() {
    loadUser();
    boolean hasUniqueCredit = mUser.isIndividualDebit();
    if (hasUniqueCredit || mUser.isPro()) {
      return true;
    }
    double currentPrice = isRunning() ? getPrice() : 0;
    User user = SharePrefHelper.getUser();
    double minCredit = !isRunning() ? (20 * (13 / 1)) : 0;
    boolean hasEnoughCredit = (user.credit - (getNotSyncedCredit() + currentPrice)) > minCredit;
    return hasEnoughCredit;
  }

  /**
   * Sends only the oldest stored row per call, even though the counter is set to the full row
   * count; the broadcast from each callback triggers the next call. When offline, it enables
   * NetworkChangeReceiver in the manifest without killing the app. The stored ignition time is
   * cleared on every path except the early return for a missing user.
   */
  public synchronized void syncServer() {
      if (NetworkUtil.isConnected(sContext)) {
            if (mUser == null) {
               loadUser();
            }

            if (mUser == null) {
               BugFenderUtil.d(TAG, "The request to sync offset data can't be completed. User is not logged in.");
               return;
            }

            Realm realm = Realm.getDefaultInstance();
            RealmResults<Offset> offsets = OffsetDBHelper.retrieveOffsetsOrdered(realm);
            mOffsetSyncServerCount = offsets.size();
            Offset offset = null;
            if (mOffsetSyncServerCount > 0) {
               offset = offsets.first();
            }
            if(mOffsetSyncServerCount > 0 && offset != null) {
              // Rows saved without a logged-in user carry id 0 and are given the current user's id
              // before upload.
              if (offset.getUserId() == 0) {
                 BugFenderUtil.d(TAG, "Offset with user id = 0. Setting it to current user (" + mUser.id + ")");
                 offset.setUserId(mUser.id);
              }
              if (mUser.getDongleVersion() != null && "v1".equals(mUser.getDongleVersion().getDongleVersion())) {
                 sendOffset(realm, offset);
                 }
              else {
                    if (ignitionTimeSent == null) {
                        ignitionTimeSent = new HashSet<String>();
                    }
                    // A row whose ignition time is already in flight is skipped until its callback
                    // removes it or deletes the row.
                    if (!ignitionTimeSent.contains(offset.getIgnitionTime())) {
                        ignitionTimeSent.add(offset.getIgnitionTime());
                        sendOffsetForV2(realm, offset);
                    }else {
                        BugFenderUtil.d(TAG, "syncServer - ignitionTimeSent.contains  - " + offset.getIgnitionTime() +" -  offset not sent");
                    }
                   }
                   //For carrying out offset synchronization in turn instead of all at once
            }
            // The callbacks run after this close, so each one opens its own Realm.
            realm.close();
    } else {
       ComponentName receiver = new ComponentName(GlobalAppContextSingleton.getInstance().getApplicationContext(), NetworkChangeReceiver.class);
       PackageManager pm = sContext.getPackageManager();
       pm.setComponentEnabledSetting(receiver,PackageManager.COMPONENT_ENABLED_STATE_ENABLED,PackageManager.DONT_KILL_APP);
    }
    SharePrefHelper.setIgnitionTime("");
  }

  /**
   * Sends the row with the travel data sharing its start date. The start date is copied into
   * finals for the callback. On success, the cached user takes credit and emissions from the
   * response and the row is deleted by start date. On any other result the row stays stored, so a
   * later sync resends it.
   */
  private void sendOffset(Realm realm, final Offset offset) {
    String dateStart = offset.getDateStart();

    RealmResults datas = TravelDataDBHelper.retrieveTravelDataForOffsetStartDate(realm, offset.getDateStart());
    final String dateStartToBeDeleted = dateStart;
    final String offsetStartDate = offset.getDateStart();
    TravelDataRequestBody tdrb = new TravelDataRequestBody(datas);
    BugFenderUtil.d(TAG, "sendOffsetFor V1 data size = " + datas.size());
    ServerRequest.offset(new OffsetRequestBody(offset, tdrb), new Callback<ServerResult<OffsetResult>>() {
      @Override
      public void success(final ServerResult<OffsetResult> result, final Response response) {
        if (result.success) {
          if (mUser == null)
            loadUser();
          if (mUser != null) {
            OffsetResult ores = result.data;
            mUser.credit = ores.credit;
            mUser.co2Emmissions = ores.co2Emmissions;
          }
          BugFenderUtil.d(TAG, "RETROFIT sendOffsetFor V1 - success - offset date start = " + offsetStartDate);
          Realm realm = Realm.getDefaultInstance();
          SharePrefHelper.setUser(mUser);
          OffsetDBHelper.deleteOffset(realm, dateStartToBeDeleted);
          realm.close();
        } else {
	  BugFenderUtil.d(TAG, "RETROFIT sendOffsetFor V1 - success - result.success == false - offset.dateStart = " + offsetStartDate);

          // An invalid token notifies only when more than 172800 has passed since the last such
          // notification, measured on the millisecond clock, and then removes the stored user.
          if ("Invalid token".equals(result.message)) {
            if ((System.currentTimeMillis() - SharePrefHelper.getInvalidTokenNotificationLastDate()) > 172800L) {
              NotificationManager notificationManager = (NotificationManager) sContext.getSystemService(Context.NOTIFICATION_SERVICE);
              notificationManager.notify(100, UiUtils.getInvalidTokenNotification(sContext));
              SharePrefHelper.setInvalidTokenNotificationLastDate(System.currentTimeMillis());
              SharePrefHelper.delUser();
            }
          }
        }
        // Only a server response, not a network failure, can schedule the user refresh 5000 ms
        // after the counter reaches zero. In both paths, the totals are recomputed and the
        // broadcast leads mReceiver to send the next row.
        mOffsetSyncServerCount--;
        if (mOffsetSyncServerCount == 0) {
          mUserInfosHandler.postDelayed(mUserInfosRunnable, 5000);
        }
        updateNotSyncedInfos();
        Intent updateUIIntent = new Intent("NETWORK_RESPONSE");
        sContext.sendBroadcast(updateUIIntent);      }

      @Override
      public void failure(final RetrofitError error) {
           mOffsetSyncServerCount--;
              updateNotSyncedInfos();
                      Intent updateUIIntent = new Intent("NETWORK_RESPONSE");
                      sContext.sendBroadcast(updateUIIntent);
      }
    });
  }

    /**
     * Selects travel data by ignition time and deletes the row by ignition time on success. On
     * rejection or failure, the ignition time is removed from ignitionTimeSent so a later
     * syncServer may resend the row.
     */
    private synchronized void sendOffsetForV2(Realm realm, final Offset offset) {
        final String ignitionTime = offset.getIgnitionTime();
        final long duration = offset.getDuration();
        final double distance = offset.getDistance();
        final RealmResults datas = TravelDataDBHelper.retrieveTravelDataForIgnitionTime(realm, ignitionTime);
        BugFenderUtil.d(TAG, "sendOffsetForV2 data size = " + datas.size());
        Log.d(TAG, "sendOffsetForV2 data size = " + datas.size());
        TravelDataRequestBody tdrb = new TravelDataRequestBody(datas);

        ServerRequest.offset(new OffsetRequestBody(offset, tdrb), new Callback<ServerResult<OffsetResult>>() {
            @Override
            public void success(final ServerResult<OffsetResult> result, final Response response) {
                    if (result.success) {
                        if (mUser == null)
                            loadUser();
                        if (mUser != null) {
                            OffsetResult ores = result.data;
                            mUser.credit = ores.credit;
                            mUser.co2Emmissions = ores.co2Emmissions;
                        }
                        BugFenderUtil.d(TAG, "RETROFIT sendOffsetForV2 - success - IgnitionTime = " + ignitionTime + " - distance = " + distance + " - duration = " + duration);
                        Log.d(TAG, "RETROFIT sendOffsetForV2 - success - IgnitionTime = " + ignitionTime + " - distance = " + distance + " - duration = " + duration);
                        Realm realm = Realm.getDefaultInstance();
                        SharePrefHelper.setUser(mUser);
                        OffsetDBHelper.deleteOffsetByIgnitionTime(realm, ignitionTime);
                        realm.close();
                    } else {
                        BugFenderUtil.d(TAG, "RETROFIT sendOffsetForV2 - success - result.success == false - offset.IgnitionTime = " + ignitionTime);
                        Log.d(TAG, "RETROFIT sendOffsetForV2 - success - result.success == false - offset.IgnitionTime = " + ignitionTime );
                        ignitionTimeSent.remove(ignitionTime);

                        if ("Invalid token".equals(result.message)) {
                            if ((System.currentTimeMillis() - SharePrefHelper.getInvalidTokenNotificationLastDate()) > 172800L) {
                                NotificationManager notificationManager = (NotificationManager) sContext.getSystemService(Context.NOTIFICATION_SERVICE);
                                if (notificationManager != null) {
                                    notificationManager.notify(100, UiUtils.getInvalidTokenNotification(sContext));
                                }
                                SharePrefHelper.setInvalidTokenNotificationLastDate(System.currentTimeMillis());
                                SharePrefHelper.delUser();
                            }
                        }
                    }
                    mOffsetSyncServerCount--;
                    if (mOffsetSyncServerCount == 0) {
                        mUserInfosHandler.postDelayed(mUserInfosRunnable, 5000);
                        // When the counter reaches zero, the recorders are rebuilt; for non-"v1"
                        // users this gives fresh V2 recorders starting from zero.
                        initTravelDataRecorders();
                    }
                    updateNotSyncedInfos();
                    Intent updateUIIntent = new Intent("NETWORK_RESPONSE");
                    sContext.sendBroadcast(updateUIIntent);
            }

            @Override
            public void failure(final RetrofitError error) {
                String message = error.getMessage();
                BugFenderUtil.d(TAG, "RETROFIT sendOffsetForV2 - failure - IgnitionTime = " + ignitionTime + " - error message= " + message);
                mOffsetSyncServerCount--;
                ignitionTimeSent.remove (ignitionTime);
                updateNotSyncedInfos();
                Intent updateUIIntent = new Intent("NETWORK_RESPONSE");
                sContext.sendBroadcast(updateUIIntent);
            }
        });
    }

  /**
   * The travel recorder is created once and reused. A "v1" automatic start adds 60000 of fake
   * duration to the consumption recorder, then recording begins at mStartTime, so mStartTime must
   * already be set, as start does. Other users get new V2 recorders, and the travel recorder is
   * not started here. mUser must be non-null after loadUser.
   */
  private void initTravelDataRecorders() {

    BugFenderUtil.d("TEST","init Travel");
    if(mUser == null)
        loadUser();

    if(mTravelDataRecorder == null) {
        mTravelDataRecorder = new TravelDataRecorder(sContext);
    }

      if (mUser.getDongleVersion() != null && "v1".equals(mUser.getDongleVersion().getDongleVersion())) {
         if (SharePrefHelper.getHasFuelRateObd()) {
            mConsumptionRecorder = new ConsumptionRecorderOBD();
         }
          else {
                mConsumptionRecorder = new ConsumptionRecorderSpeed(mUser.consumptions);
          }

         if (!mIsManualStart) {
            mConsumptionRecorder.addFakeDuration(60000);
         }

         if (SharePrefHelper.getHasSpeedObd()) {
            mAbsSpeedRecorder = new SpeedRecorderOBD();
         }
         else {
              mAbsSpeedRecorder = new SpeedRecorderGPS();
         }
         mTravelDataRecorder.startRecording(mStartTime);
      }
      else {
            mAbsSpeedRecorder = new SpeedRecorderOBDV2();
            mConsumptionRecorder = new ConsumptionRecorderOBDV2();
      }
  }

  public void recordNewTravel() {
        mTravelDataRecorder.recordTravel();
  }

  public boolean isRunning() {
    return mIsRunning;
  }

  /**
   * These three builders give explicit intents, and stop reuses them to stop the same services
   * that start launched.
   */
  private Intent getObdIntent(Context context) {
    return new Intent(context, OBDService.class);
  }

  private Intent getLocationIntent(Context context) {
    return new Intent(context, LocationService.class);
  }

  private Intent getLightIntent(Context context) {
    return new Intent(context, LightService.class);
  }
}
