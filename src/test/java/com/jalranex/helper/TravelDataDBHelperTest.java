/*
 * Exercises TravelDataDBHelper: samples saved with the application context are read back from the
 * default Realm, filtered by trip start date or by ignition time. Four saves, two of them with
 * identifier 1, show that a save replaces the row with the same identifier. They also show that
 * each query returns its rows in a fixed order of its own.
 */
package com.jalranex.helper;

import com.jalranex.data.model.TravelData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;
import io.realm.RealmResults;

import static org.junit.Assert.assertEquals;

/** The samples of a trip: saved on their own Realm, replaced by identifier, read back per trip in order. */
@RunWith(RobolectricTestRunner.class)
public class TravelDataDBHelperTest {

    @Test
    public void samplesAreReplacedByIdentifierAndReadBackInTripOrder() {
        // Identifier 1 is saved twice, and the second save (timestamp 3, running time 100)
        // replaces the first. That leaves samples 1 and 2 for trip A and sample 3 for trip B.
        save(1, "A", "10", 2, 300);
        save(2, "A", "10", 1, 200);
        save(3, "B", "20", 0, 100);
        save(1, "A", "10", 3, 100);

        Realm realm = Realm.getDefaultInstance();
        // For trip A the assertions expect sample 2 first and the replaced sample 1, now at
        // timestamp 3, second.
        RealmResults<TravelData> byStartDate = TravelDataDBHelper.retrieveTravelDataForOffsetStartDate(realm, "A");
        assertEquals(2, byStartDate.size());
        assertEquals(2, byStartDate.get(0).getIdentifier());
        assertEquals(3f, byStartDate.get(1).getTimestamp(), 0);
        // The same two samples fetched by ignition time come back in the other order, 1 then 2, so
        // the two queries do not share one ordering.
        RealmResults<TravelData> byIgnition = TravelDataDBHelper.retrieveTravelDataForIgnitionTime(realm, "10");
        assertEquals(1, byIgnition.get(0).getIdentifier());
        assertEquals(2, byIgnition.get(1).getIdentifier());
        realm.close();
    }

    /**
     * Saves one sample through the helper, setting only the fields the filters and order
     * assertions look at.
     */
    private static void save(long identifier, String tripStartDate, String ignitionTime, float timestamp, long runningTime) {
        TravelData travelData = new TravelData();
        travelData.setIdentifier(identifier);
        travelData.setTripStartDate(tripStartDate);
        travelData.setIgnitionTime(ignitionTime);
        travelData.setTimestamp(timestamp);
        travelData.setRunningTime(runningTime);
        TravelDataDBHelper.saveTravelData(RuntimeEnvironment.getApplication(), travelData);
    }
}
