/*
 * Realm operations on TravelData samples. Saving opens and closes its own default Realm instance,
 * while queries and deletes use the caller's Realm. Samples can be selected by tripStartDate,
 * ordered by timestamp, or by ignitionTime, ordered by runningTime; each delete removes the set
 * that the matching query returns. OffsetDBHelper calls the two deletes before removing the
 * related Offset records.
 */
package com.jalranex.helper;

import android.content.Context;

import com.jalranex.data.model.TravelData;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class TravelDataDBHelper {
    public static void saveTravelData(Context context, final TravelData travelData) {

        // Opens a separate default instance, so the save does not depend on any Realm the caller
        // holds.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(travelData);
            }
        });
        // Closed after the transaction completes.
        realm.close();
    }

    /**
     * Returns live results sorted ascending by timestamp, for samples whose tripStartDate equals
     * the given string.
     */
    public static RealmResults<TravelData> retrieveTravelDataForOffsetStartDate(Realm realm, String dateStartTimestamp) {
        RealmQuery<TravelData> query = realm.where(TravelData.class);
        query.equalTo("tripStartDate", dateStartTimestamp);
        RealmResults<TravelData> travelDatas = query.sort("timestamp").findAll();
        return travelDatas;
    }

    public static void deleteTravelDataForOffsetStartDate(Realm realm, String dateStartTimestamp) {
        // The query runs before the transaction, and the live results are then deleted inside a
        // transaction this method opens and commits itself.
        final RealmResults<TravelData> travelDatas = retrieveTravelDataForOffsetStartDate(realm, dateStartTimestamp);
        // The caller must not already be in a transaction on this Realm, or beginTransaction
        // throws.
        realm.beginTransaction();
        travelDatas.deleteAllFromRealm();
        realm.commitTransaction();
    }

    public static RealmResults<TravelData> retrieveTravelDataForIgnitionTime(Realm realm, String ignitionTimestamp) {
        RealmQuery<TravelData> query = realm.where(TravelData.class);
        query.equalTo("ignitionTime", ignitionTimestamp);
        // Sorted ascending by runningTime for samples whose ignitionTime equals the given string.
        RealmResults<TravelData> travelDatas = query.sort("runningTime").findAll();
        return travelDatas;
    }

    public static void deleteTravelDataForIgnitionTime(Realm realm, String ignitionTimestamp) {
        // Same pattern as the start-date delete: query, then a single transaction that removes
        // every match.
        final RealmResults<TravelData> travelDatas = retrieveTravelDataForIgnitionTime(realm, ignitionTimestamp);
        realm.beginTransaction();
        travelDatas.deleteAllFromRealm();
        realm.commitTransaction();
    }
}
