/*
 * Reports one trip's fuel consumption and running time from stored TravelData rows instead of
 * keeping running totals. Both getters open the default Realm, fetch the rows for the ignition
 * time given through setIgnitionTime, derive a value from them and close the Realm before
 * returning. That setter must therefore be called before either getter.
 */
package com.jalranex.data.model.v2;

import android.text.TextUtils;

import com.jalranex.data.model.ConsumptionRecorder;
import com.jalranex.data.model.TravelData;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.helper.TravelDataDBHelper;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Values passed to addConsumption and setDuration are only stored, while getConsumption and
 * getDuration read the database.
 */
public class ConsumptionRecorderOBDV2 implements ConsumptionRecorder {

    double consumption;
    long duration;
    String ignitionTime;

    @Override
    public void addConsumption(double consumption) {
        this.consumption = consumption;
    }

    @Override
    public double getConsumption() {
        Realm realm = Realm.getDefaultInstance();
        if (!TextUtils.isEmpty(SharePrefHelper.getIgnitionTime())) {
            String ignitionTime = SharePrefHelper.getIgnitionTime();
        }
        // The field set by setIgnitionTime picks which trip's rows are read.
        RealmResults query = TravelDataDBHelper.retrieveTravelDataForIgnitionTime(realm, ignitionTime);
        if (query != null)
            for (TravelData travelData : (RealmResults<TravelData>) query) {
                // Skips leading rows whose consumption is still zero, so the baseline is the first
                // positive reading in the helper's order. For example, with a first positive 12.5
                // and a last row of 13.7, the result is 1.2.
                if (travelData.getConsumption() > 0) {
                    double result = ((RealmResults<TravelData>) query).last().getConsumption() - travelData.getConsumption();
                    // The Realm is closed on every return path, because each getDefaultInstance
                    // call must be matched by close.
                    realm.close();
                    return result;
                }
            }
        realm.close();
        // A null query, or rows with no positive consumption, give 0.
        return 0;
    }

    @Override
    public double getAvgConsumption() {
        // Always 0, since no average is derived from the rows.
        return 0;
    }

    @Override
    public void addFakeDuration(long seconds) {
        //do nothing
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public long getDuration() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults query = TravelDataDBHelper.retrieveTravelDataForIgnitionTime(realm, ignitionTime);
        // Running time is cumulative per row, so only the last row matters. An empty result gives
        // 0.
        if (query != null && query.size() > 0) {
            long runningTime = ((RealmResults<TravelData>) query).last().getRunningTime();
            realm.close();
            return runningTime;
        }
        realm.close();
        return 0;
    }

    public void setIgnitionTime(String ignitionTime) {
        this.ignitionTime = ignitionTime;
    }
}
