/*
 * Saves a snapshot of the latest vehicle readings as a TravelData record about once per second
 * while recording runs. Callers push fresh values through the setters, and each tick copies
 * whatever values are current, so a reading that is not updated is saved again unchanged.
 * startRecording sets the trip start date and posts the first tick; the Runnable then reposts
 * itself until stopRecording clears the flag and removes the pending tick. The Handler is built
 * with no Looper argument, so it binds to the constructing thread's Looper and all ticks run on
 * that thread.
 */
package com.jalranex.data.model;

import android.content.Context;
import android.os.Handler;

import com.jalranex.helper.SharePrefHelper;
import com.jalranex.helper.TravelDataDBHelper;
import com.jalranex.util.DateUtils;

public class TravelDataRecorder {

    /**
     * Milliseconds between ticks; mSecondToRegister still grows by exactly 1 per tick, so it
     * counts ticks, not measured elapsed seconds.
     */
    static final long REGISTER_REPEAT_DELAY = 980;

    private static final String TAG = TravelDataRecorder.class.getSimpleName();

    private Context mContext;

    private double mLastRegisteredSpeed;
    private String mLastRegisteredIgnitionTime;
    private double mLastRegisteredRpm;
    private double mLastRegisteredFuelRate;
    private double mLastRegisteredMileage;
    private long mLastRegisteredRunningTime;
    private double mLastRegisteredConsumption;

    /**
     * Tick counter written as each record's timestamp: 0 for the first save after a start, then 1,
     * 2 and so on.
     */
    private float mSecondToRegister;
    private String mRecordingStartDateString;
    private boolean mIsRunning;

    private Handler mSavingTripDataHandler;
    private Runnable mSavingTripDataRunnable;

    public TravelDataRecorder(Context context) {
        mContext = context;
        resetData();
        mIsRunning = false;

        mSavingTripDataHandler = new Handler();
        // Saves first, then reschedules only while mIsRunning, so the tick that runs after
        // stopRecording is never reposted.
        mSavingTripDataRunnable = new Runnable() {
            @Override
            public void run() {
                recordTravel();
                if(mIsRunning) {
                    mSecondToRegister += 1;
                    mSavingTripDataHandler.postDelayed(mSavingTripDataRunnable, REGISTER_REPEAT_DELAY);
                }
            }};
    }

    /**
     * Clears speed, rpm, mileage, consumption and the tick counter; ignition time, fuel rate and
     * running time keep their last values.
     */
    public void resetData() {
        mLastRegisteredSpeed = 0;
        mLastRegisteredRpm = 0;
        mSecondToRegister = 0;
        mLastRegisteredMileage = 0;
        mLastRegisteredConsumption = 0;
    }

    /**
     * One currentTimeMillis value is used both as the record identifier and as the last-save date
     * in shared preferences, so the two always match.
     */
    public void recordTravel(){
        TravelData travelData = new TravelData();
        long updateDate = System.currentTimeMillis();

        travelData.setIgnitionTime(mLastRegisteredIgnitionTime);
        travelData.setIdentifier(updateDate);
        travelData.setRpm(mLastRegisteredRpm);
        travelData.setSpeed(mLastRegisteredSpeed);
        travelData.setTimestamp(mSecondToRegister);
        travelData.setTripStartDate(mRecordingStartDateString);
        travelData.setMileage(mLastRegisteredMileage);
        travelData.setRunningTime(mLastRegisteredRunningTime);
        travelData.setConsumption(mLastRegisteredConsumption);
        travelData.setFuelRate(mLastRegisteredFuelRate);

        SharePrefHelper.setRegisteringOffsetDataLastDate(updateDate);
        TravelDataDBHelper.saveTravelData(mContext, travelData);
    }

    /**
     * Ignored while already running, so a second call neither posts a second loop nor restarts the
     * tick count. Unlike resetData it keeps mileage and consumption.
     */
    public void startRecording(long mIgnitionTime) {
        if(!mIsRunning) {
            mLastRegisteredRpm = 0;
            mLastRegisteredSpeed = 0;
            mSecondToRegister = 0;
            mIsRunning = true;
            mRecordingStartDateString = DateUtils.formatSQL(mIgnitionTime);
            // post rather than postDelayed, so tick 0 is saved as soon as the Looper reaches it.
            mSavingTripDataHandler.post(mSavingTripDataRunnable);
        }
    }

    /**
     * Readings are left as they are, so a later startRecording carries over mileage, consumption
     * and the other values it does not reset.
     */
    public void stopRecording() {
        mIsRunning = false;
        mSavingTripDataHandler.removeCallbacks(mSavingTripDataRunnable);
    }

    public void setLastRegisteredSpeed(double speed) {
        mLastRegisteredSpeed = speed;
    }

    public String getLastRegisteredIgnitionTime() {
        return mLastRegisteredIgnitionTime;
    }

    public void setLastRegisteredIgnitionTime(String ignitionTime) {
        this.mLastRegisteredIgnitionTime = ignitionTime;
    }

    public void setLastRegisteredRpm(double rpm) {
        this.mLastRegisteredRpm = rpm;
    }

    public void setLastRegisteredFuelRate(double fuelRate) {
        this.mLastRegisteredFuelRate = fuelRate;
    }

    public void setLastRegisteredLastRegisteredMileage(double lastRegisteredMileage) {
        this.mLastRegisteredMileage = lastRegisteredMileage;
    }

    public void setLastRegisteredRunningTime(long runningTime) {
        this.mLastRegisteredRunningTime = runningTime;
    }

    public void setLastRegisteredConsumption(double mLastRegisteredConsumption) {
        this.mLastRegisteredConsumption = mLastRegisteredConsumption;
    }
}
