/*
 * Drives the app's background trip flow under Robolectric: ElmAdapter answers OBDService,
 * OffsetManager measures the trip, and stopping it saves an offset that is uploaded to
 * StandInBackend, lowering the signed-in user's credit. Each test starts from a reset backend, no
 * OffsetManager instance and an enabled Bluetooth adapter. Robolectric only records the services
 * the app starts, so follow builds and starts the next one, and each test destroys it after the
 * trip ends. Waiting happens in real time through waitFor or awaitRequests, while the main
 * looper's clock moves only when a test calls idle or idleFor.
 */
package com.jalranex.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.jalranex.AppDriver;
import com.jalranex.R;
import com.jalranex.StandInBackend;
import com.jalranex.application.JalraNexApplication;
import com.jalranex.data.manager.OffsetManager;
import com.jalranex.data.model.Offset;
import com.jalranex.data.model.User;
import com.jalranex.helper.OffsetDBHelper;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.receiver.ActivityRecognitionReceiver;
import com.jalranex.receiver.NetworkChangeReceiver;
import com.jalranex.stubs.elm.ElmAdapter;
import com.jalranex.util.DateUtils;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

import static com.jalranex.AppDriver.cacheConfig;
import static com.jalranex.AppDriver.clearInstance;
import static com.jalranex.AppDriver.login;
import static com.jalranex.AppDriver.pairAdapter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A v1 trip recorded from the ELM327 stand-in (or GPS) and uploaded, the
 * upload retried when the network returns, the automatic start on a movement, and the
 * notifications of all this.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    /**
     * The intent extra under which detect places its ActivityRecognitionResult for the app's code
     * to read back.
     */
    private static final String EXTRA_ACTIVITY_RESULT = "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT";

    @ClassRule
    public static final TestRule BACKEND = StandInBackend.forClass();

    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInBackend.reset();
        app = RuntimeEnvironment.getApplication();
        clearInstance(OffsetManager.class); // each test starts without one, as the app does
        // Every test pairs or records with this adapter reported as enabled.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @Test
    public void tripReadsTheAdapterThenStopSavesAndUploads() throws Exception {
        // plugIn with no arguments gives an adapter that answers every command; the next test's
        // argument names a command it leaves unanswered.
        ElmAdapter adapter = ElmAdapter.plugIn();
        double credit = signIn().credit;
        pairAdapter();
        // Pairing already asks for speeds and fuel rates, so their counts are taken here and the
        // trip's readings are counted from these offsets.
        int pairingSpeeds = adapter.getSpeeds().size();
        int pairingFuelRates = Collections.frequency(adapter.getReceived(), "015E");
        OffsetManager manager = startTrip();
        ServiceController<OBDService> obd = follow(OBDService.class);
        assertNull(shadowOf(app).getNextStartedService()); // the car gives the speed: no GPS

        // Three rounds 10 s apart: the clock moves on once the app has taken a round's speed,
        // which it does before it asks the fuel rate.
        for (int round = 1; round < 3; round++) {
            // Round r is complete once the adapter has received its r-th fuel-rate request of the
            // trip; only then does the clock move 10 s, so no round is skipped.
            awaitRequests(adapter, "015E", pairingFuelRates + round);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
        // The third round has no clock step after it, which leaves two 10 s intervals, 20 s in
        // all.
        awaitRequests(adapter, "015E", pairingFuelRates + 3);
        // The distance is the mean of the three speeds in km/h, divided by 3.6 to get m/s, over 20
        // s. For example, readings of 36, 54 and 72 average 54 km/h, which is 15 m/s and gives 300
        // m.
        double average = adapter.getSpeeds().subList(pairingSpeeds, pairingSpeeds + 3).stream()
                .mapToInt(Integer::intValue).average().getAsDouble();
        assertEquals(average / 3.6 * 20, manager.getDistance(), 0.01); // every reading counts
        assertTrue(manager.getConsumption() > 0);
        // Speed, fuel rate and RPM were all requested during the trip.
        assertTrue(adapter.getReceived().containsAll(Arrays.asList("010D", "015E", "010C")));
        // The trip is stopped first; the service is then destroyed, as the system would do after
        // the stop.
        manager.stop();
        obd.destroy();
        // The credit drops only when the saved offset has reached the backend, and after that no
        // offset may still be stored.
        waitFor(() -> SharePrefHelper.getUser().credit < credit);
        assertEquals(0, pendingOffsets());
    }

    @Test
    public void withoutObdSpeedGpsGivesTheDistanceAndALostAdapterEndsTheTrip() throws Exception {
        ElmAdapter adapter = ElmAdapter.plugIn("010D"); // a car that gives no speed
        double credit = signIn().credit;
        pairAdapter();
        SharePrefHelper.setPlaybulbAddress("00:1D:A5:00:00:0B"); // a Playbulb light lights the trip
        // A trip with a light address set starts three services, light, OBD and then GPS, and
        // follow checks each one against the next recorded intent.
        OffsetManager manager = startTrip();
        follow(LightService.class);
        ServiceController<OBDService> obd = follow(OBDService.class);
        ServiceController<LocationService> gps = follow(LocationService.class);

        // The first fix is at the start point and is the reference for the distance.
        drive(0, 0);
        drive(0.00075, 15); // 55 m further at 54 km/h
        // Longitude alone changes, at latitude 48.85, where one degree is about 73.3 km, so
        // 0.00075 degrees is about 55 m; the 2 m delta absorbs the rounding.
        assertEquals(55, manager.getDistance(), 2);
        // Fuel readings still come from the adapter, which answers everything except the speed.
        waitFor(() -> manager.getConsumption() > 0);

        // Losing the adapter ends the trip without any call to stop.
        adapter.unplug();
        waitFor(() -> !manager.isRunning());
        // The trip's end stops the services, which the system then destroys.
        obd.destroy();
        gps.destroy();
        // The trip ended by the lost adapter is uploaded all the same.
        waitFor(() -> SharePrefHelper.getUser().credit < credit);
    }

    @Test
    public void offlineTripWaitsForTheNetworkThenTheReceiverTurnsItselfOff() throws Exception {
        ElmAdapter.plugIn();
        double credit = signIn().credit;
        pairAdapter();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connection can be restored later.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the stopped trip cannot be uploaded and stays in the offset
        // store.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        OffsetManager manager = startTrip();
        ServiceController<OBDService> obd = follow(OBDService.class);
        waitFor(() -> manager.getDistance() > 0);
        manager.stop();
        obd.destroy();
        // The pending offset has switched NetworkChangeReceiver on, so that it hears the next
        // connectivity change.
        assertEquals(1, pendingOffsets());
        ComponentName receiver = new ComponentName(app, NetworkChangeReceiver.class);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(receiver));

        // A broadcast that still reports a disconnected mobile network must neither upload the
        // trip nor disable the receiver.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Lets StandInBackend run for a spell, so that any upload started by the broadcast would
        // show in the count below.
        StandInBackend.runFor(500);
        assertEquals(1, pendingOffsets()); // a change that leaves the phone offline: still waiting
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(receiver));

        // With the saved network back, the broadcast triggers the upload, and once the store is
        // empty the receiver is expected to be disabled.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> pendingOffsets() == 0);
        assertTrue(SharePrefHelper.getUser().credit < credit);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager().getComponentEnabledSetting(receiver));
    }

    @Test
    public void movementStartsAV1TripAndStandingStillDoesNot() throws Exception {
        ElmAdapter.plugIn();
        signIn();
        pairAdapter();
        // A STILL report at confidence 90 starts nothing: no manager is created and no service is
        // recorded.
        detect(DetectedActivity.STILL, 90);
        assertFalse(OffsetManager.isInitialized());
        assertNull(shadowOf(app).getNextStartedService());

        // IN_VEHICLE at confidence 80 creates and starts the manager, and OBDService is the first
        // service it starts.
        detect(DetectedActivity.IN_VEHICLE, 80);
        OffsetManager manager = OffsetManager.getInstance();
        assertTrue(manager.isRunning());
        assertEquals(OBDService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The activity kept by the intent service maps to the name "transport".
        assertEquals("transport", ActivityRecognitionChangeIntentService.activityType2Name(
                ActivityRecognitionChangeIntentService.getsCurrentActivity().getType()));
        manager.stop();
    }

    @Test
    public void tripNotificationsRecordingOutOfCreditAndOffset() throws Exception {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The application has created the push channel by the time the test runs.
        assertNotNull(notifications.getNotificationChannel(JalraNexApplication.JALRANEX_PUSH_CHANNEL_ID));
        ElmAdapter.plugIn();
        User user = signIn();
        // Stored so that the trip starts knowing the user has no credit left.
        user.credit = 0; // the credit last heard of is used up
        SharePrefHelper.setUser(user);
        pairAdapter();
        OffsetManager manager = startTrip();
        ServiceController<OBDService> obd = follow(OBDService.class);
        // Notification id 1 is the recording notice shown while the trip runs.
        assertEquals(app.getString(R.string.notification_offsetting), text(shadowOf(notifications).getNotification(1)));

        // The out-of-credit notice, id 3, follows once the trip is running; the distance check
        // makes sure adapter readings have arrived as well.
        waitFor(() -> shadowOf(notifications).getNotification(3) != null && manager.getDistance() > 0);
        assertEquals(app.getString(R.string.notification_out_off_credit), text(shadowOf(notifications).getNotification(3)));
        manager.stop();
        // Stopping the trip removes the recording notice.
        assertNull(shadowOf(notifications).getNotification(1));
        obd.destroy();
        // Notification id 2 carries the stopped trip's CO2 and price, formatted with the app's
        // string resource.
        assertEquals(String.format(app.getString(R.string.notification_offseted), manager.getCO2(), manager.getPrice()),
                text(shadowOf(notifications).getNotification(2)));
    }

    @Test
    public void refusedTokenNotifiesOnceAndSignsOut() throws Exception {
        signIn();
        login("classic@example.com", "ecodrive3"); // signed in on another phone: the token stored here is no longer valid
        // The stored trip gives syncServer something to send with the refused token.
        saveTrip();
        // The manager is set up without starting a trip, and syncServer alone sends what is
        // stored.
        OffsetManager manager = OffsetManager.getInstanceWithContext(app);
        manager.init(app);
        manager.syncServer();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 100 is the invalid-token notice, and the refusal also removes the stored
        // user.
        waitFor(() -> shadowOf(notifications).getNotification(100) != null);
        assertEquals(app.getString(R.string.notification_invalid_token), text(shadowOf(notifications).getNotification(100)));
        assertNull(SharePrefHelper.getUser());

        // The refused trip is sent again and refused again, but within the window nothing more
        // is notified.
        long notified = SharePrefHelper.getInvalidTokenNotificationLastDate();
        StandInBackend.runFor(1000);
        assertEquals(notified, SharePrefHelper.getInvalidTokenNotificationLastDate());
        assertEquals(1, pendingOffsets());

        // Dropping the trip ends the resending, so that no answer reaches the next test.
        Realm realm = Realm.getDefaultInstance();
        // Deleted by the start date of the only pending offset.
        OffsetDBHelper.deleteOffset(realm, OffsetDBHelper.retrieveOffsets(realm).first().getDateStart());
        realm.close();
        StandInBackend.runFor(1000);
    }

    /** Signs the v1 account in through the backend and keeps the user and config as login does. */
    private static User signIn() throws InterruptedException {
        User user = AppDriver.signIn("classic@example.com", "ecodrive3");
        cacheConfig();
        return user;
    }

    /**
     * Builds the manager, initialises it with the application and starts it with start(true);
     * every trip in this class begins here and is checked to be running at once.
     */
    private OffsetManager startTrip() {
        OffsetManager manager = OffsetManager.getInstanceWithContext(app);
        manager.init(app);
        manager.start(true);
        assertTrue(manager.isRunning());
        return manager;
    }

    /** Runs the next service the app started, as the system does; it must be of type. */
    private <T extends Service> ServiceController<T> follow(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // create and startCommand(0, 1) run onCreate and onStartCommand with the app's own intent.
        // The controller is returned so that the test can destroy the service once the trip ends.
        return Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }

    /** A GPS fix at a point east of the start, at speed (m/s). */
    private void drive(double longitude, float speed) {
        // The main looper's clock moves one second before each fix, so that consecutive fixes are
        // a second apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // Latitude stays fixed, so the distance between fixes comes from longitude alone.
        fix.setLatitude(48.85);
        fix.setLongitude(2.35 + longitude);
        fix.setSpeed(speed);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        fix.setAccuracy(5);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Runs the location callbacks the simulated fix posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Play services' report of a detected activity, sent through the app's pending intent. */
    private void detect(int type, int confidence) throws PendingIntent.CanceledException {
        Intent report = new Intent().putExtra(EXTRA_ACTIVITY_RESULT, new ActivityRecognitionResult(
                new DetectedActivity(type, confidence), System.currentTimeMillis(), SystemClock.elapsedRealtime()));
        // Sending the app's own pending intent records a start of
        // ActivityRecognitionChangeIntentService. The test takes that intent and runs handleIntent
        // itself, because Robolectric does not run started services.
        ActivityRecognitionReceiver.getActivityRecognitionPendingIntent(app).send(app, 0, report);
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildIntentService(ActivityRecognitionChangeIntentService.class, started).create().handleIntent();
        // Lets whatever the service posted to the main thread run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A v1 trip of 2 km as OffsetManager.stop saves it, not uploaded yet. */
    private static void saveTrip() {
        User user = SharePrefHelper.getUser();
        long end = System.currentTimeMillis();
        Realm realm = Realm.getDefaultInstance();
        // The constructor takes the user's id, the numbers and strings of a 2000 m, 240 s trip
        // that ends now, and the tag "v1".
        OffsetDBHelper.saveOffset(realm, new Offset(user.id, 0.3, 0.45, 2000, DateUtils.formatSQL(end - 240000),
                DateUtils.formatSQL(end), "", "6", "Fuel Injection", "15", "Andr.3.8.25(158)", 30, 240, 0.13), "v1");
        realm.close();
    }

    private static int pendingOffsets() {
        Realm realm = Realm.getDefaultInstance();
        // Counts the offsets still stored, that is, not yet uploaded or deleted.
        int count = OffsetDBHelper.retrieveOffsets(realm).size();
        realm.close();
        return count;
    }

    private static String text(Notification notification) {
        // String.valueOf turns a missing text into "null", so assertEquals reports a mismatch
        // instead of throwing.
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** Waits, the clock standing still, until the adapter has been sent the command count times. */
    private static void awaitRequests(ElmAdapter adapter, String command, int count) throws InterruptedException {
        // Polls every 5 ms of real time for up to 20 s without idling the looper, so the adapter's
        // requests arrive while the clock stays where the round left it.
        for (int waited = 0; Collections.frequency(adapter.getReceived(), command) < count; waited += 5) {
            assertTrue("timed out", waited < 20000);
            Thread.sleep(5);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // StandInBackend.run returns false when done has not held within the 20000 limit.
        assertTrue("timed out", StandInBackend.run(done, 20000));
    }
}
