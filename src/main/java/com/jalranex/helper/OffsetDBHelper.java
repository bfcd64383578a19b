/*
 * Realm operations on Offset records, always run on a Realm the caller supplies and never closes.
 * Offsets can be saved (inserted or updated), listed, listed ordered by ignitionTime, or deleted
 * by dateStart or by ignitionTime. Each delete first removes the matching TravelData through
 * TravelDataDBHelper, then the offsets.
 */
package com.jalranex.helper;

import com.jalranex.data.model.Offset;

import io.realm.Realm;
import io.realm.RealmResults;

public class OffsetDBHelper {
    public static void saveOffset(Realm realm, final Offset offset, String appVersion) {
        // For "v1", auto-refresh is switched off on the caller's Realm during the save, then set
        // back. A null appVersion throws.
        boolean autoRefresh = realm.isAutoRefresh();
        if (appVersion.equals("v1")) {
            realm.setAutoRefresh(false);
        }
        // executeTransaction commits when execute returns and cancels the transaction if it
        // throws.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(offset);
            }
        });
        if (appVersion.equals("v1")) {
            realm.setAutoRefresh(autoRefresh);
        }
    }

    public static void deleteOffset(Realm realm, String dateStartTimestamp) {
        // Travel data is removed in its own transaction before the offsets are deleted in a second
        // one, so the two deletions are not atomic together.
        TravelDataDBHelper.deleteTravelDataForOffsetStartDate(realm, dateStartTimestamp);
        RealmResults<Offset> offsets = realm.where(Offset.class).equalTo("dateStart", dateStartTimestamp).findAll();
        // beginTransaction must not be reached while the caller is already in a transaction on
        // this Realm, or Realm throws.
        realm.beginTransaction();
        offsets.deleteAllFromRealm();
        realm.commitTransaction();
    }

    public static RealmResults<Offset> retrieveOffsets(Realm realm) {
        // Live results that follow later changes to the database, in no defined order.
        return realm.where(Offset.class).findAll();
    }

    public static RealmResults<Offset> retrieveOffsetsOrdered(Realm realm) {
        // ignitionTime is compared as a string, so the ascending order is lexical, not numeric.
        return realm.where(Offset.class).sort("ignitionTime").findAll();
    }

    public static void deleteOffsetByIgnitionTime(Realm realm, String ignitionTimestamp) {
        // Same two-step deletion as deleteOffset, matched on ignitionTime instead of dateStart.
        TravelDataDBHelper.deleteTravelDataForIgnitionTime(realm, ignitionTimestamp);
        RealmResults<Offset> offsets = realm.where(Offset.class).equalTo("ignitionTime", ignitionTimestamp).findAll();
        realm.beginTransaction();
        offsets.deleteAllFromRealm();
        realm.commitTransaction();
    }
}
