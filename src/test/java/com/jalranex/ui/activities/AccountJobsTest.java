package com.jalranex.ui.activities;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalranex.R;
import com.jalranex.StandInBackend;
import com.jalranex.data.model.Config;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5, J6 and J8 to J11: sign-up, the terms on Home, the profile and its account screens, the push token. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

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
    public void setUp() throws Exception {
        StandInBackend.reset();
        app = RuntimeEnvironment.getApplication();
        // Firebase keeps its app and its token store in static fields, which outlive a test's
        // application: each test starts them again for its own.
        FirebaseApp.clearInstancesForTest();
        Field store = FirebaseMessaging.class.getDeclaredField("store");
        store.setAccessible(true);
        store.set(null, null);
    }

    @Test
    public void j5RegisterChecksFieldsShowsTermsThenWelcomes() throws Exception {
        // From the launcher: the splash screen caches the config that fills the spinners.
        Activity splash = launch();
        assertEquals(OnboardingActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.newIntent(app)).setup().get();
        click(login.findViewById(R.id.login_register_container));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        Activity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();

        EditText email = register.findViewById(R.id.register_email);
        fill(register, R.id.register_first_name, "Alex");
        fill(register, R.id.register_family_name, "Durand");
        fill(register, R.id.register_email, "alex.example.com");
        fill(register, R.id.register_password, "Ecodrive12");
        fill(register, R.id.register_password_confirm, "Ecodrive12");
        ((Spinner) register.findViewById(R.id.register_automakers)).setSelection(1);
        ((Spinner) register.findViewById(R.id.register_fuel_type)).setSelection(1);
        click(register.findViewById(R.id.register_valid));
        assertEquals(app.getString(R.string.form_error_email_invalid), String.valueOf(email.getError()));
        assertNull(ShadowDialog.getLatestDialog());

        fill(register, R.id.register_email, "alex@example.com");
        click(register.findViewById(R.id.register_valid));
        MaterialDialog terms = (MaterialDialog) ShadowDialog.getLatestDialog();
        WebView page = (WebView) DialogCustomViewExtKt.getCustomView(terms);
        assertEquals("file:///android_asset/cgu.html", shadowOf(page).getLastLoadedUrl());
        app.getAssets().open("cgu.html").close();
        click(DialogActionExtKt.getActionButton(terms, WhichButton.POSITIVE));

        Intent welcome = nextStarted(register);
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        User user = SharePrefHelper.getUser();
        assertEquals("alex@example.com", user.email);
        assertEquals(2, user.automakerId);
        Activity welcomeScreen = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        assertEquals(app.getString(R.string.welcome_title, "Alex"), text(welcomeScreen, R.id.welcome_title));
        click(welcomeScreen.findViewById(R.id.welcome_start));
        assertEquals(HomeActivity.class.getName(), shadowOf(welcomeScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j6TermsOnHomeAreAcceptedOnceTheServerAnswers() throws Exception {
        signIn("fleet@example.com", "ecodrive2");
        MaterialDialog dialog = termsDialogOnHome();
        try (ServerSocket closed = new ServerSocket(0)) {
            StandInBackend.pointAt("http://127.0.0.1:" + closed.getLocalPort());
        }
        click(DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE));
        String failed = app.getString(R.string.error_network_required);
        StandInBackend.until(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(SharePrefHelper.getUser().termsConditions);

        StandInBackend.reset();
        click(DialogActionExtKt.getActionButton(termsDialogOnHome(), WhichButton.POSITIVE));
        StandInBackend.until(() -> SharePrefHelper.getUser().termsConditions == null);
        assertNotNull(SharePrefHelper.getUser().cgvAccepted);
    }

    @Test
    public void j8ChangePasswordChecksRulesAndCurrentPassword() throws Exception {
        signUp("pat@example.com", "Ecodrive12");
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.newIntent(app)).setup().get();
        click(profile.findViewById(R.id.account_password_change));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();

        EditText newPassword = change.findViewById(R.id.password_change_new);
        changePassword(change, "Ecodrive12", "Ecodrive2026");
        assertEquals(app.getString(R.string.form_error_password_length, 15), String.valueOf(newPassword.getError()));

        changePassword(change, "Ecodrive13", "EcodrivePass2026");
        StandInBackend.until(() -> "The current password is wrong.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());

        changePassword(change, "Ecodrive12", "EcodrivePass2026");
        StandInBackend.until(change::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertNotNull(signIn("pat@example.com", "EcodrivePass2026"));
    }

    @Test
    public void j9DeleteAccountAsksFirstThenLogsOut() throws Exception {
        signUp("leaving@example.com", "Ecodrive12");
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.newIntent(app)).setup().get();
        click(profile.findViewById(R.id.profile_delete_account));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(DeleteAccountActivity.class.getName(), next.getComponent().getClassName());
        Activity delete = Robolectric.buildActivity(DeleteAccountActivity.class, next).setup().get();

        click(delete.findViewById(R.id.btn_confirm_delete_account));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        StandInBackend.runFor(300);
        assertNull(shadowOf(delete).getNextStartedActivity());
        assertNotNull(SharePrefHelper.getUser());

        click(delete.findViewById(R.id.btn_confirm_delete_account));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), nextStarted(delete).getComponent().getClassName());
        StandInBackend.until(() -> SharePrefHelper.getUser() == null);
        assertNull(signIn("leaving@example.com", "Ecodrive12"));
    }

    @Test
    public void j10ProfileFromTheDrawerShowsTheAccountAndRefetchesAMissingProject() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();
        home.mDrawer.openDrawer();
        RecyclerView items = home.mDrawer.getRecyclerView();
        int position = home.mDrawer.getPosition(BaseActivity.MENU_PROFILE);
        items.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        click(items.findViewHolderForAdapterPosition(position).itemView);
        Intent next = nextStarted(home);
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());

        Activity profile = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        assertEquals("Camille", text(profile, R.id.account_first_name));
        assertEquals("Martin", text(profile, R.id.account_family_name));
        assertEquals("driver@example.com", text(profile, R.id.account_email));
        assertEquals("15 January 2024", text(profile, R.id.account_member_since));
        assertEquals("Renault", text(profile, R.id.account_automaker));
        assertEquals("Petrol", text(profile, R.id.account_fueltype));
        assertEquals("Amazon forest protection", text(profile, R.id.project_name));
        TextView km = profile.findViewById(R.id.profile_stats_km).findViewById(R.id.profile_stats_value);
        assertEquals(String.valueOf((double) SharePrefHelper.getUser().distance), km.getText().toString());
        click(profile.findViewById(R.id.profile_privacy_policy));
        Intent privacy = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().endsWith("privacy-policy.pdf"));

        // A cached config without the user's project: the profile asks for the config again.
        Config stale = SharePrefHelper.getConfig();
        stale.projects = new ArrayList<>();
        SharePrefHelper.setConfig(stale);
        Activity again = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        StandInBackend.until(() -> "Amazon forest protection".equals(text(again, R.id.project_name)));
        assertNotNull(SharePrefHelper.getConfig().getProjectForId(SharePrefHelper.getUser().projectId));
    }

    @Test
    public void j11HomePostsThePushTokenOnlyWhenFirebaseHasOne() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup();
        // No Google here: Firebase gives no token, and Home goes on without posting one.
        StandInBackend.runFor(1500);
        assertFalse(home.get().isFinishing());
        assertNull(serverUser().getPushToken());

        // A token Firebase already holds for this app version is had at once: the entry its
        // token store keeps for the sender id, as a run that reached Google leaves it.
        String senderId = app.getString(R.string.gcm_defaultSenderId);
        String token = new JSONObject().put("token", "fcm-token-158").put("appVersion", "158")
                .put("timestamp", System.currentTimeMillis()).toString();
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|" + senderId + "|*", token).commit();
        home.pause().resume();
        StandInBackend.until(() -> "fcm-token-158".equals(serverUser().getPushToken()));
    }

    /** Logs in as the login screen does and caches the config; returns the user, null if refused. */
    private static User signIn(String email, String password) throws InterruptedException {
        ServerResult<User>[] result = request(callback -> ServerRequest.login(email, password, callback));
        if (result[0].success) {
            SharePrefHelper.setUser(result[0].data);
            cacheConfig();
            return result[0].data;
        }
        return null;
    }

    /** Creates an account as the register screen does, stores it and caches the config. */
    private static void signUp(String email, String password) throws InterruptedException {
        ServerResult<User>[] result = request(callback -> ServerRequest.register("Pat", "Leroy", email, password, 1, 1, callback));
        assertTrue(result[0].message, result[0].success);
        SharePrefHelper.setUser(result[0].data);
        cacheConfig();
    }

    private static void cacheConfig() throws InterruptedException {
        SharePrefHelper.setConfig(AccountJobsTest.<Config>request(ServerRequest::config)[0].data);
    }

    /** The stored user as the server holds it now. */
    private static User serverUser() {
        try {
            return AccountJobsTest.<User>request(ServerRequest::user)[0].data;
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends one request and waits for its answer. */
    @SuppressWarnings("unchecked")
    private static <T> ServerResult<T>[] request(java.util.function.Consumer<Callback<ServerResult<T>>> send) throws InterruptedException {
        ServerResult<T>[] result = new ServerResult[1];
        send.accept(new Callback<ServerResult<T>>() {
            @Override
            public void success(ServerResult<T> answer, Response response) {
                result[0] = answer;
            }

            @Override
            public void failure(RetrofitError error) {
                throw new AssertionError(error);
            }
        });
        StandInBackend.until(() -> result[0] != null);
        return result;
    }

    /** Opens Home for the stored user and returns the terms dialog it shows. */
    private MaterialDialog termsDialogOnHome() {
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void changePassword(Activity change, String current, String next) {
        fill(change, R.id.password_change_current, current);
        fill(change, R.id.password_change_new, next);
        fill(change, R.id.password_change_new_confirm, next);
        click(change.findViewById(R.id.password_button_ok));
    }

    /** The LAUNCHER activity, from the launch intent the package manager builds from the manifest. */
    private Activity launch() throws ClassNotFoundException {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        StandInBackend.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * A tap, then the frame after it: ButterKnife's click listeners ignore every click until the
     * main looper has run once since the last one.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fill(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
