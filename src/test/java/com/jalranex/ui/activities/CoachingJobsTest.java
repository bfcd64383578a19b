/*
 * Robolectric tests that open the app's performances, impact, improve, community, stats, coaching
 * and FAQ screens against StandInBackend and check what each shows once its requests answer. Error
 * cases check that a retry loads the screen once the backend answers again. Screens are opened
 * from the home drawer through the intent home started, by their own intent, or as fragments added
 * to another activity. Waits go through StandInBackend.until, and the main looper is idled before
 * reading adapter-built views. texts and findText search the view tree, and completed hands
 * DOWNLOAD_COMPLETE to the registered receiver.
 */
package com.jalranex.ui.activities;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.jalranex.R;
import com.jalranex.StandInBackend;
import com.jalranex.data.model.Config;
import com.jalranex.data.model.Stat;
import com.jalranex.data.model.StatsResult;
import com.jalranex.data.model.Trip;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.ui.fragments.CoachingFragment;
import com.jalranex.ui.fragments.FAQFragment;
import com.jalranex.ui.fragments.StatsFragment;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import retrofit.Callback;

import static com.jalranex.AppDriver.answer;
import static com.jalranex.AppDriver.cacheConfig;
import static com.jalranex.AppDriver.click;
import static com.jalranex.AppDriver.clickDrawerItem;
import static com.jalranex.AppDriver.postTrip;
import static com.jalranex.AppDriver.saveSamples;
import static com.jalranex.AppDriver.serverUser;
import static com.jalranex.AppDriver.signIn;
import static com.jalranex.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Performances, impact, improve with its PDFs, community, offset stats, coaching and FAQ. */
@RunWith(RobolectricTestRunner.class)
public class CoachingJobsTest {

    /**
     * As a class rule it wraps all tests of the class once; per-test state is put back by the
     * reset call in setUp.
     */
    @ClassRule
    public static final TestRule BACKEND = StandInBackend.forClass();

    private Application app;
    /**
     * The user as the server returns it after setUp's trip; tests compare shown scores, advice and
     * CO2 with its fields.
     */
    private User user;

    /** The driver signed in, with a trip posted this test (so every screen has data). */
    @Before
    public void setUp() throws Exception {
        // Reset first, so sign-in and the trip post below do not inherit a down() left by an
        // earlier test.
        StandInBackend.reset();
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps the folders it saw first, and each test has folders of its own.
        Field folders = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it is opened by reflection and read with a null
        // instance.
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
        signIn("driver@example.com", "ecodrive1");
        // The configuration cached here is what the community test reads back through
        // SharePrefHelper.getConfig.
        cacheConfig();
        // A 6 km, 10 minute v2 trip that just ended.
        String ignitionTime = saveSamples(System.currentTimeMillis() - 600_000, 150, 3.6, 0, 40, 50, 30, 0);
        // Asserting data here makes a refused trip fail in setUp rather than later inside a
        // screen.
        assertNotNull(postTrip(ignitionTime, 6000, 600, 0.6).data);
        // Fetched after the post, so the user's stats include the trip; storing it lets screens
        // read it without signing in again.
        user = serverUser();
        SharePrefHelper.setUser(user);
    }

    @Test
    public void drawerOpensPerformancesWithChartPages() throws Exception {
        PerformancesActivity perf = fromDrawer(BaseActivity.MENU_STATS, PerformancesActivity.class);
        ViewPager trips = perf.findViewById(R.id.viewpager_trips);
        // The adapter is set only when the load answers, so the loading view is checked after this
        // wait.
        StandInBackend.until(() -> trips.getAdapter() != null);
        assertEquals(View.GONE, perf.findViewById(R.id.loading).getVisibility());
        assertTrue(text(perf, R.id.score_txt).contains("points"));
        // One page a context: every context, urban, combined, extra-urban.
        assertEquals(4, trips.getAdapter().getCount());
        // Idling lets the ViewPager create its pages; before that getChildAt(0) may be null.
        shadowOf(Looper.getMainLooper()).idle();
        TextView number = trips.getChildAt(0).findViewById(R.id.number);
        // The first page's number must match the count from ServerRequest.trips(1, 0), read
        // through the same backend.
        assertEquals(String.valueOf(tripCount()), number.getText().toString());
        // texts keeps only shown TextViews, so this also checks that the best-scores title is
        // visible.
        assertTrue(texts(perf.findViewById(R.id.scrollview_performances)).contains(app.getString(R.string.perf_best_scores)));
    }

