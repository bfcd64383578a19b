/*
 * Drives UI parts that no screen of the app opens by hosting them in activities the tests build.
 * The parts are the light preference screens with the tutorial and Bluetooth pairing flow, the old
 * home fragment driven by OffsetManager, the custom font views and pattern-checked edit fields,
 * and the sliding menu. The shared helpers follow one pattern: texts flattens every text under a
 * view into bracketed pieces for contains checks, and lightSummary hosts a platform
 * PreferenceFragment. inflated replays what XML inflation does for a wrapping control, and tap
 * sends a touch down and up. After each change the tests idle the main Looper so that posted work
 * runs before the assertions.
 */
package com.jalranex.ui;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceFragment;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.drabelia.droidcandies.mz_ui.animatedEditText.MZDesignEditText;
import com.drabelia.droidcandies.mz_ui.animatedEditText.MZExpandedEditText;
import com.drabelia.droidcandies.mz_ui.customfonts.MZAppCompatTextView;
import com.drabelia.droidcandies.mz_ui.customfonts.MZButton;
import com.drabelia.droidcandies.mz_ui.customfonts.MZEditText;
import com.drabelia.droidcandies.mz_ui.customfonts.MZTextView;
import com.drabelia.droidcandies.mz_ui.customfonts.utils.FontCache;
import com.drabelia.droidcandies.mz_ui.customfonts.utils.MZCustomFontUtils;
import com.drabelia.droidcandies.mz_ui.menus.MZSlidingMenu;
import com.drabelia.droidcandies.mz_ui.menus.events.MZMenuEvent;
import com.drabelia.droidcandies.mz_ui.menus.models.MZMenuItem;
import com.jalranex.R;
import com.jalranex.StandInBackend;
import com.jalranex.bus.SpeedObdEvent;
import com.jalranex.data.manager.OffsetManager;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.ui.activities.LightTutorialActivity;
import com.jalranex.ui.activities.PairPlaybulbActivity;
import com.jalranex.ui.fragments.ConnectionFragment;
import com.jalranex.ui.fragments.HomeFragment;
import com.jalranex.ui.fragments.ProfileFragment;
import com.jalranex.ui.fragments.SettingsFragment;
import com.jalranex.ui.fragments.SettingsFragmentOLD;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import de.greenrobot.event.EventBus;

