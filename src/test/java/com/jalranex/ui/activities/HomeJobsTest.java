/*
 * Drives HomeActivity, TripsActivity, TripDetailsActivity, HybridCarActivity and LoginActivity
 * under Robolectric against StandInBackend, mostly for accounts signed in through AppDriver. Trips
 * come from recordTrip, which saves samples, posts them through the app's offset upload and stores
 * the refreshed server user. Each call takes the next 30-minute slot after FIRST_TRIP, counted by
 * the static sTrips. Tests wait with StandInBackend.until or runFor, and reach the failure and
 * retry paths by switching the backend down and back with down and reset. Screens are read through
 * valueBeside, through snackbars found by their Material ids, and through the stored user.
 */
package com.jalranex.ui.activities;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalranex.R;
import com.jalranex.StandInBackend;
import com.jalranex.data.model.TripDetail;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.stubs.dongle.UartDongle;
import com.mikepenz.materialdrawer.Drawer;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import retrofit.Callback;

import static com.jalranex.AppDriver.answer;
import static com.jalranex.AppDriver.click;
import static com.jalranex.AppDriver.clickDrawerItem;
import static com.jalranex.AppDriver.fill;
import static com.jalranex.AppDriver.postTrip;
import static com.jalranex.AppDriver.saveSamples;
import static com.jalranex.AppDriver.serverUser;
import static com.jalranex.AppDriver.signIn;
import static com.jalranex.AppDriver.started;
import static com.jalranex.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in driver's home, feed, trips and logout. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** Trips start two days back, 30 minutes apart, in the order they are recorded. */
    private static final long FIRST_TRIP = System.currentTimeMillis() - 2 * 86400_000L;
    /**
     * Even if all 28 recordTrip calls of the class add to one count, the last trip starts 27 × 30
     * min = 13.5 h after FIRST_TRIP, still about 34 h before now, so every trip lies in the past.
     */
    private static int sTrips;

    /**
     * One backend for the whole class; setUp's reset returns it to its starting state before each
     * test.
     */
    @ClassRule
    public static final TestRule BACKEND = StandInBackend.forClass();

    private Application app;

    @Before
    public void setUp() {
        // The reset also lifts a down() left behind by a test that failed before calling reset
        // itself.
        StandInBackend.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void logoutFromTheDrawerDropsTheUserAndOpensLogin() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();

        clickDrawerItem(home.mDrawer, BaseActivity.MENU_LOGOUT);
        Intent login = started(home, LoginActivity.class);
        // The login intent must clear the task, so Home is not left beneath it.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(home.isFinishing());
        // The stored user is cleared after the hand-over, so it is polled rather than checked at
        // once.
        StandInBackend.until(() -> SharePrefHelper.getUser() == null);
    }

    @Test
    public void refusedSessionLogsOutOnANewDay() throws Exception {
        storeARevokedSessionOnANewDay();

        // Home opens with a refused session and a last update from yesterday; it must hand over to
        // LoginActivity and finish.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();
        started(home, LoginActivity.class);
        assertTrue(home.isFinishing());
        StandInBackend.until(() -> SharePrefHelper.getUser() == null);
    }

    @Test
    public void refusedSessionLogsOutOnANewDayWithBluetoothOff() throws Exception {
        storeARevokedSessionOnANewDay();
        // Here the same refusal comes with an OBD address stored and the adapter disabled, and it
        // must still end in login with the user cleared.
        SharePrefHelper.setOBDAddress(UartDongle.ADDRESS);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();
        started(home, LoginActivity.class);
        StandInBackend.until(() -> SharePrefHelper.getUser() == null);
    }

    /** The driver's stored session, revoked by a newer one, last refreshed yesterday. */
    private static void storeARevokedSessionOnANewDay() throws InterruptedException {
        signIn("driver@example.com", "ecodrive1");
        // The first session's user is kept before the second sign-in replaces it.
        User revoked = SharePrefHelper.getUser();
        signIn("driver@example.com", "ecodrive1"); // a new session revokes the first one's token
        // The older user, whose token the second session revoked, is put back as the stored one.
        SharePrefHelper.setUser(revoked);
        // 86400000 ms is 24 h, so the last update falls on the previous day for the tests that
        // call this.
        SharePrefHelper.setLastUpdate(System.currentTimeMillis() - 86400_000L);
    }

    @Test
    public void noStoredUserLogsOut() throws Exception {
        // This test never signs in, so TripsActivity starts with no stored user and must hand over
        // to login and finish.
        TripsActivity trips = Robolectric.buildActivity(TripsActivity.class, TripsActivity.newIntent(app)).setup().get();
        started(trips, LoginActivity.class);
        assertTrue(trips.isFinishing());
    }

    @Test
    public void accountWithAV1DongleSerialIsLoggedOut() throws Exception {
        signIn("classic@example.com", "ecodrive3");
        User user = SharePrefHelper.getUser();
        // The serial set here is the one DongleV2JobsTest installs as its dongle. On this account,
        // Home refuses it with the configuration-error toast.
        user.getDongleVersion().setTerminalSn("864502031234567");
        SharePrefHelper.setUser(user);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();
        started(home, LoginActivity.class);
        assertEquals(app.getString(R.string.login_configuration_account_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeShowsTheLastTripAndTheDrawer() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        // recordTrip(20, 50, 3) gives 121 samples 10 s apart at 50 km/h and 3 l/h, which is 16.67
        // km on 1 l of fuel.
        recordTrip(20, 50, 3);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();

        // The grade shown must equal the stored last trip's score as getScoreDecimal formats it.
        assertEquals(home.mUser.getLastTrip().getScoreDecimal(), text(home, R.id.grade_txt));
        // 1 l over 16.67 km; the value stands beside its label
        assertEquals("6.0", valueBeside(home, R.id.progress_txt));
        Drawer drawer = home.mDrawer;
        click(home.findViewById(R.id.menu_burger));
        // until keeps calling drawn, which draws one frame per call, so the drawer's slide
        // advances until isDrawerOpen turns true.
        StandInBackend.until(() -> drawn(home) && drawer.isDrawerOpen());
        assertEquals("Camille Martin", text(drawer.getHeader(), R.id.home_drawer_user_name));
        assertTrue(drawer.getDrawerItem(BaseActivity.MENU_TRIPS).isEnabled());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // Robolectric's 320x470 has no room under the header
    public void feedPagesRankingsAsTheListScrolls() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        for (int i = 0; i < 11; i++) {
            // Eleven trips 30 min apart, each 10 min at 30 km/h and 2 l/h: 5 km on about 0.33 l.
            recordTrip(10, 30, 2);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();
        RecyclerView feed = home.findViewById(R.id.recycler);
        // The first page holds one ranking, so a count of 1 means page 1 has loaded.
        StandInBackend.until(() -> feed.getAdapter().getItemCount() == 1);

        // One ranking a page. It lies under the header: scrolling brings it up, reaches the end
        // of the list and asks for page 2.
        feed.scrollBy(0, 200);
        // After the scroll, child 0 is the ranking row; its urban score must read as two integers
        // split by a slash.
        TextView urban = feed.getChildAt(0).findViewById(R.id.urban_score);
        assertTrue(urban.getText().toString().matches("\\d+/\\d+"));
        StandInBackend.until(() -> feed.getAdapter().getItemCount() == 2);
    }

    @Test
    public void feedFailureOffersRetry() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        recordTrip(10, 30, 2);
        StandInBackend.down();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();
        RecyclerView feed = home.findViewById(R.id.recycler);
        View[] retry = new View[1];
        // A lambda cannot assign a local, so the one-element array carries out the snackbar action
        // view; the assignment inside the condition stores it on the poll that succeeds.
        StandInBackend.until(() -> (retry[0] = home.findViewById(com.google.android.material.R.id.snackbar_action)) != null);
        // While the backend is down, the feed stays empty and the retry is offered.
        assertEquals(0, feed.getAdapter().getItemCount());

        // The backend is back before the click, so the retried request loads the single ranking.
        StandInBackend.reset();
        click(retry[0]);
        StandInBackend.until(() -> feed.getAdapter().getItemCount() == 1);
    }

    @Test
    public void lastTripOpensItsDetails() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        recordTrip(20, 50, 3);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();

        click(home.findViewById(R.id.grade_txt));
        // Tapping the grade opens the last trip's details, passing its id as the long extra "id";
        // 0 is read when the extra is absent.
        Intent intent = started(home, TripDetailsActivity.class);
        assertEquals(home.mUser.getLastTrip().getId(), intent.getLongExtra("id", 0));
        Activity details = Robolectric.buildActivity(TripDetailsActivity.class, intent).setup().get();
        // 16.67 km is the 20 min at 50 km/h. Waiting for it shows the details have loaded, and
        // their grade is then compared with getScore, not with the getScoreDecimal that Home
        // shows.
        StandInBackend.until(() -> "16.67".equals(text(details, R.id.distance_value)));
        assertEquals(home.mUser.getLastTrip().getScore(), text(details, R.id.grade_txt));
    }

    @Test
    public void unknownTripOffersRetry() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        // No trip with this id is recorded by the test, so the details request fails and a
        // snackbar shows error_request.
        Intent intent = new Intent(app, TripDetailsActivity.class).putExtra("id", 999999L);
        Activity details = Robolectric.buildActivity(TripDetailsActivity.class, intent).setup().get();
        StandInBackend.until(() -> details.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(app.getString(R.string.error_request), text(details, com.google.android.material.R.id.snackbar_text));
    }

    @Test
    public void hybridTripsElectricPartFollowsTheBatteryLevel() throws Exception {
        // The hybrid account signs in through the login form, and Home is built from the intent
        // that login started.
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.newIntent(app)).setup().get();
        fill(login, R.id.login_email, "hybrid@example.com");
        fill(login, R.id.login_password, "ecodrive4");
        click(login.findViewById(R.id.login_connect));
        Intent toHome = started(login, HomeActivity.class);
        recordTrip(20, 50, 3); // 16.67 km, combined
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        click(home.findViewById(R.id.grade_txt));
        // For this account, the grade opens HybridCarActivity instead of TripDetailsActivity.
        Intent intent = started(home, HybridCarActivity.class);
        long id = intent.getLongExtra("id", 0);
        Activity hybrid = Robolectric.buildActivity(HybridCarActivity.class, intent).setup().get();
        RadioButton empty = hybrid.findViewById(R.id.radioButton_0);
        // Before any level is sent, the 0 % button ends up checked and no distance counts as
        // electric.
        StandInBackend.until(empty::isChecked);
        assertEquals("0.0", valueBeside(hybrid, R.id.distance_electrical_txt));

        click(hybrid.findViewById(R.id.radioButton_75));
        click(hybrid.findViewById(R.id.button_send_battery_level));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // Up to 50 rounds of StandInBackend.runFor(100) for the level, read back through the trip
        // request, to become 75; the assertion fails the test after that.
        for (int i = 0; storedBatteryLevel(id) != 75; i++) {
            assertTrue("battery level not stored", i < 50);
            StandInBackend.runFor(100);
        }

        // 75 % of the 1.6 kWh battery at the electric reference of 16 kWh/100 km: 7.5 km.
        Activity again = Robolectric.buildActivity(HybridCarActivity.class, intent).setup().get();
        // A fresh activity must load the stored level, so a checked 75 % button shows the value
        // came back from the backend and not from the first screen.
        RadioButton threeQuarters = again.findViewById(R.id.radioButton_75);
        StandInBackend.until(threeQuarters::isChecked);
        assertEquals("7.5", valueBeside(again, R.id.distance_electrical_txt));
        assertEquals("16.0", valueBeside(again, R.id.avg_speed_electrical_txt));
    }

    @Test
    public void tripsButtonTogglesTracking() throws Exception {
        // The tracking button is checked on the fleet account.
        signIn("fleet@example.com", "ecodrive2");
        recordTrip(20, 50, 3);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();
        Button button = home.findViewById(R.id.button_onoff_trips);
        String on = app.getString(R.string.desactiver_le_suivi);
        String off = app.getString(R.string.activer_le_suivi);
        // The label is polled until it shows either state; whichever it shows becomes the baseline
        // in before.
        StandInBackend.until(() -> on.contentEquals(button.getText()) || off.contentEquals(button.getText()));
        assertEquals(View.VISIBLE, button.getVisibility());
        String before = button.getText().toString();

        // Two taps, each waited on, change the label and bring it back, so the state equals before
        // when the failure check starts.
        click(button);
        StandInBackend.until(() -> !before.contentEquals(button.getText()));
        click(button);
        StandInBackend.until(() -> before.contentEquals(button.getText()));

        // A failed request says so and keeps the state the label shows: the next tap changes it.
        StandInBackend.down();
        click(button);
        String error = app.getString(R.string.error_network_required);
        StandInBackend.until(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        StandInBackend.reset();
        click(button);
        StandInBackend.until(() -> !before.contentEquals(button.getText()));
    }

    @Test
    public void myTripsPagesTheTripList() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        for (int i = 0; i < 11; i++) {
            recordTrip(10, 30, 2);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();
        clickDrawerItem(home.mDrawer, BaseActivity.MENU_TRIPS);
        Intent intent = started(home, TripsActivity.class);

        TripsActivity trips = Robolectric.buildActivity(TripsActivity.class, intent).setup().get();
        ViewPager pager = trips.findViewById(R.id.trips_pager);
        // The pager holds four tabs; only the first fragment's list is paged here.
        assertEquals(4, pager.getAdapter().getCount());
        ListView list = trips.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.list);
        // The first page holds 10 of the 11 trips. Selecting row 9, the last one loaded, reaches
        // the end of the list and asks for the next page, so the count must pass 10.
        StandInBackend.until(() -> list.getCount() == 10);
        list.setSelection(9);
        StandInBackend.until(() -> list.getCount() > 10);
    }

    @Test
    public void myTripsFailureOffersRetry() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        recordTrip(10, 30, 2);
        StandInBackend.down();
        TripsActivity trips = Robolectric.buildActivity(TripsActivity.class, TripsActivity.newIntent(app)).setup().get();
        // The list view is taken while the request is still failing, and the same view is polled
        // after the retry.
        ListView list = trips.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.list);
        View[] retry = new View[1];
        // As in feedFailureOffersRetry, the array carries the snackbar action out of the lambda.
        StandInBackend.until(() -> (retry[0] = trips.findViewById(com.google.android.material.R.id.snackbar_action)) != null);

        StandInBackend.reset();
        click(retry[0]);
        StandInBackend.until(() -> list.getCount() > 0);
    }

    /**
     * Draws one frame of the window: the drawer slides in as its frames are drawn, and
     * Robolectric draws none by itself. Always true.
     */
    private static boolean drawn(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // createBitmap needs a width and height above zero, so this is called only on a window
        // that has been laid out.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    /**
     * A v2 trip of the given minutes at a steady speed and fuel rate, later than the trips before,
     * posted through the app's offset upload; the stored user is then refreshed as Home does.
     */
    private static void recordTrip(int minutes, double kmh, double litresPerHour) throws InterruptedException {
        // minutes × 6 + 1 samples cover both ends of the trip; for example, 20 min gives 121
        // samples from 0 to 1200 s.
        double[] speeds = new double[minutes * 6 + 1]; // one sample every 10 s
        Arrays.fill(speeds, kmh);
        // The start is FIRST_TRIP + 30 min × sTrips, and then sTrips grows; the third call starts
        // 60 min after FIRST_TRIP. The 10 is the sample step in seconds, and the returned ignition
        // time keys the upload.
        String ignitionTime = saveSamples(FIRST_TRIP + 1800_000L * sTrips++, 10, litresPerHour, speeds);
        // A failed upload stops the test here rather than in a later wait.
        assertTrue(postTrip(ignitionTime, 0, 0, 0).success);
        // The server's user replaces the stored one, so Home opens with this trip as the last
        // trip.
        SharePrefHelper.setUser(serverUser());
    }

    /** The value shown after a label in its row. */
    private static String valueBeside(Activity activity, int label) {
        ViewGroup row = (ViewGroup) activity.findViewById(label).getParent();
        // The value is the label's next sibling in the row; for example, a label at index 0 gives
        // the TextView at index 1. A label that is last in its row, or a next child that is not a
        // TextView, throws.
        return ((TextView) row.getChildAt(row.indexOfChild(activity.findViewById(label)) + 1)).getText().toString();
    }

    /** The trip's battery level as the backend keeps it, from the app's /trip/{id} request. */
    private static int storedBatteryLevel(long tripId) throws InterruptedException {
        // answer turns the callback-style ServerRequest.tripDetails call into a returned
        // ServerResult, and the level is read from data.details.
        return answer((Callback<ServerResult<TripDetail>> callback) -> ServerRequest.tripDetails(tripId, callback)).data.details.getBatteryLevel();
    }
}