    @Test
    public void performancesBackendDownShowsRetryThatLoadsAgain() throws Exception {
        StandInBackend.down();
        // Opened by its own intent because the backend is already down, so the first load fails.
        PerformancesActivity perf = Robolectric.buildActivity(PerformancesActivity.class, PerformancesActivity.newIntent(app)).setup().get();
        ViewPager score = perf.findViewById(R.id.viewpager_score);
        retryLoads(perf, () -> score.getAdapter() != null);
    }

    @Test
    public void homeImpactButtonShowsCo2AndChart() throws Exception {
        HomeActivity home = home();
        click(home.findViewById(R.id.impact_layout));
        // started checks that the tap launched ImpactActivity and reuses that intent to build it.
        ImpactActivity impact = Robolectric.buildActivity(ImpactActivity.class, started(home, ImpactActivity.class)).setup().get();
        TextView co2 = impact.findViewById(R.id.impact_header_co2_value);
        DecimalFormatSymbols comma = DecimalFormatSymbols.getInstance(Locale.FRANCE);
        comma.setDecimalSeparator(',');
        // The pattern keeps at most one decimal and drops a trailing zero, so 12.34 shows as
        // "12,3" and 12.0 as "12".
        String expected = new DecimalFormat("##.#", comma).format(user.co2Emmissions);
        StandInBackend.until(() -> expected.equals(co2.getText().toString()));
        // By day over the last week: the trip of today is the last point.
        LineChart chart = impact.findViewById(R.id.chart);
        assertEquals(7, chart.getData().getDataSetByIndex(0).getEntryCount());
        // A positive y at index 6 needs setUp's trip to count for the last day.
        assertTrue(chart.getData().getDataSetByIndex(0).getEntryForIndex(6).getY() > 0);
    }

    @Test
    public void impactRefusedRequestShowsRetryThatLoadsAgain() throws Exception {
        String token = user.token;
        // With this token the first request, sent while the activity is set up, is refused.
        user.token = "expired";
        SharePrefHelper.setUser(user);
        ImpactActivity impact = Robolectric.buildActivity(ImpactActivity.class, ImpactActivity.newIntent(app)).setup().get();
        // The real token goes back only after setup, so the retry is sent with it.
        user.token = token;
        SharePrefHelper.setUser(user);
        LineChart chart = impact.findViewById(R.id.chart);
        retryLoads(impact, () -> chart.getData() != null);
    }