import static com.jalranex.AppDriver.cacheConfig;
import static com.jalranex.AppDriver.clearInstance;
import static com.jalranex.AppDriver.click;
import static com.jalranex.AppDriver.postTrip;
import static com.jalranex.AppDriver.saveSamples;
import static com.jalranex.AppDriver.serverUser;
import static com.jalranex.AppDriver.signIn;
import static com.jalranex.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Parts no screen of the app opens, each shown by a host that the test builds. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /**
     * A class rule, so StandInBackend wraps every test of this class; setUp also calls reset
     * before each test.
     */
    @ClassRule
    public static final TestRule BACKEND = StandInBackend.forClass();

    private Application app;

    @Before
    public void setUp() {
        StandInBackend.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void settingsOpenLightTutorialThenPairingStoresThePlaybulb() {
        // No light yet: the connection screen asks for one.
        assertEquals(app.getString(R.string.settings_select_light), lightSummary(ConnectionFragment.newInstance()));

        // SettingsFragment needs a support FragmentActivity; commitNow adds it at once, and idling
        // runs whatever it posted, so the light row is filled before it is read.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SettingsFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        TextView light = host.findViewById(R.id.settings_light);
        assertEquals("Select JalraNex Light BT", light.getText().toString());
        // Exactly one StyleSpan: part of the row's text is styled, not the whole string left
        // plain.
        assertEquals(1, ((Spanned) light.getText()).getSpans(0, light.length(), StyleSpan.class).length);

        click(light);
        // The tutorial is built from the intent the click actually started, so it gets the same
        // extras the settings screen put in.
        Activity tutorial = Robolectric.buildActivity(LightTutorialActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        click(tutorial.findViewById(R.id.tutorial_next));
        // Going to the next step finishes the tutorial, so pairing replaces it rather than
        // stacking on top.
        assertTrue(tutorial.isFinishing());
        Intent pairing = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(PairPlaybulbActivity.class.getName(), pairing.getComponent().getClassName());

        Activity pair = Robolectric.buildActivity(PairPlaybulbActivity.class, pairing).setup().get();
        // Robolectric's shadow of the default adapter records the LE scan callbacks the pairing
        // screen registers.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The action bar offers Stop while the scan runs, then Scan again.
        shadowOf(Looper.getMainLooper()).idle();
        click(pair.findViewById(R.id.menu_stop));
        // Stop leaves no scan callback registered, so Scan must register a fresh one before any
        // device can be reported.
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
        click(pair.findViewById(R.id.menu_scan));
        // Feeds one device, at -50 signal strength with an empty scan record, to each registered
        // callback; after idling the list holds exactly one row.
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter).getLeScanCallbacks()) {
            callback.onLeScan(adapter.getRemoteDevice("00:11:22:33:44:55"), -50, new byte[0]);
        }
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = pair.findViewById(R.id.pair_playbulb_list);
        assertEquals(1, list.getAdapter().getCount());
        // Tapping the row stores its address in the shared preferences and finishes the pairing
        // screen.
        shadowOf(list).performItemClick(0);
        assertTrue(pair.isFinishing());
        assertEquals("00:11:22:33:44:55", SharePrefHelper.getPlaybulbAddress());
        // The new and the old preference screens both show the stored address as the light's
        // summary.
        assertEquals("Address: 00:11:22:33:44:55", lightSummary(ConnectionFragment.newInstance()));
        assertEquals("Address: 00:11:22:33:44:55", lightSummary(SettingsFragmentOLD.newInstance()));
    }

    @Test
    public void oldHomeShowsTheDaysThenTheLiveTilesWhileOffsetting() throws Exception {
        // Signs in through the app, so the token used by postTrip and serverUser belongs to this
        // account.
        signIn("driver@example.com", "ecodrive1");
        // A trip today, posted through the app's upload path.
        Calendar midnight = Calendar.getInstance();
        // Hours and minutes are set to zero and seconds to one, giving 00:00:01 today, so the trip
        // is dated today whatever time the test runs.
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 1);
        assertTrue(postTrip(saveSamples(midnight.getTimeInMillis(), 10, 3, 50, 50, 50, 50, 50, 50, 50), 0, 0, 0).success);
        // The stored user is replaced by the server's copy and the config is cached, both before
        // the home fragment is added.
        SharePrefHelper.setUser(serverUser());
        cacheConfig();
        // As the application does at start with a stored user; an instance left by an earlier
        // test class (Robolectric keeps the app's classes loaded) is dropped first.
        clearInstance(OffsetManager.class);
        // getInstanceWithContext followed by init mirrors the start-up order for a stored user.
        OffsetManager.getInstanceWithContext(app).init(app);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = HomeFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        TextView status = host.findViewById(R.id.home_offset_status);
        View indicator = host.findViewById(R.id.home_inactive_pager_indicator);
        assertEquals(app.getString(R.string.home_you_are_inactive), status.getText().toString());
        assertEquals(View.VISIBLE, indicator.getVisibility());
        ViewPager days = host.findViewById(R.id.home_inactive_pager);
        // The pager opens on item 1 (today); item 0 is yesterday, as the title check after
        // setCurrentItem(0) confirms.
        assertEquals(1, days.getCurrentItem());
        assertTrue(texts(days).contains("[Amazon forest protection]"));
        // No CO2 the day before, so no variation.
        assertEquals("0.0", text(host, R.id.home_inactive_black_value));
        // Today's trip is listed under an arrow to the trip list; yesterday has none.
        List<View> withTrips = new ArrayList<>();
        // Counts the day pages whose arrow to the trip list is visible; only today should have
        // one.
        for (int i = 0; i < days.getChildCount(); i++) {
            if (days.getChildAt(i).findViewById(R.id.home_inactive_day_trips_arrow).getVisibility() == View.VISIBLE) {
                withTrips.add(days.getChildAt(i));
            }
        }
        assertEquals(1, withTrips.size());
        String trips = texts(withTrips.get(0).findViewById(R.id.home_inactive_day_trips_list));
        // The trip text is passed as the assertion message, so a failure prints what the list
        // really showed.
        assertTrue(trips, trips.contains("[0.83]"));
        days.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.home_inactive_yesterday), text(host, R.id.home_inactive_title));

        // start(true) switches to active: the status text changes and the days indicator turns
        // INVISIBLE rather than GONE.
        OffsetManager.getInstance().start(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.home_you_are_active), status.getText().toString());
        assertEquals(View.INVISIBLE, indicator.getVisibility());
        // The speed event goes on the de.greenrobot bus imported as EventBus, not the
        // org.greenrobot one the sliding menu test uses; the home's tiles then show 50.0 km/h.
        EventBus.getDefault().post(new SpeedObdEvent(50));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(home.requireView()).contains("[Vitesse][50.0][km/h]"));
        // stop() brings the inactive status back, so both directions of the switch are checked.
        OffsetManager.getInstance().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.home_you_are_inactive), status.getText().toString());

        ProfileFragment profile = ProfileFragment.newInstance();
        // replace swaps the home out for the profile, whose account texts come from the user
        // stored above.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, profile).commitNow();
        String account = texts(profile.requireView());
        assertTrue(account, account.contains("[Camille][Last name][Martin]") && account.contains("[Car maker][Renault]"));
    }

    @Test
    public void customFontsAndAnimatedFieldsCheckTheirPattern() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Font names are read from the host before any custom view is built, because the views
        // below pick their typeface when they are constructed.
        MZCustomFontUtils.initFontName(host);
        Typeface serif = FontCache.getTypeface("DejaVuSerif.ttf", host);
        assertNotNull(serif);
        // An asset that does not exist gives null rather than an exception.
        assertNull(FontCache.getTypeface("missing.ttf", host));
        MZTextView title = new MZTextView(host);
        assertEquals(serif, title.getTypeface());
        // No bold font is declared: bold falls back to the normal one.
        title.setTypeface(null, Typeface.BOLD);
        // The style is kept as BOLD even though the typeface stays the serif one: the style and
        // the font are tracked apart.
        assertEquals(Typeface.BOLD, title.getTextStyle());
        assertEquals(serif, title.getTypeface());
        assertEquals(serif, new MZButton(host).getTypeface());
        // The attribute set is built in code in place of XML; "secondary" and "italic" map to
        // SECONDARY and Typeface.ITALIC.
        MZAppCompatTextView styled = new MZAppCompatTextView(host, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cf_fontType, "secondary").addAttribute(R.attr.cf_fontStyle, "italic").build());
        assertEquals(MZCustomFontUtils.SECONDARY, styled.getFontType());
        assertEquals(Typeface.ITALIC, styled.getTextStyle());

        EditText mail = new EditText(host);
        // inflated makes the control adopt the EditText the way XML inflation would; afterwards
        // the label shows "E-mail" and the field's own hint is empty.
        MZDesignEditText design = inflated(new MZDesignEditText(host, Robolectric.buildAttributeSet().build()), mail, "E-mail");
        host.setContentView(design);
        assertTrue(texts(design).contains("[E-mail]"));
        assertEquals("", mail.getHint().toString());
        // Takes the message and a regex; the field is checked on each text change, so the setText
        // calls alone toggle the error.
        design.setError("Not an e-mail", "[^@]+@[^@]+");
        mail.setText("driver.example.com");
        assertTrue(design.hasError());
        assertEquals("Not an e-mail", design.getError().toString());
        mail.setText("driver@example.com");
        assertFalse(design.hasError());

        EditText name = new EditText(host);
        MZExpandedEditText expanded = inflated(new MZExpandedEditText(host, Robolectric.buildAttributeSet().build()), name, "Name");
        host.setContentView(expanded);
        expanded.setError("Letters only", "[a-z]+");
        // "abc1" contains "abc", which does match [a-z]+, yet the error is raised, so the pattern
        // must match the whole text, not just a part of it.
        name.setText("abc1");
        assertTrue(expanded.hasError());
        assertTrue(texts(expanded).contains("[Name][Letters only]"));

        // Back with the soft keyboard closed: the input method leaves it to normal delivery, and
        // the field's key listener sees it once.
        MZEditText field = new MZEditText(host);
        host.setContentView(field);
        field.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array, because a lambda can only capture effectively final locals.
        int[] backs = {0};
        field.setOnKeyListener((view, keyCode, event) -> {
            backs[0]++;
            return false;
        });
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // false means the field does not consume Back before the input method, so the event goes
        // on to normal dispatch.
        assertFalse(field.onKeyPreIme(back.getKeyCode(), back));
        // Dispatched through the activity, the event reaches the focused field, and its key
        // listener counts it once.
        host.dispatchKeyEvent(back);
        assertEquals(1, backs[0]);
    }

    @Test
    public void slidingMenuPostsTheTappedItemAndClosesOnATapOutside() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Built and attached by hand, since no screen creates this menu; it stays GONE until
        // toggled.
        MZSlidingMenu menu = new MZSlidingMenu(host, "main");
        menu.attachToActivity(host);
        menu.setMenuItems(new ArrayAdapter<>(host, android.R.layout.simple_list_item_1,
                Arrays.asList(new MZMenuItem("trips"), "no item", new MZMenuItem("settings"))));
        assertEquals(View.GONE, menu.getVisibility());
        menu.toggleMenu();
        // Idling lets the opening finish before isOpen and the visibility are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isOpen());
        assertEquals(View.VISIBLE, menu.getVisibility());

        Taps taps = new Taps();
        // Menu taps are posted on the org.greenrobot bus, a different bus from the de.greenrobot
        // one used by the home test.
        org.greenrobot.eventbus.EventBus.getDefault().register(taps);
        ListView items = menu.findViewById(com.drabelia.droidcandies.mz_ui.R.id.sm_menu_listView);
        // Position 2 is the "settings" item; position 1 is a plain String, which posts nothing, so
        // the list of tags ends with "settings" only.
        shadowOf(items).performItemClick(2);
        shadowOf(items).performItemClick(1); // not an MZMenuItem: nothing is posted
        org.greenrobot.eventbus.EventBus.getDefault().unregister(taps);
        assertEquals(Arrays.asList("settings"), taps.tags);

        View decor = host.getWindow().getDecorView();
        // A point 10 px from the right edge at mid-height, which the test treats as outside the
        // menu; the tap closes it and hides it again.
        tap(decor, decor.getWidth() - 10, decor.getHeight() / 2f);
        assertFalse(menu.isOpen());
        assertEquals(View.GONE, menu.getVisibility());
    }

    /** Collects the tags of the menu events posted on org.greenrobot's bus. */
    public static class Taps {
        /**
         * Filled on the posting thread; the test reads it only after unregistering.
         */
        final List<String> tags = new ArrayList<>();

        @Subscribe
        public void onMenu(MZMenuEvent event) {
            tags.add(event.getTag());
        }
    }

    /** What the layout inflater does with a control declared in XML around an EditText. */
    private static <T extends FrameLayout> T inflated(T control, EditText child, String hint) throws Exception {
        child.setHint(hint);
        control.addView(child);
        // onFinishInflate is protected on View; looked up on View.class, it is made accessible,
        // and invoke still dispatches to the control's own override.
        Method finish = View.class.getDeclaredMethod("onFinishInflate");
        finish.setAccessible(true);
        finish.invoke(control);
        return control;
    }

    /** The light's summary on a preference screen, shown in a plain activity. */
    private static String lightSummary(PreferenceFragment screen) {
        // A platform FragmentManager, not the support one, because PreferenceFragment is a
        // platform fragment.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, screen).commit();
        // Runs the commit synchronously so the preferences exist before findPreference;
        // String.valueOf turns a null summary into "null" instead of throwing.
        host.getFragmentManager().executePendingTransactions();
        return String.valueOf(screen.findPreference(ConnectionFragment.PLAYBULB_DEVICE_ADDRESS).getSummary());
    }

    /** Every text under view in layout order, each in brackets. */
    private static String texts(View view) {
        // Recurses depth first in child order. Buttons and EditTexts are TextViews, so they count;
        // an empty text still adds "[]", and any other leaf adds nothing.
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append('[').append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** A finger down and up at (x, y) of view. */
    private static void tap(View view, float x, float y) {
        // Both events share one down time, and the up comes 50 ms after the down; idling
        // afterwards runs what the tap posted, such as the menu closing.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
