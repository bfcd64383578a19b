/*
 * Tests the v1 OBD adapter flow under Robolectric: OBDTestActivity's pairing test against an
 * ElmAdapter, PairOBDActivity's classic Bluetooth picker for bonded and unbonded devices, and the
 * debug screen opened from the drawer. setUp resets the backend, clears the OffsetManager
 * singleton and turns Bluetooth on. The local signIn then signs the v1 account in and initialises
 * OffsetManager with the app context before any activity starts. Bluetooth events reach the picker
 * as app broadcasts, delivered when the main looper idles, and the chosen address moves on in
 * EXTRA_ADDRESS.
 */
package com.jalranex.ui.activities;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalranex.AppDriver;
import com.jalranex.R;
import com.jalranex.StandInBackend;
import com.jalranex.data.manager.OffsetManager;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.service.OBDService;
import com.jalranex.stubs.elm.ElmAdapter;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static com.jalranex.AppDriver.cacheConfig;
import static com.jalranex.AppDriver.clearInstance;
import static com.jalranex.AppDriver.click;
import static com.jalranex.AppDriver.clickDrawerItem;
import static com.jalranex.AppDriver.pairAdapter;
import static com.jalranex.AppDriver.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The v1 adapter's pairing test, the classic Bluetooth picker and the debug screen. */
@RunWith(RobolectricTestRunner.class)
public class DongleV1JobsTest {

    @ClassRule
    public static final TestRule BACKEND = StandInBackend.forClass();

    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInBackend.reset();
        app = RuntimeEnvironment.getApplication();
        clearInstance(OffsetManager.class); // kept from earlier tests
        // Bluetooth is enabled on the default adapter's shadow, so the picker and the pairing test
        // find it on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @Test
    public void pairingTestSetsTheAdapterUpAndKeepsWhatTheCarGives() throws Exception {
        ElmAdapter adapter = ElmAdapter.plugIn("015E"); // a car without fuel rate
        signIn();
        Activity test = Robolectric.buildActivity(OBDTestActivity.class, OBDTestActivity.newIntent(app, ElmAdapter.ADDRESS)).setup().get();
        // The test activity finishes by itself once the pairing test ends, whether it passed or
        // failed.
        StandInBackend.until(test::isFinishing);

        assertEquals(app.getString(R.string.obd_test_success), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(test).getResultCode());
        assertEquals(ElmAdapter.ADDRESS, SharePrefHelper.getOBDAddress());
        // The stored capabilities follow the adapter given to plugIn: no fuel rate, but speed and
        // rpm.
        assertEquals("6", SharePrefHelper.getProtocolNumber());
        assertTrue(SharePrefHelper.getHasSpeedObd());
        assertFalse(SharePrefHelper.getHasFuelRateObd());
        assertTrue(SharePrefHelper.getHasRpmObd());
        // The adapter's log is asserted in full and in order, so adding, dropping or reordering a
        // command in the pairing test fails here.
        assertEquals(Arrays.asList("AT WS", "AT E0", "AT L0", "AT SP 0", "0105", "AT DPN", "010D", "015E", "010C"),
                adapter.getReceived());
    }

    @Test
    public void adapterThatDoesNotAnswerFailsTheTest() throws Exception {
        ElmAdapter.switchedOff();
        signIn();
        Activity test = Robolectric.buildActivity(OBDTestActivity.class, OBDTestActivity.newIntent(app, ElmAdapter.ADDRESS)).setup().get();
        StandInBackend.until(test::isFinishing);

        assertEquals(app.getString(R.string.obd_test_failed), ShadowToast.getTextOfLatestToast());
        // With no answer from the adapter, the result is cancelled and no OBD address is kept.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(test).getResultCode());
        assertFalse(SharePrefHelper.hasOBDAddress());
    }

    @Test
    public void bondedAdapterOpensTheTest() {
        BluetoothDevice elm = ElmAdapter.device(ElmAdapter.ADDRESS, ElmAdapter.NAME);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(elm));
        PairOBDActivity picker = Robolectric.buildActivity(PairOBDActivity.class, PairOBDActivity.newIntent(app)).setup().get();
        // The discovery-started broadcast is sent and the looper idled before the list is read for
        // the bonded device.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        shadowOf(Looper.getMainLooper()).idle();

