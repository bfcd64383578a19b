/*
 * Drives the account flows through real activities under Robolectric: sign-up with the terms
 * dialog, accepting terms on Home, changing the password, deleting the account, the profile screen
 * and the push token. Each test moves forward by building the next activity from the intent the
 * previous screen started, so extras pass along as the app sets them. The AppDriver helpers do the
 * sign-in, fill fields and read texts. StandInBackend is shared by the whole class through a class
 * rule and emptied in setUp. Its until and runFor calls let asynchronous requests finish before a
 * test checks their effects.
 */
package com.jalranex.ui.activities;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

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

import org.json.JSONObject;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

import static com.jalranex.AppDriver.cacheConfig;
import static com.jalranex.AppDriver.click;
import static com.jalranex.AppDriver.clickDrawerItem;
import static com.jalranex.AppDriver.fill;
import static com.jalranex.AppDriver.launch;
import static com.jalranex.AppDriver.login;
import static com.jalranex.AppDriver.nextStarted;
import static com.jalranex.AppDriver.serverUser;
import static com.jalranex.AppDriver.signIn;
import static com.jalranex.AppDriver.signUp;
import static com.jalranex.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up, the terms on Home, the profile and its account screens, the push token. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * As a class rule this wraps the whole run of the class, not each test, so per-test cleanup
     * happens in setUp instead.
     */
    @ClassRule
    public static final TestRule BACKEND = StandInBackend.forClass();

    private Application app;

    @Before
    public void setUp() throws Exception {
        // Clears whatever an earlier test left behind, including an earlier down() call, so every
        // test begins with a backend that answers and holds only its seeded accounts.
        StandInBackend.reset();
        app = RuntimeEnvironment.getApplication();
        // Firebase keeps its app and its token store in static fields, which outlive a test's
        // application: each test starts them again for its own.
        FirebaseApp.clearInstancesForTest();
        // The static token store is cleared by reflection; passing null as the target works only
        // because the field is static, and without this a token read by the push-token test would
        // still be there in later tests.
        Field store = FirebaseMessaging.class.getDeclaredField("store");
        store.setAccessible(true);
        store.set(null, null);
    }

    @Test
    public void registerChecksFieldsShowsTermsThenWelcomes() throws Exception {
        // From the launcher: the splash screen caches the config that fills the spinners.
        Activity splash = launch();
        // Only the launcher's next screen is checked; the login screen is then built directly, not
        // reached by paging through onboarding.
        assertEquals(OnboardingActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.newIntent(app)).setup().get();
        click(login.findViewById(R.id.login_register_container));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        Activity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();

        EditText email = register.findViewById(R.id.register_email);
        fill(register, R.id.register_first_name, "Alex");
        fill(register, R.id.register_family_name, "Durand");
        // The first address has no at sign, so the form must stop at validation before any request
        // or dialog.
        fill(register, R.id.register_email, "alex.example.com");
        fill(register, R.id.register_password, "Ecodrive12");
        fill(register, R.id.register_password_confirm, "Ecodrive12");
        ((Spinner) register.findViewById(R.id.register_automakers)).setSelection(1);
        ((Spinner) register.findViewById(R.id.register_fuel_type)).setSelection(1);
        click(register.findViewById(R.id.register_valid));
        assertEquals(app.getString(R.string.form_error_email_invalid), String.valueOf(email.getError()));
        // No dialog yet shows that a field error blocks the terms step entirely.
        assertNull(ShadowDialog.getLatestDialog());

        fill(register, R.id.register_email, "alex@example.com");
        click(register.findViewById(R.id.register_valid));
        // With valid fields the submit opens the terms dialog first; registration waits for its
        // positive button.
        MaterialDialog terms = (MaterialDialog) ShadowDialog.getLatestDialog();
        WebView page = (WebView) DialogCustomViewExtKt.getCustomView(terms);
        assertEquals("file:///android_asset/cgu.html", shadowOf(page).getLastLoadedUrl());
        // The shadow WebView only records the URL, so the asset is opened here to prove the page
        // really ships; a missing file throws.
        app.getAssets().open("cgu.html").close();
        click(DialogActionExtKt.getActionButton(terms, WhichButton.POSITIVE));

        Intent welcome = nextStarted(register);
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // The new account is stored locally as soon as registration succeeds, before the welcome
        // screen is shown.
        User user = SharePrefHelper.getUser();
        assertEquals("alex@example.com", user.email);
        assertEquals(2, user.automakerId);
        Activity welcomeScreen = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        // The welcome title is the format string filled with the first name typed in the form.
        assertEquals(app.getString(R.string.welcome_title, "Alex"), text(welcomeScreen, R.id.welcome_title));
        click(welcomeScreen.findViewById(R.id.welcome_start));
        assertEquals(HomeActivity.class.getName(), shadowOf(welcomeScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsOnHomeAreAcceptedOnceTheServerAnswers() throws Exception {
        // This seeded user still has terms pending, which is what makes Home show the dialog.
        signIn("fleet@example.com", "ecodrive2");
        cacheConfig();
        MaterialDialog dialog = termsDialogOnHome();
        // Taking the backend down before the click makes the acceptance request fail, so the
        // pending terms must survive on the stored user.
        StandInBackend.down();
        click(DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE));
        String failed = app.getString(R.string.error_network_required);
        StandInBackend.until(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(SharePrefHelper.getUser().termsConditions);

        // Back up again; the fresh Home built below must show the dialog once more, which proves
        // the failed attempt left the terms pending.
        StandInBackend.reset();
        click(DialogActionExtKt.getActionButton(termsDialogOnHome(), WhichButton.POSITIVE));
        // A successful answer both clears the pending terms and records the acceptance, so each
        // field is checked.
        StandInBackend.until(() -> SharePrefHelper.getUser().termsConditions == null);
        assertNotNull(SharePrefHelper.getUser().cgvAccepted);
    }

    @Test
    public void changePasswordChecksRulesAndCurrentPassword() throws Exception {
        // A fresh account with a password the test knows, so the current-password check can be
        // tested either way.
        signUp("pat@example.com", "Ecodrive12");
        cacheConfig();
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.newIntent(app)).setup().get();
        click(profile.findViewById(R.id.account_password_change));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();

        EditText newPassword = change.findViewById(R.id.password_change_new);
        // A 12-character new password is rejected with the length message filled with 15; the
        // 16-character one used next passes that check.
        changePassword(change, "Ecodrive12", "Ecodrive2026");
        assertEquals(app.getString(R.string.form_error_password_length, 15), String.valueOf(newPassword.getError()));

        // The new password is valid here, so only the server can refuse it; its message reaches
        // the toast and the screen stays open.
        changePassword(change, "Ecodrive13", "EcodrivePass2026");
        StandInBackend.until(() -> "The current password is wrong.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());

        changePassword(change, "Ecodrive12", "EcodrivePass2026");
        // Only a change the server accepted finishes the screen.
        StandInBackend.until(change::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        // Signing in with the new password shows the server really stored it.
        assertNotNull(signIn("pat@example.com", "EcodrivePass2026"));
    }

    @Test
    public void deleteAccountAsksFirstThenLogsOut() throws Exception {
        signUp("leaving@example.com", "Ecodrive12");
        cacheConfig();
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.newIntent(app)).setup().get();
        click(profile.findViewById(R.id.profile_delete_account));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(DeleteAccountActivity.class.getName(), next.getComponent().getClassName());
        Activity delete = Robolectric.buildActivity(DeleteAccountActivity.class, next).setup().get();

        click(delete.findViewById(R.id.btn_confirm_delete_account));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling must close the dialog without any request; the 300 ms run below gives a stray
        // request time to show up.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        StandInBackend.runFor(300);
        assertNull(shadowOf(delete).getNextStartedActivity());
        assertNotNull(SharePrefHelper.getUser());

        click(delete.findViewById(R.id.btn_confirm_delete_account));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The login screen is started at once, while the local user is cleared only after the
        // request returns, hence the wait that follows.
        assertEquals(LoginActivity.class.getName(), nextStarted(delete).getComponent().getClassName());
        StandInBackend.until(() -> SharePrefHelper.getUser() == null);
        // The old credentials fail, so the account is gone on the server and not just locally.
        assertFalse(login("leaving@example.com", "Ecodrive12").success);
    }

    @Test
    public void profileFromTheDrawerShowsTheAccountAndRefetchesAMissingProject() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        cacheConfig();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();
        // The drawer is opened through the activity's own field, and the profile entry is clicked
        // by its menu id.
        home.mDrawer.openDrawer();
        clickDrawerItem(home.mDrawer, BaseActivity.MENU_PROFILE);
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
        // The stored distance is printed as a double, so a distance of 1200 appears as "1200.0".
        assertEquals(String.valueOf((double) SharePrefHelper.getUser().distance),
                text(profile.findViewById(R.id.profile_stats_km), R.id.profile_stats_value));
        click(profile.findViewById(R.id.profile_privacy_policy));
        Intent privacy = shadowOf(profile).getNextStartedActivity();
        // The privacy policy leaves the app through a view intent for the PDF, not an in-app
        // screen.
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().endsWith("privacy-policy.pdf"));

        // A cached config without the user's project: the profile asks for the config again.
        Config stale = SharePrefHelper.getConfig();
        // Emptying the cached projects means the profile cannot find the user's project locally.
        stale.projects = new ArrayList<>();
        SharePrefHelper.setConfig(stale);
        // The same intent is reused; the project name appears only once the config has been
        // fetched again.
        Activity again = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        StandInBackend.until(() -> "Amazon forest protection".equals(text(again, R.id.project_name)));
        // The refetch also replaces the cache, so the project can now be found by the user's id.
        assertNotNull(SharePrefHelper.getConfig().getProjectForId(SharePrefHelper.getUser().projectId));
    }

    @Test
    public void homePostsThePushTokenOnlyWhenFirebaseHasOne() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        cacheConfig();
        // The controller is kept so Home can be paused and resumed later without a new activity.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup();
        // No Google here: Firebase gives no token, and Home goes on without posting one.
        StandInBackend.runFor(1500);
        assertFalse(home.get().isFinishing());
        // The server-side record is read, not the local one, so an attempted post would show up
        // here.
        assertNull(serverUser().getPushToken());

        // A token Firebase already holds for this app version is had at once: the entry its
        // token store keeps for the sender id, as a run that reached Google leaves it.
        String senderId = app.getString(R.string.gcm_defaultSenderId);
        String token = new JSONObject().put("token", "fcm-token-158").put("appVersion", "158")
                .put("timestamp", System.currentTimeMillis()).toString();
        // commit writes synchronously, so the entry is in place before the resume below looks for
        // a token.
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|" + senderId + "|*", token).commit();
        // Pausing and resuming makes Home ask Firebase for the token again, which now finds the
        // saved entry and posts it.
        home.pause().resume();
        StandInBackend.until(() -> "fcm-token-158".equals(serverUser().getPushToken()));
    }

    /** Opens Home for the stored user and returns the terms dialog it shows. */
    private MaterialDialog termsDialogOnHome() {
        // A new Home is built on each call, so calling this again after a failed acceptance checks
        // that the dialog comes back.
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Fails here rather than later if Home showed no terms dialog.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * The confirmation always equals the new password, so only the length rule and the current
     * password are tested.
     */
    private void changePassword(Activity change, String current, String next) {
        fill(change, R.id.password_change_current, current);
        fill(change, R.id.password_change_new, next);
        fill(change, R.id.password_change_new_confirm, next);
        click(change.findViewById(R.id.password_button_ok));
    }
}
