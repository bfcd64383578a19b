/*
 * Walks a first launch under Robolectric against StandInBackend. The splash screen sends a new
 * user to OnboardingActivity, or shows a retry when the backend is down and no config is cached.
 * Onboarding pages swipe, and the sign-in button hands over to LoginActivity. Login checks its
 * fields, shows the server's refusal, then signs in and stores the config. The forgot-password
 * dialog checks the address and allows one reset a day. Local helpers fill and submit the login
 * form, open and submit the reset dialog, and swipe the pager with synthetic touch events.
 */
package com.jalranex.ui.activities;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.jalranex.R;
import com.jalranex.StandInBackend;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.ui.adapter.OnBoardingPagerAdapter;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.jalranex.AppDriver.click;
import static com.jalranex.AppDriver.fill;
import static com.jalranex.AppDriver.launch;
import static com.jalranex.AppDriver.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new user's way from the launcher through onboarding to login and forgot password. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @ClassRule
    public static final TestRule BACKEND = StandInBackend.forClass();

    private Application app;

    @Before
    public void setUp() {
        // The reset also lifts a down() left over from a test that failed before resetting.
        StandInBackend.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void newUserGoesFromSplashToOnboarding() throws Exception {
        Activity splash = launch();
        // nextStarted yields what the splash opened, and the splash must finish as it hands over.
        Intent next = nextStarted(splash);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backendDownWithoutCachedConfigShowsRetry() throws Exception {
        // The backend goes down before launch, so the splash's first request fails.
        StandInBackend.down();
        Activity splash = launch();
        View retry = splash.findViewById(R.id.splashscreen_retry);
        // The retry button turning visible goes with the loading view turning invisible, and no
        // activity is started.
        StandInBackend.until(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.splashscreen_loading).getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());

        StandInBackend.reset(); // the backend is back
        // The retry runs the start again and reaches onboarding now that the backend answers.
        click(retry);
        assertEquals(OnboardingActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void onboardingPagesSwipeAndSignInOpensLogin() {
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class, OnboardingActivity.newIntent(app)).setup().get();
        ViewPager pager = onboarding.findViewById(R.id.viewpager);
        // Three swipes move one page at a time, from 0 to 3; a fourth leaves the pager on 3, its
        // last page.
        for (int page = 1; page < 4; page++) {
            swipeLeft(pager);
            assertEquals(page, pager.getCurrentItem());
        }
        swipeLeft(pager);
        assertEquals(3, pager.getCurrentItem());
        // The last page's fragment must show the share string as its title.
        TextView title = ((OnBoardingPagerAdapter) pager.getAdapter()).getItem(3).requireView().findViewById(R.id.title);
        assertEquals(app.getString(R.string.share), title.getText().toString());

        click(onboarding.findViewById(R.id.signin_button));
        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginChecksFieldsShowsServerMessageThenSignsIn() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.newIntent(app)).setup().get();
        EditText email = login.findViewById(R.id.login_email);
        EditText password = login.findViewById(R.id.login_password);

        // The field errors are checked right after the tap, with no wait. An address without @
        // fails the e-mail check, and then the password eco12 fails the password check.
        signIn(login, "driver.example.com", "ecodrive1");
        assertEquals(app.getString(R.string.form_error_email_invalid), String.valueOf(email.getError()));
        signIn(login, "driver@example.com", "eco12");
        assertEquals(app.getString(R.string.form_error_password_invalid), String.valueOf(password.getError()));

        // A well-formed form with the wrong password reaches the backend; its message is shown as
        // given, and no user is stored.
        signIn(login, "driver@example.com", "ecodrive2");
        StandInBackend.until(() -> "Wrong e-mail or password.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(SharePrefHelper.getUser());

        // The right password starts Home and stores the user with the typed e-mail.
        signIn(login, "driver@example.com", "ecodrive1");
        Intent next = nextStarted(login);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("driver@example.com", SharePrefHelper.getUser().email);
        // What login starts besides (config, activity recognition through Play services) must
        // not crash.
        StandInBackend.runFor(1000);
        assertTrue(SharePrefHelper.hasConfig());
    }

    @Test
    public void passwordForgotChecksMailAndAllowsOneResetPerDay() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.newIntent(app)).setup().get();

        // A bad address keeps the dialog open and explains why in a toast.
        MaterialDialog dialog = askReset(login, "driver.example.com");
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.form_error_email_invalid), ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.password_forgot_email)).setText("driver@example.com");
        // Pressing the same dialog's positive button again submits the corrected address, and the
        // dialog then closes.
        click(DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE));
        assertFalse(dialog.isShowing());
        String sent = app.getString(R.string.dialog_password_forgot_success);
        StandInBackend.until(() -> sent.equals(ShadowToast.getTextOfLatestToast()));

        // A second request for the same address gets the 24-hour refusal.
        askReset(login, "driver@example.com");
        String refused = app.getString(R.string.dialog_password_error_24h);
        StandInBackend.until(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void signIn(Activity login, String email, String password) {
        // The callers check field errors right after this returns, so the form's validation must
        // happen within the click.
        fill(login, R.id.login_email, email);
        fill(login, R.id.login_password, password);
        click(login.findViewById(R.id.login_connect));
    }

    /** Opens the forgot-password dialog, types the e-mail and presses OK. */
    private static MaterialDialog askReset(Activity login, String email) {
        click(login.findViewById(R.id.login_password_forgot));
        // The dialog the tap opened is the latest one, so its field and button are the ones used,
        // and the caller gets that same dialog back.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.password_forgot_email)).setText(email);
        click(DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE));
        return dialog;
    }

    /** A finger drag from right to left across the pager. */
    private static void swipeLeft(View pager) {
        // The drag runs from 90 % to 10 % of the width at mid-height, in five moves 10 ms apart,
        // with the up at 60 ms. For example, a 320-px pager goes from 288 to 32 in steps of 51.2
        // px.
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        float from = pager.getWidth() * 0.9f;
        float to = pager.getWidth() * 0.1f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 5; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 5, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, to, y, 0));
        // Idling lets the pager settle on its new page before the caller reads getCurrentItem.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