        clickDevice(picker, ElmAdapter.ADDRESS);
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(OBDTestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ElmAdapter.ADDRESS, next.getStringExtra(OBDTestActivity.EXTRA_ADDRESS));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void unbondedAdapterIsPairedBeforeTheTest() {
        BluetoothDevice found = ElmAdapter.device(ElmAdapter.ADDRESS, ElmAdapter.NAME);
        // setCreatedBond(true) makes the shadow's createBond succeed, so the tap leaves the device
        // BOND_BONDED.
        shadowOf(found).setCreatedBond(true);
        PairOBDActivity picker = Robolectric.buildActivity(PairOBDActivity.class, PairOBDActivity.newIntent(app)).setup().get();
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        shadowOf(Looper.getMainLooper()).idle();

        clickDevice(picker, ElmAdapter.ADDRESS);
        assertEquals(BluetoothDevice.BOND_BONDED, found.getBondState()); // bonding was asked for
        // Nothing starts yet: the picker waits for the bond-state broadcast before opening the
        // test.
        assertNull(shadowOf(picker).getNextStartedActivity());

        // The system reports the bond.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, found)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED));
        shadowOf(Looper.getMainLooper()).idle();
        // On that broadcast, the picker opens the test for the bonded address.
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(OBDTestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ElmAdapter.ADDRESS, next.getStringExtra(OBDTestActivity.EXTRA_ADDRESS));
    }

    @Test
    public void debugScreenFromTheDrawerRunsATripAndShowsTheAdapter() throws Exception {
        ElmAdapter.plugIn(); // a car that gives every reading
        signIn();
        pairAdapter();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup();
        clickDrawerItem(home.get().mDrawer, BaseActivity.MENU_DEBUG);
        ActivityController<DebugActivity> debug = Robolectric.buildActivity(DebugActivity.class, started(home.get(), DebugActivity.class)).setup();
        DebugActivity screen = debug.get();

        click(screen.findViewById(R.id.debug_notification_test));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 1 must exist after the notification test button is tapped.
        assertNotNull(shadowOf(notifications).getNotification(1));

        click(screen.findViewById(R.id.debug_offset_test));
        assertEquals(app.getString(R.string.debug_offset_started), ShadowToast.getTextOfLatestToast());
        // Robolectric records a started service but does not run it, so OBDService is built from
        // the recorded intent and given a start command by hand.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(OBDService.class.getName(), started.getComponent().getClassName());
        ServiceController<OBDService> obd = Robolectric.buildService(OBDService.class, started).create().startCommand(0, 1);
        View keys = screen.findViewById(R.id.debug_keys_container);
        TextView speed = screen.findViewById(R.id.debug_speed);
        // Waits up to the given limit for a key tagged 010D and a speed that starts with a nonzero
        // digit and ends in km/h: "42 km/h" matches, "0 km/h" does not.
        assertTrue(StandInBackend.run(() -> keys.findViewWithTag("010D") != null && speed.getText().toString().matches("[1-9].*km/h"), 20000));

        click(screen.findViewById(R.id.debug_offset_test));
        assertEquals(app.getString(R.string.debug_offset_stopped), ShadowToast.getTextOfLatestToast());
        // The second tap must leave OffsetManager stopped.
        assertFalse(OffsetManager.getInstance().isRunning());
        // The service and both activities are torn down, so nothing of this test's trip outlives
        // it.
        obd.destroy();
        debug.pause().stop().destroy();
        home.pause().stop().destroy();
    }

    @Test
    public void noDebugEntryWithoutDebugAccess() throws Exception {
        User user = signIn();
        // With debug access switched off in the stored user, home's drawer has no debug entry but
        // keeps pairing.
        user.getSupport().debugAccess = false;
        SharePrefHelper.setUser(user);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup();
        assertNull(home.get().mDrawer.getDrawerItem(BaseActivity.MENU_DEBUG));
        assertNotNull(home.get().mDrawer.getDrawerItem(BaseActivity.MENU_PAIRING));
        home.pause().stop().destroy();
    }

    /**
     * Signs the v1 account in through the backend and keeps the user and config as login does;
     * OffsetManager is made as at the app's next start with that user.
     */
    private User signIn() throws InterruptedException {
        User user = AppDriver.signIn("classic@example.com", "ecodrive3");
        cacheConfig();
        // Made as at the next app start, so the pairing test and the debug screen find
        // OffsetManager ready with this user.
        OffsetManager.getInstanceWithContext(app).init(app);
        return user;
    }

    /** Taps the picker's row of the device at address. */
    private static void clickDevice(PairOBDActivity picker, String address) {
        ListView list = picker.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (address.equals(((BluetoothDevice) list.getItemAtPosition(i)).getAddress())) {
                // getView builds the row view that performItemClick hands to the list's listener;
                // idling then runs what the click posted.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the test when no row holds that address.
        throw new AssertionError("No row for " + address);
    }
}
