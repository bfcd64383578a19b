/*
 * Runs the app's ServerRequest calls against StandInBackend, which the class rule sets up once and
 * reset clears before each test, with a user signed in. The test posts one trip built from saved
 * samples. It then checks that the server priced the trip from its fuel, and that the same CO2
 * appears in the trip list, the refreshed user, the daily stats and the notifications. Each
 * request is handed its Callback by AppDriver.answer, whose return value is what the test reads.
 */
package com.jalranex.network;

import com.jalranex.StandInBackend;
import com.jalranex.data.model.Config;
import com.jalranex.data.model.Notification;
import com.jalranex.data.model.OffsetResult;
import com.jalranex.data.model.StatsResult;
import com.jalranex.data.model.Trip;
import com.jalranex.data.model.User;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

import static com.jalranex.AppDriver.answer;
import static com.jalranex.AppDriver.postTrip;
import static com.jalranex.AppDriver.saveSamples;
import static com.jalranex.AppDriver.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The dashboard calls as the app makes them: what the server computes from a posted trip. */
@RunWith(RobolectricTestRunner.class)
public class ServerRequestTest {

    @ClassRule
    public static final TestRule BACKEND = StandInBackend.forClass();

    /**
     * Set by logIn before every test and used as the state before the trip: credit, emissions and
     * fuel type.
     */
    private User user;

    @Before
    public void logIn() throws Exception {
        StandInBackend.reset();
        user = signIn("driver@example.com", "ecodrive1");
    }

    @Test
    public void offsetIsPricedFromItsFuelAndShowsInTripsUserStatsAndNotifications() throws Exception {
        // The config supplies the fuel ratio and the CO2 price that the expected values below are
        // worked out from.
        Config config = answer(ServerRequest::config).data;
        // A v2 trip that started 10 minutes ago, as OffsetManager stores and sends it: 6 km, 600 s
        // and 0.6 l, no CO2 or price.
        String ignitionTime = saveSamples(System.currentTimeMillis() - 600_000, 150, 3.6, 0, 40, 50, 30, 0);
        // The distance is in metres, the duration in seconds and the fuel in litres, matching the
        // figures in the comment above.
        ServerResult<OffsetResult> posted = postTrip(ignitionTime, 6000, 600, 0.6);

        // The expected CO2 is litres times the ratio of the user's fuel type.
        double co2 = 0.6 * config.getFuelTypeForId(user.fuelTypeId).ratio;
        assertTrue(posted.success);
        // The credit falls by CO2 times co2Price: a credit of 10 with 1.5 of CO2 at a price of 2
        // would come back as 7.
        assertEquals(user.credit - co2 * config.co2Price, posted.data.credit, 0.01);
        assertEquals(user.co2Emmissions + co2, posted.data.co2Emmissions, 0.01);

        // The posted trip is expected first in the list returned by trips(1, 0, ...).
        Trip trip = answer((Callback<ArrayList<Trip>> cb) -> ServerRequest.trips(1, 0, cb)).get(0);
        assertEquals(co2, trip.getCo2Quantity(), 0.01);
        assertEquals(6, trip.getDistance(), 0.01);
        assertEquals(1, trip.getContext()); // 36 km/h on average: urban
        // With 3 as its second argument the same query returns nothing, though the call above
        // found a trip.
        assertTrue(answer((Callback<ArrayList<Trip>> cb) -> ServerRequest.trips(1, 3, cb)).isEmpty());

        User after = answer(ServerRequest::user).data;
        // The user fetched afterwards must name the posted trip as its last trip and hold the
        // credit the post returned.
        assertEquals(trip.id, after.getLastTrip().getId());
        assertEquals(co2, after.getLastTrip().getCo2Quantity(), 0.01);
        assertEquals(posted.data.credit, after.credit, 0.001);
        StatsResult stats = answer(ServerRequest::stats).data;
        // Summed over all days, so the check holds whichever day the trip, started ten minutes
        // earlier, is filed under, even around midnight.
        assertEquals(co2, stats.days.stream().mapToDouble(day -> day.offset).sum(), 0.01);
        // notifications(1, ...) is expected to list this trip's notice first, carrying the same
        // CO2.
        Notification latest = answer((Callback<List<Notification>> cb) -> ServerRequest.notifications(1, cb)).get(0);
        assertEquals(co2, latest.notifData.getCo2(), 0.01);
    }
}
