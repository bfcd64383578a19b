/*
 * Test helpers that drive the app under Robolectric, both through its UI and through its own
 * request, storage and pairing code. Each step that waits hands the main looper to
 * StandInBackend.until, so callbacks from DashboardServer and the app's own handlers can run
 * before the test checks anything. Some helpers store what they get through SharePrefHelper or
 * TravelDataDBHelper, as the app's screens do, so later steps and screens see the same user,
 * config and samples. sNextRow is shared by every test in the run.
 */
package com.jalranex;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalranex.data.model.Config;
import com.jalranex.data.model.Offset;
import com.jalranex.data.model.OffsetRequestBody;
import com.jalranex.data.model.OffsetResult;
import com.jalranex.data.model.TravelData;
import com.jalranex.data.model.TravelDataRequestBody;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.helper.TravelDataDBHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.stubs.elm.ElmAdapter;
import com.jalranex.ui.activities.OBDTestActivity;
import com.mikepenz.materialdrawer.Drawer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import io.realm.Realm;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests do to the app as its user (taps, fields, screens) and as the app itself (its
 * requests to the stand-in backend, sign-in, trips), each waited for.
 */
public final class AppDriver {

    /** Travel rows are keyed by their identifier: every stored sample gets a new one. */
    private static long sNextRow = 1;

    private AppDriver() {
    }