    @Test
    public void drawerOpensImproveThenAPdfIsDownloadedMarkedAndOpened() throws Exception {
        ImproveActivity improve = fromDrawer(BaseActivity.MENU_IMPROVE, ImproveActivity.class);
        RecyclerView sheets = improve.findViewById(R.id.recycler_view_monthly_balance_sheets);
        StandInBackend.until(() -> sheets.getChildCount() > 0);
        View row = sheets.getChildAt(0);
        // The first sheet must be the current month, two-digit month then four-digit year,
        // formatted in the US locale.
        String month = new SimpleDateFormat("MM/yyyy", Locale.US).format(new Date());
        assertEquals(month, text(row, R.id.date));
        // INVISIBLE marks a sheet not yet downloaded; it turns VISIBLE after the completion below.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.download_icon).getVisibility());

        // The tap queues a download; the test plays DownloadManager: fetch, then DOWNLOAD_COMPLETE.
        click(row.findViewById(R.id.rv_pdf));
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        long id;
        String url;
        // An empty Query matches every download, and the tap queued the only one, so the first row
        // is it.
        try (Cursor queued = manager.query(new DownloadManager.Query())) {
            assertTrue(queued.moveToFirst());
            id = queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID));
            url = queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI));
        }
        DownloadManager.Request request = shadowOf(manager).getRequest(id);
        // The shadowed request keeps the destination the app asked for; the file is written
        // exactly there.
        File target = new File(shadowOf(request).getDestination().getPath());
        // The destination folder may not exist yet, and Files.copy does not create it.
        target.getParentFile().mkdirs();
        // The bytes come from the URL the app queued, so the PDF checked at the end is what the
        // backend served.
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Marked successful before the broadcast, so a status query on this id sees a finished
        // download.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        completed(improve, id);
        assertEquals(View.VISIBLE, sheets.getChildAt(0).findViewById(R.id.download_icon).getVisibility());

        // A second tap on the now downloaded row opens the file instead of queuing another
        // download.
        click(sheets.getChildAt(0).findViewById(R.id.rv_pdf));
        Intent chooser = shadowOf(improve).getNextStartedActivity();
        // The chooser wraps the real intent in EXTRA_INTENT; its action, type, URI and flags are
        // checked.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme()); // a file:// URI throws FileUriExposedException
        // Without this grant the chosen viewer could not read the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Read through the content resolver, so the URI must resolve through the provider to the
        // downloaded file.
        try (InputStream in = app.getContentResolver().openInputStream(view.getData())) {
            // ISO-8859-1 maps each byte to one char; a PDF starts with the bytes "%PDF".
            assertEquals("%PDF", new String(new byte[] {(byte) in.read(), (byte) in.read(), (byte) in.read(), (byte) in.read()}, "ISO-8859-1"));
        }
    }

    @Test
    public void improveBackendDownShowsRetryThatLoadsAgain() throws Exception {
        StandInBackend.down();
        // A plain explicit intent; the backend is down before creation, so the first load fails.
        ImproveActivity improve = Robolectric.buildActivity(ImproveActivity.class, new Intent(app, ImproveActivity.class)).setup().get();
        RecyclerView sheets = improve.findViewById(R.id.recycler_view_monthly_balance_sheets);
        retryLoads(improve, () -> sheets.getChildCount() > 0);
    }

    @Test
    public void drawerOpensCommunityWithItsFigures() throws Exception {
        CommunityActivity community = fromDrawer(BaseActivity.MENU_COMMUNITY, CommunityActivity.class);
        ViewPager pager = community.findViewById(R.id.community_pager);
        assertEquals(1, pager.getAdapter().getCount()); // not a pro user: the community page alone
        // Idling creates the page views so texts finds their text.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = texts(pager);
        Config config = SharePrefHelper.getConfig();
        // Brackets make the count match a whole TextView and not part of a longer number.
        assertTrue(shown, shown.contains("[" + config.communityStats.users + "]"));
        assertTrue(shown, shown.contains("[" + app.getString(R.string.community_members) + "]"));
    }

    @Test
    public void proUserSeesTheCompanyPageFirst() throws Exception {
        // Signing in again replaces the stored user with an account whose community has a company
        // page.
        signIn("fleet@example.com", "ecodrive2");
        User fleet = SharePrefHelper.getUser();
        CommunityActivity community = Robolectric.buildActivity(CommunityActivity.class, CommunityActivity.newIntent(app)).setup().get();
        ViewPager pager = community.findViewById(R.id.community_pager);
        assertEquals(2, pager.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idle();
        // The first child is the company page, holding the employees label and the company's user
        // count.
        String shown = texts(pager.getChildAt(0));
        assertTrue(shown, shown.contains("[" + app.getString(R.string.community_employees) + "]"));
        assertTrue(shown, shown.contains("[" + fleet.companyStats.users + "]"));
    }

    @Test
    public void statsShowTodayAndShareIt() throws Exception {
        // The fragment is hosted directly; host adds it and idles before returning.
        FragmentActivity host = host(StatsFragment.newInstance());
        ViewPager pager = host.findViewById(R.id.stats_pager);
        StandInBackend.until(() -> pager.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getAdapter().getCount());
        TextView value = host.findViewById(R.id.stats_value);
        // The cast truncates toward zero: an offset of 12.9 shows as "12".
        assertEquals(String.valueOf((int) todayOffset()), value.getText().toString());

        View page = pager.getChildAt(0);
        click(page.findViewById(R.id.stats_share));
        Intent chooser = shadowOf(host).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must name today, the period of the first page.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(app.getString(R.string.stats_share_today)));
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", picture.getScheme()); // a file:// URI throws FileUriExposedException
        try (InputStream in = app.getContentResolver().openInputStream(picture)) {
            // One byte read proves the shared picture is not empty.
            assertTrue(in.read() != -1);
        }
    }

    @Test
    public void statsBackendDownShowsRetryThatLoadsAgain() throws Exception {
        StandInBackend.down();
        FragmentActivity host = host(StatsFragment.newInstance());
        // This screen has its own retry view instead of the snackbar retryLoads looks for.
        View retry = host.findViewById(R.id.your_offset_retry);
        StandInBackend.until(() -> retry.getVisibility() == View.VISIBLE);
        // Reset before the tap, so the retried request answers.
        StandInBackend.reset();
        click(retry);
        ViewPager pager = host.findViewById(R.id.stats_pager);
        StandInBackend.until(() -> pager.getAdapter() != null);
        // A successful load must hide the retry view again.
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void coachingShowsTheUsersScoresAndAdvice() throws Exception {
        // No backend wait: the asserted values are the fields of the user setUp stored.
        FragmentActivity host = host(CoachingFragment.newInstance());
        ViewPager pager = host.findViewById(R.id.coach_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // efficiency is compared as the exact text shown, with no formatting.
        assertEquals(user.scores.efficiency, text(host, R.id.coaching_performances_score));
        assertEquals(user.jalranexAdvice, text(host, R.id.coaching_performances_advice_tv));
        String shown = texts(pager);
        assertTrue(shown, shown.contains("[" + app.getString(R.string.coaching_accelerations) + "]"));
        assertTrue(shown, shown.contains("[" + user.scores.accel + "]"));
    }

    @Test
    public void faqListsQuestionsAndOnlyTheLastOpensThePage() throws Exception {
        FragmentActivity host = host(FAQFragment.newInstance());
        ListView list = host.findViewById(R.id.faq_list);
        String[] titles = app.getResources().getStringArray(R.array.faq_titles);
        // One row per entry of faq_titles, in resource order.
        assertEquals(titles.length, list.getAdapter().getCount());
        assertTrue(texts(list).contains("[" + titles[0] + "]"));
        // The first row is disabled; the last row is the one that opens a page.
        assertFalse(list.getAdapter().isEnabled(0));

        // performItemClick goes through the list's item click listener, as a tap on the last row
        // would.
        shadowOf(list).performItemClick(titles.length - 1);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page opens in an external viewer; only the action and https scheme are checked.
        assertEquals("https", page.getData().getScheme());
    }

    // ---------------------------------------------------------------- helpers

    /** The error snackbar shows; with the backend back, its retry action loads the screen. */
    private void retryLoads(Activity screen, BooleanSupplier loaded) throws InterruptedException {
        // The decor view is searched because the snackbar can sit outside the activity's content
        // view.
        View root = screen.getWindow().getDecorView();
        String error = app.getString(R.string.error_request);
        StandInBackend.until(() -> texts(root).contains("[" + error + "]"));
        // The screen must still be empty here, so the load seen later comes from the retry.
        assertFalse(loaded.getAsBoolean());
        // The backend answers again before the tap, so the retried request succeeds.
        StandInBackend.reset();
        // findText returns null when no TextView holds the retry label, and the click then fails.
        click(findText(root, app.getString(R.string.try_again)));
        StandInBackend.until(loaded);
    }

    private HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(app)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Draining the queue makes the next getNextStartedActivity return what the drawer tap
        // starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what home opened on its own
        }
        return home;
    }

    /** Picks the drawer item on home and opens the screen it starts. */
    private <T extends Activity> T fromDrawer(int item, Class<T> type) {
        HomeActivity home = home();
        clickDrawerItem(home.mDrawer, item);
        // started asserts the drawer item launched type; that intent builds the screen.
        return Robolectric.buildActivity(type, started(home, type)).setup().get();
    }

    /**
     * DownloadManager's DOWNLOAD_COMPLETE to the receivers registered for it. Android hands a
     * receiver the context that registered it (here the activity, which DownloadReceiver casts);
     * Robolectric's own delivery hands it the activity's ContextImpl, so it is delivered here.
     */
    private static void completed(Activity registeredBy, long id) {
        // The id lets the receiver tell which queued download finished.
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        int delivered = 0;
        for (ShadowApplication.Wrapper registered : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (registered.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // onReceive is called by hand with the activity as context, as the method comment
                // explains.
                registered.broadcastReceiver.onReceive(registeredBy, done);
                delivered++;
            }
        }
        // Exactly one receiver must take it; none or a duplicate registration fails here.
        assertEquals(1, delivered);
        // Idling runs UI work the receiver posted, such as the icon change checked afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        // Comparing class names catches a tap that opened a different screen.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A screen no code opens, in an activity of the app as its host. */
    private FragmentActivity host(Fragment fragment) {
        // WelcomeActivity only hosts here; its own views stay behind the added fragment.
        FragmentActivity host = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // commitNow adds the fragment synchronously into the content view, so its views exist when
        // this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private int tripCount() throws InterruptedException {
        // answer returns what the callback received; the result is the size of the returned trip
        // list.
        return answer((Callback<ArrayList<Trip>> cb) -> ServerRequest.trips(1, 0, cb)).size();
    }

    private double todayOffset() throws InterruptedException {
        ArrayList<Stat> days =
                answer((Callback<ServerResult<StatsResult>> cb) -> ServerRequest.stats(cb)).data.days;
        // The last entry of days is taken as today; an empty list throws
        // IndexOutOfBoundsException.
        return days.get(days.size() - 1).offset;
    }

    /** Every shown text under view, each in brackets. */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        // isShown also checks ancestors, so text inside a hidden group is skipped even though the
        // group is walked.
        if (view instanceof TextView && view.isShown()) {
            // Brackets make contains match whole texts: "[12]" is not found in "[120]".
            all.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so texts appear in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static View findText(View view, String text) {
        // contentEquals compares with the shown CharSequence, spans included; visibility is not
        // checked here.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                // The first match in depth-first order wins; later TextViews with the same text
                // are ignored.
                if (found != null) {
                    return found;
                }
            }
        }
        // No TextView under view holds the text.
        return null;
    }
}
