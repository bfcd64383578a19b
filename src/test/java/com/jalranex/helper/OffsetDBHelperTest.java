/*
 * Exercises OffsetDBHelper on the app's default Realm under Robolectric. Offsets are saved,
 * replaced when a trip start date repeats, listed plain and ordered, and deleted by start date or
 * by ignition time. The second test also checks that each delete removes the TravelData row with
 * the same start date or ignition time. A Realm is opened before each test and closed after it, so
 * every helper call gets an open Realm on the test's Looper thread.
 */
package com.jalranex.helper;

import com.jalranex.data.model.Offset;
import com.jalranex.data.model.TravelData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;
import io.realm.RealmResults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The offsets of the trips kept on the phone until the server has them, over the app's default Realm. */
@RunWith(RobolectricTestRunner.class)
public class OffsetDBHelperTest {

    /**
     * One Realm per test, opened in open() and closed in close(), and passed to every helper call.
     */
    private Realm realm;

    @Before
    public void open() {
        realm = Realm.getDefaultInstance();
    }

    @After
    public void close() {
        realm.close();
    }

    @Test
    public void saveReplacesByStartDateAndOrderComparesIgnitionTimesAsText() {
        OffsetDBHelper.saveOffset(realm, offset("2024-05-01 08:00:00", "900", 1.0), "v1");
        assertTrue(realm.isAutoRefresh()); // the caller's Realm, on this Looper thread, keeps refreshing
        OffsetDBHelper.saveOffset(realm, offset("2024-05-02 08:00:00", "1000", 2.0), "v2");
        // Same start date as the first save, so this replaces that offset rather than adding one:
        // the count below stays 2 and the kept row has co2 3.0.
        OffsetDBHelper.saveOffset(realm, offset("2024-05-01 08:00:00", "900", 3.0), "v2");

        assertEquals(2, OffsetDBHelper.retrieveOffsets(realm).size());
        RealmResults<Offset> ordered = OffsetDBHelper.retrieveOffsetsOrdered(realm);
        // The test's name says ignition times are compared as text, where "1000" sorts before
        // "900" because '1' precedes '9'. Index 1 is then the replaced offset.
        assertEquals("1000", ordered.get(0).getIgnitionTime());
        assertEquals(3.0, ordered.get(1).getCo2(), 0);
    }

    @Test
    public void deletesTakeTheTripsTravelDataAlong() {
        String[][] trips = {{"A", "10"}, {"B", "20"}, {"C", "30"}};
        for (int i = 0; i < trips.length; i++) {
            // Each trip gets an offset and a TravelData with the same start date and ignition
            // time, so each delete below has a matching row in both tables.
            OffsetDBHelper.saveOffset(realm, offset(trips[i][0], trips[i][1], 1.0), "v2");
            TravelData travelData = new TravelData();
            travelData.setIdentifier(i);
            travelData.setTripStartDate(trips[i][0]);
            travelData.setIgnitionTime(trips[i][1]);
            // TravelData goes through a helper that takes the application rather than this Realm;
            // the query below still finds these rows in the same default Realm.
            TravelDataDBHelper.saveTravelData(RuntimeEnvironment.getApplication(), travelData);
        }

        OffsetDBHelper.deleteOffset(realm, "A");
        // "20" is trip B's ignition time, so after deleting A by date and B by ignition time only
        // C is left in both tables.
        OffsetDBHelper.deleteOffsetByIgnitionTime(realm, "20");

        RealmResults<Offset> offsets = OffsetDBHelper.retrieveOffsets(realm);
        assertEquals(1, offsets.size());
        assertEquals("C", offsets.get(0).getDateStart());
        RealmResults<TravelData> left = realm.where(TravelData.class).findAll();
        assertEquals(1, left.size());
        assertEquals("C", left.get(0).getTripStartDate());
    }

    /**
     * Builds an unmanaged Offset with just the three fields the assertions read.
     */
    private static Offset offset(String dateStart, String ignitionTime, double co2) {
        Offset offset = new Offset();
        offset.setDateStart(dateStart);
        offset.setIgnitionTime(ignitionTime);
        offset.setCo2(co2);
        return offset;
    }
}
