package com.jalranex.ui.activities;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalranex.R;
import com.jalranex.StandInBackend;
import com.jalranex.data.model.Offset;
import com.jalranex.data.model.OffsetRequestBody;
import com.jalranex.data.model.OffsetResult;
import com.jalranex.data.model.TravelData;
import com.jalranex.data.model.TravelDataRequestBody;
import com.jalranex.data.model.TripDetail;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.helper.TravelDataDBHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.mikepenz.materialdrawer.Drawer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import io.realm.Realm;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7, J12 to J17: a signed-in driver's home, feed, trips and logout. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** Trips start two days back, 30 minutes apart, in the order they are recorded. */
    private static final long FIRST_TRIP = System.currentTimeMillis() - 2 * 86400_000L;
    private static int sTrips;
    private static long sNextRow = 1;

    private Application app;

    @BeforeClass
    public static void startBackend() throws Exception {
        StandInBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        StandInBackend.stop();
    }

    @Before
    public void setUp() {
        StandInBackend.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void j7LogoutFromTheDrawerDropsTheUserAndOpensLogin() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();

        clickDrawerItem(home, BaseActivity.MENU_LOGOUT);
        Intent login = started(home, LoginActivity.class);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(home.isFinishing());
        StandInBackend.until(() -> SharePrefHelper.getUser() == null);
    }

    @Test
    public void j7RefusedSessionLogsOutOnANewDay() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        User revoked = SharePrefHelper.getUser();
        signIn("driver@example.com", "ecodrive1"); // a new session revokes the first one's token
        SharePrefHelper.setUser(revoked);
        SharePrefHelper.setLastUpdate(System.currentTimeMillis() - 86400_000L);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();
        started(home, LoginActivity.class);
        assertTrue(home.isFinishing());
        StandInBackend.until(() -> SharePrefHelper.getUser() == null);
    }

    @Test
    public void j7NoStoredUserLogsOut() throws Exception {
        TripsActivity trips = Robolectric.buildActivity(TripsActivity.class, TripsActivity.newIntent(app)).setup().get();
        started(trips, LoginActivity.class);
        assertTrue(trips.isFinishing());
    }

    @Test
    public void j7AccountWithAV1DongleSerialIsLoggedOut() throws Exception {
        signIn("classic@example.com", "ecodrive3");
        User user = SharePrefHelper.getUser();
        user.getDongleVersion().setTerminalSn("864502031234567");
        SharePrefHelper.setUser(user);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();
        started(home, LoginActivity.class);
        assertEquals(app.getString(R.string.login_configuration_account_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j12HomeShowsTheLastTripAndTheDrawer() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        recordTrip(20, 50, 3);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();

        assertEquals(home.mUser.getLastTrip().getScoreDecimal(), text(home, R.id.grade_txt));
        Drawer drawer = home.mDrawer;
        click(home.findViewById(R.id.menu_burger));
        StandInBackend.until(() -> drawn(home) && drawer.isDrawerOpen());
        assertEquals("Camille Martin", ((TextView) drawer.getHeader().findViewById(R.id.home_drawer_user_name)).getText().toString());
        assertTrue(drawer.getDrawerItem(BaseActivity.MENU_TRIPS).isEnabled());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // Robolectric's 320x470 has no room under the header
    public void j13FeedPagesRankingsAsTheListScrolls() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        for (int i = 0; i < 11; i++) {
            recordTrip(10, 30, 2);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();
        RecyclerView feed = home.findViewById(R.id.recycler);
        StandInBackend.until(() -> feed.getAdapter().getItemCount() == 1);

        // One ranking a page. It lies under the header: scrolling brings it up, reaches the end
        // of the list and asks for page 2.
        feed.scrollBy(0, 200);
        TextView urban = feed.getChildAt(0).findViewById(R.id.urban_score);
        assertTrue(urban.getText().toString().matches("\\d+/\\d+"));
        StandInBackend.until(() -> feed.getAdapter().getItemCount() == 2);
    }

    @Test
    public void j13FeedFailureOffersRetry() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        recordTrip(10, 30, 2);
        try (ServerSocket closed = new ServerSocket(0)) {
            StandInBackend.pointAt("http://127.0.0.1:" + closed.getLocalPort());
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();
        RecyclerView feed = home.findViewById(R.id.recycler);
        View[] retry = new View[1];
        StandInBackend.until(() -> (retry[0] = home.findViewById(com.google.android.material.R.id.snackbar_action)) != null);
        assertEquals(0, feed.getAdapter().getItemCount());

        StandInBackend.reset();
        click(retry[0]);
        StandInBackend.until(() -> feed.getAdapter().getItemCount() == 1);
    }

    @Test
    public void j14LastTripOpensItsDetails() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        recordTrip(20, 50, 3);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();

        click(home.findViewById(R.id.grade_txt));
        Intent intent = started(home, TripDetailsActivity.class);
        assertEquals(home.mUser.getLastTrip().getId(), intent.getLongExtra("id", 0));
        Activity details = Robolectric.buildActivity(TripDetailsActivity.class, intent).setup().get();
        StandInBackend.until(() -> "16.67".equals(text(details, R.id.distance_value)));
        assertEquals(home.mUser.getLastTrip().getScore(), text(details, R.id.grade_txt));
    }

    @Test
    public void j14UnknownTripOffersRetry() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        Intent intent = new Intent(app, TripDetailsActivity.class).putExtra("id", 999999L);
        Activity details = Robolectric.buildActivity(TripDetailsActivity.class, intent).setup().get();
        StandInBackend.until(() -> details.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(app.getString(R.string.error_request), text(details, com.google.android.material.R.id.snackbar_text));
    }

    @Test
    public void j15HybridTripSendsTheBatteryLevel() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        recordTrip(20, 50, 3);
        long id = SharePrefHelper.getUser().getLastTrip().getId();
        Intent intent = new Intent(app, HybridCarActivity.class).putExtra("id", id);
        Activity hybrid = Robolectric.buildActivity(HybridCarActivity.class, intent).setup().get();
        RadioButton empty = hybrid.findViewById(R.id.radioButton_0);
        StandInBackend.until(empty::isChecked);

        click(hybrid.findViewById(R.id.radioButton_75));
        click(hybrid.findViewById(R.id.button_send_battery_level));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        for (int i = 0; storedBatteryLevel(id) != 75; i++) {
            assertTrue("battery level not stored", i < 50);
            StandInBackend.runFor(100);
        }

        Activity again = Robolectric.buildActivity(HybridCarActivity.class, intent).setup().get();
        RadioButton threeQuarters = again.findViewById(R.id.radioButton_75);
        StandInBackend.until(threeQuarters::isChecked);
    }

    @Test
    public void j16TripsButtonTogglesTracking() throws Exception {
        signIn("fleet@example.com", "ecodrive2");
        recordTrip(20, 50, 3);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();
        Button button = home.findViewById(R.id.button_onoff_trips);
        String on = app.getString(R.string.desactiver_le_suivi);
        String off = app.getString(R.string.activer_le_suivi);
        StandInBackend.until(() -> on.contentEquals(button.getText()) || off.contentEquals(button.getText()));
        assertEquals(View.VISIBLE, button.getVisibility());
        String before = button.getText().toString();

        click(button);
        StandInBackend.until(() -> !before.contentEquals(button.getText()));
        click(button);
        StandInBackend.until(() -> before.contentEquals(button.getText()));
    }

    @Test
    public void j17MyTripsPagesTheTripList() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        for (int i = 0; i < 11; i++) {
            recordTrip(10, 30, 2);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();
        clickDrawerItem(home, BaseActivity.MENU_TRIPS);
        Intent intent = started(home, TripsActivity.class);

        TripsActivity trips = Robolectric.buildActivity(TripsActivity.class, intent).setup().get();
        ViewPager pager = trips.findViewById(R.id.trips_pager);
        assertEquals(4, pager.getAdapter().getCount());
        ListView list = trips.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.list);
        StandInBackend.until(() -> list.getCount() == 10);
        list.setSelection(9);
        StandInBackend.until(() -> list.getCount() > 10);
    }

    @Test
    public void j17MyTripsFailureOffersRetry() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        recordTrip(10, 30, 2);
        try (ServerSocket closed = new ServerSocket(0)) {
            StandInBackend.pointAt("http://127.0.0.1:" + closed.getLocalPort());
        }
        TripsActivity trips = Robolectric.buildActivity(TripsActivity.class, TripsActivity.newIntent(app)).setup().get();
        ListView list = trips.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.list);
        View[] retry = new View[1];
        StandInBackend.until(() -> (retry[0] = trips.findViewById(com.google.android.material.R.id.snackbar_action)) != null);

        StandInBackend.reset();
        click(retry[0]);
        StandInBackend.until(() -> list.getCount() > 0);
    }

    /** Scrolls the drawer's list to the item and taps it. */
    private static void clickDrawerItem(BaseActivity activity, int identifier) {
        RecyclerView list = activity.mDrawer.getRecyclerView();
        int position = activity.mDrawer.getPosition(identifier);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The next activity that activity started of the given class; earlier ones are passed over. */
    private static Intent started(Activity activity, Class<? extends Activity> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        StandInBackend.until(() -> {
            Intent intent;
            while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** A tap, then the frame after it (ButterKnife ignores clicks until the looper ran once). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Draws one frame of the window: the drawer slides in as its frames are drawn, and
     * Robolectric draws none by itself. Always true.
     */
    private static boolean drawn(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A real login request; the user is stored as LoginActivity stores it. */
    private static void signIn(String email, String password) throws InterruptedException {
        ServerResult<User> result = answer(callback -> ServerRequest.login(email, password, callback));
        assertTrue(result.success);
        SharePrefHelper.setUser(result.data);
    }

    /**
     * A v2 trip of the given minutes at a steady speed and fuel rate, later than the trips before,
     * posted through the app's offset upload; the stored user is then refreshed as Home does.
     */
    private static void recordTrip(int minutes, double kmh, double litresPerHour) throws InterruptedException {
        String ignitionTime = new SimpleDateFormat("yyMMddHHmmss").format(new Date(FIRST_TRIP + 1800_000L * sTrips++));
        for (int s = 0; s <= minutes * 60; s += 10) {
            TravelData row = new TravelData();
            row.setIdentifier(sNextRow++);
            row.setIgnitionTime(ignitionTime);
            row.setRunningTime(s);
            row.setSpeed(kmh);
            row.setFuelRate(litresPerHour);
            TravelDataDBHelper.saveTravelData(RuntimeEnvironment.getApplication(), row);
        }
        Offset offset = new Offset(SharePrefHelper.getUser().id, 0, ignitionTime, "VF1TEST", "6", "Sinocastel", "15", "Andr.3.8.25(158)", 0, 0);
        offset.setIgnitionTime(ignitionTime);
        Realm realm = Realm.getDefaultInstance();
        OffsetRequestBody body = new OffsetRequestBody(offset, new TravelDataRequestBody(
                TravelDataDBHelper.retrieveTravelDataForIgnitionTime(realm, ignitionTime)));
        assertTrue(answer((Callback<ServerResult<OffsetResult>> callback) -> ServerRequest.offset(body, callback)).success);
        TravelDataDBHelper.deleteTravelDataForIgnitionTime(realm, ignitionTime);
        realm.close();

        ServerResult<User> user = answer(ServerRequest::user);
        assertTrue(user.success);
        SharePrefHelper.setUser(user.data);
    }

    /** The trip's battery level as the backend keeps it, from the app's /trip/{id} request. */
    private static int storedBatteryLevel(long tripId) throws InterruptedException {
        return answer((Callback<ServerResult<TripDetail>> callback) -> ServerRequest.tripDetails(tripId, callback)).data.details.getBatteryLevel();
    }

    /** Makes one of the app's requests and waits for its answer. */
    private static <T> T answer(Consumer<Callback<T>> request) throws InterruptedException {
        AtomicReference<T> answer = new AtomicReference<>();
        request.accept(new Callback<T>() {
            @Override
            public void success(T result, Response response) {
                answer.set(result);
            }

            @Override
            public void failure(RetrofitError error) {
                throw error;
            }
        });
        StandInBackend.until(() -> answer.get() != null);
        return answer.get();
    }
}
