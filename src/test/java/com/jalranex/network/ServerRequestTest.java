package com.jalranex.network;

import com.jalranex.StandInBackend;
import com.jalranex.data.model.Config;
import com.jalranex.data.model.Notification;
import com.jalranex.data.model.Offset;
import com.jalranex.data.model.OffsetRequestBody;
import com.jalranex.data.model.OffsetResult;
import com.jalranex.data.model.StatsResult;
import com.jalranex.data.model.TravelData;
import com.jalranex.data.model.TravelDataRequestBody;
import com.jalranex.data.model.Trip;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.helper.TravelDataDBHelper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import io.realm.Realm;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The dashboard calls as the app makes them: what the server computes from a posted trip, and its refusals. */
@RunWith(RobolectricTestRunner.class)
public class ServerRequestTest {

    private User user;

    @BeforeClass
    public static void startBackend() throws Exception {
        StandInBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        StandInBackend.stop();
    }

    @Before
    public void logIn() throws Exception {
        StandInBackend.reset();
        ServerResult<User> login = answer(cb -> ServerRequest.login("driver@example.com", "ecodrive1", cb));
        user = login.data;
        SharePrefHelper.setUser(user); // as LoginActivity does
    }

    @Test
    public void offsetIsPricedFromItsFuelAndShowsInTripsUserStatsAndNotifications() throws Exception {
        Config config = answer(ServerRequest::config).data;
        ServerResult<OffsetResult> posted = answer(cb -> ServerRequest.offset(v2Offset(6000, 600, 0.6), cb));

        double co2 = 0.6 * config.getFuelTypeForId(user.fuelTypeId).ratio;
        assertTrue(posted.success);
        assertEquals(user.credit - co2 * config.co2Price, posted.data.credit, 0.01);
        assertEquals(user.co2Emmissions + co2, posted.data.co2Emmissions, 0.01);

        Trip trip = answer((Callback<ArrayList<Trip>> cb) -> ServerRequest.trips(1, 0, cb)).get(0);
        assertEquals(co2, trip.getCo2Quantity(), 0.01);
        assertEquals(6, trip.getDistance(), 0.01);
        assertEquals(1, trip.getContext()); // 36 km/h on average: urban
        assertTrue(answer((Callback<ArrayList<Trip>> cb) -> ServerRequest.trips(1, 3, cb)).isEmpty());

        User after = answer(ServerRequest::user).data;
        assertEquals(trip.id, after.getLastTrip().getId());
        assertEquals(co2, after.getLastTrip().getCo2Quantity(), 0.01);
        assertEquals(posted.data.credit, after.credit, 0.001);
        StatsResult stats = answer(ServerRequest::stats).data;
        assertEquals(co2, stats.days.stream().mapToDouble(day -> day.offset).sum(), 0.01);
        Notification latest = answer((Callback<List<Notification>> cb) -> ServerRequest.notifications(1, cb)).get(0);
        assertEquals(co2, latest.notifData.getCo2(), 0.01);
    }

    @Test
    public void refusalsAnswerSuccessFalseWithTheirMessage() throws Exception {
        ServerResult<Void> change = answer(cb -> ServerRequest.passwordChange("ecodrive9", "ecodrive3", cb));
        assertFalse(change.success);
        assertEquals("The current password is wrong.", change.message);

        user.token = "expired";
        SharePrefHelper.setUser(user);
        ServerResult<User> refused = answer(ServerRequest::user);
        assertFalse(refused.success);
        assertEquals("Invalid token", refused.message);
    }

    /**
     * A v2 trip that started 10 minutes ago, as OffsetManager stores and sends it: distance in m,
     * duration in s, fuel in l, no CO2 or price, and its samples from the app's Realm.
     */
    private OffsetRequestBody v2Offset(double distance, long duration, double litres) {
        String ignitionTime = new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(new Date(System.currentTimeMillis() - duration * 1000));
        double[] speeds = {0, 40, 50, 30, 0};
        for (int i = 0; i < speeds.length; i++) {
            TravelData sample = new TravelData();
            sample.setIdentifier(i);
            sample.setIgnitionTime(ignitionTime);
            sample.setRunningTime(i * duration / (speeds.length - 1));
            sample.setSpeed(speeds[i]);
            sample.setFuelRate(3.6);
            TravelDataDBHelper.saveTravelData(RuntimeEnvironment.getApplication(), sample);
        }
        Offset offset = new Offset(user.id, distance, ignitionTime, "VF15RBF0A12345678", "6", "Sinocastel", "15",
                "Andr.3.8.25(158)", duration, litres);
        offset.setIgnitionTime(ignitionTime);
        Realm realm = Realm.getDefaultInstance();
        OffsetRequestBody body = new OffsetRequestBody(offset, new TravelDataRequestBody(TravelDataDBHelper.retrieveTravelDataForIgnitionTime(realm, ignitionTime)));
        realm.close();
        return body;
    }

    /** Sends one request through the app's callback and runs the main looper until it answers. */
    private static <T> T answer(Consumer<Callback<T>> request) throws InterruptedException {
        AtomicReference<T> body = new AtomicReference<>();
        AtomicReference<RetrofitError> error = new AtomicReference<>();
        request.accept(new Callback<T>() {
            @Override
            public void success(T t, Response response) {
                body.set(t);
            }

            @Override
            public void failure(RetrofitError e) {
                error.set(e);
            }
        });
        StandInBackend.until(() -> body.get() != null || error.get() != null);
        if (error.get() != null) {
            throw error.get();
        }
        return body.get();
    }
}