    /**
     * A tap, then the frame after it: ButterKnife's click listeners ignore every click until the
     * main looper has run once since the last one.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the drawer's list to the item and taps it. */
    public static void clickDrawerItem(Drawer drawer, int identifier) {
        // The list only binds holders for positions it has laid out, so it is scrolled and the
        // looper is run before the holder is looked up; otherwise findViewHolderForAdapterPosition
        // gives null for an off-screen item.
        RecyclerView list = drawer.getRecyclerView();
        int position = drawer.getPosition(identifier);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The LAUNCHER activity, from the launch intent the package manager builds from the manifest. */
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The intent names the class only as text, so it is loaded and checked to be an Activity
        // before Robolectric builds it.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, as a real launch would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity that activity starts, once the backend has answered what it waits for. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        StandInBackend.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next activity that activity started of the given class; earlier ones are passed over. */
    public static Intent started(Activity activity, Class<? extends Activity> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        StandInBackend.until(() -> {
            Intent intent;
            // Each getNextStartedActivity call takes an intent off the queue, so the non-matching
            // ones are gone once this returns.
            while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
                // An intent with no component, such as an implicit one, is skipped.
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    public static void fill(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Sends one request through the app's callback and runs the main looper until it answers. */
    public static <T> T answer(Consumer<Callback<T>> request) throws InterruptedException {
        // Holders the callback can set from inside the anonymous class.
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
        // The callback is only reached while the main looper runs, so waiting means letting until
        // drive it; a request with no answer fails after 5 s.
        StandInBackend.until(() -> body.get() != null || error.get() != null);
        if (error.get() != null) {
            // RetrofitError is unchecked, so the request's own error fails the test directly.
            throw error.get();
        }
        return body.get();
    }

    /** A real login request, its answer kept nowhere. */
    public static ServerResult<User> login(String email, String password) throws InterruptedException {
        return answer(callback -> ServerRequest.login(email, password, callback));
    }

    /** A real login request that must succeed; the user is stored as LoginActivity stores it. */
    public static User signIn(String email, String password) throws InterruptedException {
        ServerResult<User> result = login(email, password);
        // A refused login fails with the server's message as the assertion text.
        assertTrue(result.message, result.success);
        SharePrefHelper.setUser(result.data);
        return result.data;
    }

    /** A new account (no declared consumptions), stored as the register screen stores it. */
    public static void signUp(String email, String password) throws InterruptedException {
        // The names and the two numbers are fixed, so every signUp creates the same profile apart
        // from email and password.
        ServerResult<User> result = answer(callback -> ServerRequest.register("Pat", "Leroy", email, password, 1, 1, callback));
        assertTrue(result.message, result.success);
        SharePrefHelper.setUser(result.data);
    }

    /** Fetches the config and caches it as login does. */
    public static Config cacheConfig() throws InterruptedException {
        ServerResult<Config> result = answer(ServerRequest::config);
        SharePrefHelper.setConfig(result.data);
        return result.data;
    }

    /** The stored user as the server holds it now. */
    public static User serverUser() {
        try {
            ServerResult<User> result = answer(ServerRequest::user);
            assertTrue(result.message, result.success);
            return result.data;
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stores a v2 trip's samples in the app's Realm as the dongle's messages are stored: a speed
     * (km/h) every step seconds from ignition, at a steady fuel rate (l/h). Gives the ignition
     * time that keys them.
     */
    public static String saveSamples(long ignition, int step, double fuelRate, double... speeds) {
        // Every sample of one call gets the same 12-digit text, which is the key they are later
        // read and deleted by.
        String ignitionTime = new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(new Date(ignition));
        for (int i = 0; i < speeds.length; i++) {
            TravelData sample = new TravelData();
            // Static and never reset, so identifiers keep growing over the whole run and samples
            // from different tests never share one.
            sample.setIdentifier(sNextRow++);
            sample.setIgnitionTime(ignitionTime);
            // Running time is the index times step: step 10 with three speeds gives 0, 10 and 20.
            sample.setRunningTime((long) i * step);
            sample.setSpeed(speeds[i]);
            sample.setFuelRate(fuelRate);
            TravelDataDBHelper.saveTravelData(RuntimeEnvironment.getApplication(), sample);
        }
        return ignitionTime;
    }

    /**
     * Posts the stored user's v2 trip of those samples through the app's offset upload, as
     * OffsetManager sends it, and drops the samples. Distance in m, duration in s and fuel in l
     * are sent as given (0 leaves them to the backend, from the samples), no CO2 or price.
     */
    public static ServerResult<OffsetResult> postTrip(String ignitionTime, double distance, long duration, double litres)
            throws InterruptedException {
        Offset offset = new Offset(SharePrefHelper.getUser().id, distance, ignitionTime, "VF15RBF0A12345678", "6", "Sinocastel", "15",
                "Andr.3.8.25(158)", duration, litres);
        // The offset carries the same key the samples were stored under.
        offset.setIgnitionTime(ignitionTime);
        Realm realm = Realm.getDefaultInstance();
        // Only the samples stored under that key go into the request body.
        OffsetRequestBody body = new OffsetRequestBody(offset, new TravelDataRequestBody(
                TravelDataDBHelper.retrieveTravelDataForIgnitionTime(realm, ignitionTime)));
        ServerResult<OffsetResult> posted = answer(callback -> ServerRequest.offset(body, callback));
        // The samples are dropped after the answer whether or not it succeeded; an error thrown by
        // answer skips this and leaves them stored.
        TravelDataDBHelper.deleteTravelDataForIgnitionTime(realm, ignitionTime);
        realm.close();
        return posted;
    }

    /**
     * Pairs the v1 adapter within reach through the app's own pairing test, which keeps its
     * address and what the car gives.
     */
    public static void pairAdapter() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Activity test = Robolectric.buildActivity(OBDTestActivity.class, OBDTestActivity.newIntent(app, ElmAdapter.ADDRESS)).setup().get();
        // The pairing screen finishes on its own; until fails if it is still open after 5 s.
        StandInBackend.until(test::isFinishing);
        // RESULT_OK is the only outcome the test accepts.
        assertEquals(Activity.RESULT_OK, shadowOf(test).getResultCode());
    }

    /**
     * Robolectric keeps the app's classes, and so their singletons, from one test to the next:
     * empties type's sInstance field, as at the app's start, and gives what it held.
     */
    public static Object clearInstance(Class<?> type) throws ReflectiveOperationException {
        Field instance = type.getDeclaredField("sInstance");
        // The field is private, so its access check is turned off first.
        instance.setAccessible(true);
        Object held = instance.get(null);
        // Static field, so null is the instance argument for both the read and the write.
        instance.set(null, null);
        return held;
    }
}
