/*
 * Drives the app under Robolectric against StandInBackend and a UartDongle installed per test. It
 * covers the v2 dongle's path from a first Home launch through the tutorial's device list to
 * OBDTestActivity, the pairing exchange and its timeout, a recorded trip reaching the backend and
 * Home, and reconnection when Bluetooth comes back. Each test starts from setUp, which resets the
 * backend, drops the BluetoothLteManager and OffsetManager singletons and UartService's static
 * fields, then signs the driver in. After each test, unbind unregisters the manager's receivers
 * and drains the main looper. Tests wait by polling StandInBackend.until or by advancing the main
 * looper's clock.
 */
package com.jalranex.ui.activities;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalranex.R;
import com.jalranex.StandInBackend;
import com.jalranex.data.manager.OffsetManager;
import com.jalranex.data.model.User;
import com.jalranex.data.model.v2.IDRInfo;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.helper.TravelDataDBHelper;
import com.jalranex.service.UartService;
import com.jalranex.stubs.dongle.UartDongle;
import com.jalranex.util.v2.BluetoothLteManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.realm.Realm;

import static com.jalranex.AppDriver.clearInstance;
import static com.jalranex.AppDriver.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pairing the v2 dongle from the tutorial, its test, and a trip it records. */
@RunWith(RobolectricTestRunner.class)
public class DongleV2JobsTest {

    /** The driver's dongle, as the stand-in backend's data file gives it. */
    private static final String SERIAL = "864502031234567";

    /**
     * A class rule spans every test of the class, so setUp resets the backend between tests rather
     * than building a new one.
     */
    @ClassRule
    public static final TestRule BACKEND = StandInBackend.forClass();

    private Application app;

    /** UartDongle.install has Robolectric bind the app's own services: later classes go without. */
    @AfterClass
    public static void unbindRealServices() {
        System.clearProperty("robolectric.bindRealServices");
    }

    @Before
    public void setUp() throws Exception {
        StandInBackend.reset();
        app = RuntimeEnvironment.getApplication();
        // The app's singletons outlive a test; the manager's receivers are dropped with it.
        BluetoothLteManager manager = (BluetoothLteManager) clearInstance(BluetoothLteManager.class);
        // clearInstance hands back the dropped instance, or null when none exists yet; only a live
        // manager has receivers to unregister.
        if (manager != null) {
            manager.unRegisterAll();
        }
        clearInstance(OffsetManager.class);
        // UartService keeps these in static fields, which outlive a test, so each test starts from
        // a fresh IDRInfo and a false bBTStatus.
        UartService.idrInfo = new IDRInfo();
        UartService.bBTStatus = false;
        signIn("driver@example.com", "ecodrive1");
    }

