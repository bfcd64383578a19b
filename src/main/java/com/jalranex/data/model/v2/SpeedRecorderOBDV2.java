/*
 * Derives the distance of one trip from stored TravelData mileage rows selected by the ignition
 * time set through setIgnitionTime, opening and closing the default Realm on each call.
 */
package com.jalranex.data.model.v2;

import com.jalranex.data.model.AbsSpeedRecorder;
import com.jalranex.data.model.TravelData;
import com.jalranex.helper.TravelDataDBHelper;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * SpeedRecorder for OBDII
 */

public class SpeedRecorderOBDV2 extends AbsSpeedRecorder {
    String ignitionTime;
    double mLastRecordedMileage;
    double firstMileage;


    @Override
    public double getDistance() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults query = TravelDataDBHelper.retrieveTravelDataForIgnitionTime(realm, ignitionTime);
        if (query != null)
            for (TravelData travelData : (RealmResults<TravelData>) query) {
                // Leading rows with zero mileage are skipped. For example, with a first positive
                // mileage of 1000.0 and a last row of 1012.4, the distance is 12.4.
                if (travelData.getMileage() > 0) {
                    double distance = ((RealmResults<TravelData>) query).last().getMileage() - travelData.getMileage();
                    // Closed on each return path so every opened instance is released.
                    realm.close();
                    return distance;
                }
            }
        realm.close();
        // A null query, or rows without any positive mileage, give 0.
        return 0;
    }

    public void setLastRecordedMileage(double mLastRecordedMileage) {
        this.mLastRecordedMileage = mLastRecordedMileage;
    }

    public void setIgnitionTime(String ignitionTime) {
        // Must be set before getDistance to select the trip's rows.
        this.ignitionTime = ignitionTime;
    }

}