    @After
    public void unbind() {
        // This is called after setUp has cleared the singleton, so getInstance returns the manager
        // this test used or makes one; its receivers are dropped before the looper is drained.
        BluetoothLteManager.getInstance(app).unRegisterAll();
        // Runs whatever the test left queued on the main looper inside this test, so it cannot
        // spill into the next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstHomeOpensTutorialWhoseScanListsTheDongle() throws Exception {
        // Passing true makes the dongle answer; the timeout test passes false to keep it silent.
        UartDongle.install(SERIAL, true);
        BluetoothDevice band = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("5C:F3:70:10:20:30");
        shadowOf(band).setName("JalraNex band"); // a name that passes, but no UART service
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(new ScanResult(band, ScanRecord.parseFromBytes(new byte[] {2, 1, 6}), -70, 0));
        // No OBD address is stored by this test, and Home's first started activity must be the
        // tutorial.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OBDTutorialActivity.class.getName(), next.getComponent().getClassName());

        Activity tutorial = Robolectric.buildActivity(OBDTutorialActivity.class, next).setup().get();
        ((ViewPager) tutorial.findViewById(R.id.viewpager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = tutorial.findViewById(R.id.settings_list);
        // The band is the only scan result added, and the dongle comes from UartDongle.install, so
        // exactly one row means the band was dropped and the dongle kept.
        StandInBackend.until(() -> list.getAdapter().getCount() == 1);
        // The fragment started classic discovery on its empty list; the system says so.
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        // The discovery-started broadcast is sent by hand and idled, so the fragment's receiver
        // has handled it before the click.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        shadowOf(Looper.getMainLooper()).idle();

        // Row 0 starts OBDTestActivity for a result, carrying that row's address; comparing it
        // with UartDongle.ADDRESS ties the row to the dongle.
        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent test = shadowOf(tutorial).getNextStartedActivityForResult().intent;
        assertEquals(OBDTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(UartDongle.ADDRESS, test.getStringExtra(OBDTestActivity.EXTRA_ADDRESS));
    }

    @Test
    public void pairingSendsTheCarSettingsAndSucceeds() throws Exception {
        UartDongle dongle = UartDongle.install(SERIAL, true);
        Activity test = Robolectric.buildActivity(OBDTestActivity.class,
                OBDTestActivity.newIntent(app, UartDongle.ADDRESS)).setup().get();
        // The test activity finishes on its own once pairing ends, so isFinishing is the condition
        // to poll.
        StandInBackend.until(test::isFinishing);

        // Success is checked three ways: RESULT_OK for the caller, the success toast, and the
        // address stored in SharePrefHelper.
        assertEquals(Activity.RESULT_OK, shadowOf(test).getResultCode());
        assertEquals(app.getString(R.string.obd_test_success), ShadowToast.getTextOfLatestToast());
        // Package 0 with the driver's work mode, fuel type and engine capacity.
        assertTrue(dongle.received().get(0), dongle.received().get(0).matches("SI,\\d*,0,1,1,1\\.2\\*[0-9A-F]{4}"));
        assertEquals(UartDongle.ADDRESS, SharePrefHelper.getOBDAddress());
    }

    @Test
    public void dongleThatNeverAnswersTimesOutAfter20Seconds() throws Exception {
        // With false, the dongle never replies, so the activity can end only by its timer.
        UartDongle dongle = UartDongle.install(SERIAL, false);
        Activity test = Robolectric.buildActivity(OBDTestActivity.class,
                OBDTestActivity.newIntent(app, UartDongle.ADDRESS)).setup().get();
        // The first message reaching the dongle shows the exchange has begun; the activity is
        // still open at that point.
        StandInBackend.until(() -> !dongle.received().isEmpty());
        assertFalse(test.isFinishing());

        // idleFor moves the main looper's clock on by 20 s and runs what falls due, so the timeout
        // fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(test.isFinishing());
        assertEquals(app.getString(R.string.pairing_timeout_reached), ShadowToast.getTextOfLatestToast());
        // Any result code other than RESULT_OK passes; the exact code is not pinned.
        assertNotEquals(Activity.RESULT_OK, shadowOf(test).getResultCode());
    }

    @Test
    public void driveIsRecordedUploadedAndShownOnHome() throws Exception {
        UartDongle dongle = UartDongle.install(SERIAL, true);
        SharePrefHelper.setOBDAddress(UartDongle.ADDRESS); // paired before
        // This user is read before Home opens, so its credit and last trip are the baseline for
        // the upload checks.
        User before = SharePrefHelper.getUser();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();
        String paired = app.getString(R.string.obd_test_success);
        // The trip starts only once Home's own connection to the stored address has shown the
        // pairing success toast.
        StandInBackend.until(() -> paired.equals(ShadowToast.getTextOfLatestToast()));

        // drive returns the trip's ignition time, the key used below; driveFor(31) then idles 31
        // one-second steps, and the assertion expects 31 stored rows under that key.
        String trip = dongle.drive(30);
        driveFor(31);
        Realm realm = Realm.getDefaultInstance();
        assertEquals(31, TravelDataDBHelper.retrieveTravelDataForIgnitionTime(realm, trip).size());
        realm.close();

        dongle.drive(5); // the next trip's first message closes this one
        driveFor(1);
        // A credit below the baseline is taken as the sign that the closed trip was uploaded.
        StandInBackend.until(() -> SharePrefHelper.getUser().credit < before.credit);
        // Characters 6–7 and 8–9 of the ignition time, joined by a colon, are what hour_txt must
        // show for the new last trip.
        String hour = trip.substring(6, 8) + ":" + trip.substring(8, 10);
        TextView hourView = home.findViewById(R.id.hour_txt);
        StandInBackend.until(() -> hour.equals(hourView.getText().toString()));
        User after = SharePrefHelper.getUser();
        // The stored user may have had no last trip before, in which case 0 is compared with the
        // new last trip's id.
        assertNotEquals(before.getLastTrip() == null ? 0 : before.getLastTrip().getId(), after.getLastTrip().getId());
        assertTrue(after.getLastTrip().getCo2Quantity() > 0);
    }

    @Test
    public void dongleIsConnectedAgainWhenBluetoothComesBack() throws Exception {
        UartDongle dongle = UartDongle.install(SERIAL, true);
        SharePrefHelper.setOBDAddress(UartDongle.ADDRESS);
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup();
        String paired = app.getString(R.string.obd_test_success);
        StandInBackend.until(() -> paired.equals(ShadowToast.getTextOfLatestToast()));
        // This count is taken after pairing, so any message the dongle receives later counts as
        // the settings being sent again.
        int sent = dongle.received().size();

        // The two states go out in this order, TURNING_OFF first and then ON.
        for (int state : new int[] {BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_ON}) {
            app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
        }
        // Connected again, the service sends the car settings again.
        StandInBackend.until(() -> dongle.received().size() > sent);
    }

    /** The dongle's messages of the given seconds, a second of the main looper each. */
    private static void driveFor(int seconds) throws InterruptedException {
        // Each step idles one second of looper time; for example, driveFor(31) gives 31 steps and
        // about 155 ms of real sleep.
        for (int s = 0; s < seconds; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(5); // travel rows are keyed by the wall clock's millisecond
        }
    }
}
