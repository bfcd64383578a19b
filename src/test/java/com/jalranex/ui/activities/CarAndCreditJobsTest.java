/*
 * Drives project, credit, car, odometer, analysis, car data and fuel consumption screens against a
 * DashboardServer started for each test, with StandInBackend pointed at its URL. A test signs in,
 * opens a screen through Robolectric, and waits for the app's requests with StandInBackend.until
 * or runFor, or with untilServer. It then checks the screen and also the server's state, read back
 * through ServerRequest calls wrapped by AppDriver.answer. Native graphics mode lets the project
 * banner be decoded into a real bitmap whose width is checked. Because a test may stop the server,
 * it must leave a running one behind for tearDown to stop.
 */
package com.jalranex.ui.activities;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.jalranex.AppDriver;
import com.jalranex.R;
import com.jalranex.StandInBackend;
import com.jalranex.data.model.ElectricalAnalysis;
import com.jalranex.data.model.Project;
import com.jalranex.data.model.User;
import com.jalranex.data.model.Vehicle;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.stubs.backend.DashboardServer;
import com.jalranex.ui.fragments.CreditFragment;
import com.jalranex.ui.fragments.FuelConsumptionsFragment;
import com.jalranex.ui.fragments.ProjectsFragment;
import com.jalranex.util.NetworkUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

import retrofit.Callback;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static com.jalranex.AppDriver.cacheConfig;
import static com.jalranex.AppDriver.click;
import static com.jalranex.AppDriver.fill;
import static com.jalranex.AppDriver.postTrip;
import static com.jalranex.AppDriver.saveSamples;
import static com.jalranex.AppDriver.serverUser;
import static com.jalranex.AppDriver.signIn;
import static com.jalranex.AppDriver.signUp;
import static com.jalranex.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Projects, credit and card payment, my car, odometer, electric analysis, car data, fuel consumptions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarAndCreditJobsTest {

    /** This test's own stand-in: its billing declines unless the test itself sets it to accept. */
    private DashboardServer server;
    /**
     * The Robolectric application, used to read string resources and build intents.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; getBaseUrl carries the one it got.
        server = DashboardServer.start(0);
        StandInBackend.pointAt(server.getBaseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Runs after every test, which is why the offline test starts a new server once it is
        // done.
        server.stop();
    }

    @Test
    public void projectShowsFiguresAndImagesAndAProjectTheConfigLacksIsRefused() throws Exception {
        User user = signIn("driver@example.com", "ecodrive1");
        // The project comes from the cached config, picked by the signed-in user's projectId.
        Project project = cacheConfig().getProjectForId(user.projectId);
        Activity screen = Robolectric.buildActivity(ProjectActivity.class, ProjectActivity.newIntent(app, project)).setup().get();
        assertEquals("Amazon forest protection", text(screen, R.id.project_name));
        assertEquals("60,000 ha protected", text(screen.findViewById(R.id.project_stats1), R.id.project_stats_value));
        assertEquals(app.getString(R.string.project_helped_people), text(screen.findViewById(R.id.project_stats1), R.id.project_stats_unit));
        ImageView banner = screen.findViewById(R.id.project_banner);
        // Waits until the banner fetched from the backend is a bitmap 32 px wide, not just a
        // placeholder drawable.
        StandInBackend.until(() -> banner.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) banner.getDrawable()).getBitmap().getWidth() == 32);

        // The drawer's way without a cached project: the config is fetched, the id is not in it.
        user.projectId = 99;
        // With id 99, which the config lacks, the fetch ends in the get_project_failed toast and
        // no activity is started.
        NetworkUtil.loadConfigAndGoToProjectActivity(screen, user);
        String failed = app.getString(R.string.get_project_failed);
        StandInBackend.until(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void companyProjectsListTheCompanysOnesAndOpenOnTap() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        cacheConfig();
        ListView none = host(ProjectsFragment.newInstance()).get().findViewById(R.id.projects_list);
        // A user with no company gets an empty list, not an error.
        assertEquals(0, none.getAdapter().getCount()); // no company, no list

        signIn("fleet@example.com", "ecodrive2");
        FragmentActivity host = host(ProjectsFragment.newInstance()).get();
        ListView list = host.findViewById(R.id.projects_list);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals("Amazon forest protection", text(row, R.id.project_name));
        // A recycled row takes the next project (the binding writes it on the next frame).
        assertEquals(row, list.getAdapter().getView(1, row, list));
        StandInBackend.runFor(100);
        assertEquals("Wind farm in Tamil Nadu", text(row, R.id.project_name));

        // Position 1 is the second project, and the intent carries the project with id 2.
        list.performItemClick(row, 1, 1);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ProjectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((Project) next.getSerializableExtra(ProjectActivity.EXTRA_PROJECT)).id);
    }

    @Test
    public void creditIsAddedOnlyWhenTheBillingPays() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        // The controller is kept so the credit screen can be paused and resumed after the payment.
        ActivityController<FragmentActivity> controller = host(CreditFragment.newInstance());
        FragmentActivity host = controller.get();
        TextView balance = host.findViewById(R.id.credit_history_balance);
        // The balance starts at 15.0 €, read from the backend, so the first check waits for the
        // answer.
        StandInBackend.until(() -> "15.0 €".equals(balance.getText().toString()));

        click(host.findViewById(R.id.credit_history_add));
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity add = Robolectric.buildActivity(CreditAddActivity.class, intent).setup().get();
        fill(add, R.id.credit_add_amount, "20.75");
        fill(add, R.id.credit_add_card_number, "4242");
        fill(add, R.id.credit_add_card_cvc, "123");
        click(add.findViewById(R.id.credit_add_charge));
        // A 4-digit number is refused on the form with an error on the field, before the charge
        // button does anything else.
        assertEquals(app.getString(R.string.credit_add_error_card_number),
                String.valueOf(((EditText) add.findViewById(R.id.credit_add_card_number)).getError()));

        fill(add, R.id.credit_add_card_number, "4242424242424242");
        ((Spinner) add.findViewById(R.id.credit_add_card_year)).setSelection(1); // next year
        click(add.findViewById(R.id.credit_add_charge));
        // This server declines payments by default, so the toast shows and the add screen stays
        // open.
        StandInBackend.until(() -> "Payment declined.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        server.setAcceptPayments(true);
        click(add.findViewById(R.id.credit_add_charge));
        StandInBackend.until(add::isFinishing);
        // Accepted, the add screen finishes with RESULT_OK for the credit screen.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Back on the credit screen, the resume reloads the balance and the history.
        controller.pause().resume();
        // 15.0 + 20.75 = 35.75, reloaded on resume, and the history now holds one payment.
        StandInBackend.until(() -> "35.75 €".equals(balance.getText().toString()));
        StickyListHeadersListView payments = host.findViewById(R.id.credit_history_payments);
        assertEquals(1, payments.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row for the payment.
        assertEquals("20.75", text(payments.getAdapter().getView(0, null, payments), R.id.payment_amount));
    }

    @Test
    public void myCarShowsTheVehicleAndBudgetAndOffersRetryWhenTheServerFails() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        MyCarActivity car = openMyCar();
        assertEquals("Clio", text(car.findViewById(R.id.view_my_car_general), R.id.fragment_my_car_TextView_type_car_value));
        assertEquals(app.getString(R.string.kilometers, "48200"),
                text(car.findViewById(R.id.view_my_car_infos_km), R.id.fragment_my_car_TextView_type_car_value));
        BarChart budget = car.findViewById(R.id.fragment_my_car_barChart_budget);
        // Two bars in the budget chart, from the vehicle the backend returns.
        assertEquals(2, budget.getData().getEntryCount());

        server.stop(); // the backend is gone
        // With the server stopped, a fresh car screen keeps its loader visible and shows the
        // error_request snackbar after 500 ms.
        MyCarActivity offline = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        StandInBackend.runFor(500);
        assertEquals(View.VISIBLE, offline.findViewById(R.id.loading).getVisibility());
        assertEquals(app.getString(R.string.error_request), text(offline, com.google.android.material.R.id.snackbar_text));
        // A new server, so tearDown has one to stop.
        server = DashboardServer.start(0);
    }

    @Test
    public void odometerRefusesEmptyNonNumberAndTooLargeValuesThenPostsTheCount() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        MyCarActivity car = openMyCar();
        click(car.findViewById(R.id.fragment_my_car_button_update_kms));
        // The counter dialog is a DialogFragment added under the tag "dialog".
        DialogFragment counter = (DialogFragment) car.getSupportFragmentManager().findFragmentByTag("dialog");
        EditText value = counter.requireView().findViewById(R.id.fragment_dialog_counter_et);
        View ok = counter.requireView().findViewById(R.id.fragment_dialog_counter_button);
        // An empty value is ignored: no error is set and no request is sent.
        click(ok); // empty: ignored
        assertNull(value.getError());
        // "12a" is not a number, and "10000001" is refused as too large; both set value_error and
        // keep the dialog open.
        for (String wrong : new String[] {"12a", "10000001"}) {
            value.setText(wrong);
            click(ok);
            assertEquals(app.getString(R.string.value_error), String.valueOf(value.getError()));
        }
        assertTrue(counter.getDialog().isShowing());

        value.setText("50000");
        // Taken before the click, because once the fragment is dismissed getDialog may no longer
        // return it.
        Dialog dialog = counter.getDialog();
        click(ok);
        StandInBackend.until(() -> !dialog.isShowing());
        assertEquals(app.getString(R.string.kilometers, "50000"),
                text(car.findViewById(R.id.view_my_car_infos_km), R.id.fragment_my_car_TextView_type_car_value));
        // The count is read back from the server, so this checks the post itself, not only the
        // screen.
        assertEquals(50000, odometer());
    }

    @Test
    public void electricAnalysisIsAskedOnlyAfterConfirmationAndCompletesAfterATrip() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        MyCarActivity car = openMyCar();
        View analysis = car.findViewById(R.id.view_my_car_request_electric_analysis);
        assertEquals(View.VISIBLE, analysis.findViewById(R.id.layout_button_request).getVisibility());

        click(car.findViewById(R.id.button_request_analysis));
        // Cancelling sends nothing, so after 300 ms the status is still "notaskedyet".
        answer(DialogInterface.BUTTON_NEGATIVE);
        StandInBackend.runFor(300);
        assertEquals("notaskedyet", analysisStatus());

        click(car.findViewById(R.id.button_request_analysis));
        answer(DialogInterface.BUTTON_POSITIVE);
        // Confirming swaps the request button for the waiting layout, and the server marks the
        // analysis "pending".
        StandInBackend.until(() -> analysis.findViewById(R.id.layout_wait_response).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, analysis.findViewById(R.id.layout_button_request).getVisibility());
        assertEquals("pending", analysisStatus());

        // A trip of 150 km, the longest day: within three quarters of an electric car's 250 km
        // (0), beyond twice a plug-in hybrid's 50 km electric range (-1).
        postTrip(saveSamples(System.currentTimeMillis() - 7200_000L, 60, 5, 75, 75, 75), 150000, 7200, 9);
        // Against the 150 km day: 0.75 × 250 = 187.5 is at least 150 (answer 0), and 2 × 50 = 100
        // is below 150 (answer -1). A freshly opened screen shows both answers.
        View done = openMyCar().findViewById(R.id.view_my_car_request_electric_analysis);
        StandInBackend.until(() -> done.findViewById(R.id.layout_response_electric_hybrid).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, done.findViewById(R.id.layout_response_02).getVisibility());
        assertEquals("An electric car would cover your longest day, with a charge every night.", text(done, R.id.text_response_02));
        assertEquals(View.VISIBLE, done.findViewById(R.id.layout_response_hybrid_01).getVisibility());
        assertEquals("Your longest day is far beyond a plug-in hybrid's electric range: it would mostly run on fuel.",
                text(done, R.id.text_response_hybrid_01));
    }

    @Test
    public void carDataSendsMileageAndConsumptionOnlyWhenConfirmed() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        Intent intent = new Intent(app, CarDataActivity.class);
        Activity data = Robolectric.buildActivity(CarDataActivity.class, intent).setup().get();
        // Confirmed with the field empty: the mileage check below shows nothing reached the
        // server.
        click(data.findViewById(R.id.button_send_km)); // confirmed with the field empty
        answer(DialogInterface.BUTTON_POSITIVE);
        fill(data, R.id.edit_km, "61000");
        click(data.findViewById(R.id.button_send_km));
        answer(DialogInterface.BUTTON_NEGATIVE);
        StandInBackend.runFor(300);
        // Neither the empty send nor the cancelled 61000 reached the server, which still holds
        // 48200.
        assertEquals(48200, odometer());

        click(data.findViewById(R.id.button_send_km));
        answer(DialogInterface.BUTTON_POSITIVE);
        // Polls the server, since the screen shows nothing when the mileage is accepted.
        untilServer(() -> odometer() == 61000);

        // A driver without declared consumptions: the manual one becomes the reference.
        signUp("new@example.com", "ecodrive9");
        fill(data, R.id.edit_conso, "6.5");
        click(data.findViewById(R.id.button_send_conso));
        answer(DialogInterface.BUTTON_POSITIVE);
        // Exact float equality works here because 6.5 is exactly representable in binary; index 1
        // of the vehicle's consumption list is the combined one.
        untilServer(() -> manufacturerCombined() == 6.5f);

        // A refused mileage (a stale session), then a consumption the backend never gets: each shows the error.
        User user = SharePrefHelper.getUser();
        // The stored user now carries a token the server refuses, so the next send gets an error
        // reply.
        user.token = "expired";
        SharePrefHelper.setUser(user);
        click(data.findViewById(R.id.button_send_km));
        answer(DialogInterface.BUTTON_POSITIVE);
        String error = app.getString(R.string.webservice_error);
        StandInBackend.until(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so the next wait sees a new toast, not the one just shown.
        ShadowToast.reset();
        // The backend no longer answers, so the consumption send fails on the network side and
        // shows the same error.
        StandInBackend.down();
        click(data.findViewById(R.id.button_send_conso));
        answer(DialogInterface.BUTTON_POSITIVE);
        StandInBackend.until(() -> error.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void declaredConsumptionsArePostedThenLockedAwaitingValidation() throws Exception {
        signIn("driver@example.com", "ecodrive1");
        FuelConsumptionsFragment form = new FuelConsumptionsFragment();
        FragmentActivity host = host(form).get();
        EditText urban = host.findViewById(R.id.account_urban_consumption);
        EditText combined = host.findViewById(R.id.account_combined_consumption);
        // The form opens filled with the user's declared values and enabled.
        assertEquals("7.2", urban.getText().toString());
        assertTrue(urban.isEnabled());

        combined.setText("");
        submit(form);
        assertEquals(app.getString(R.string.form_error_empty), String.valueOf(combined.getError()));
        // The empty field stops the post locally: the server's combined value is still 5.9.
        assertEquals(5.9, serverUser().consumptions.combined, 0);

        urban.setText("6.8");
        combined.setText("5.6");
        submit(form);
        // After the post both fields are locked, and validated stays 0 on the server and in the
        // stored user.
        StandInBackend.until(() -> !urban.isEnabled());
        assertFalse(combined.isEnabled());
        assertEquals(6.8, serverUser().consumptions.urban, 0);
        assertEquals(0, serverUser().consumptions.validated);
        assertEquals(0, SharePrefHelper.getUser().consumptions.validated);

        // A value the number parser refuses shows the value error; leaving before the answer loses nothing.
        ActivityController<FragmentActivity> again = host(form = new FuelConsumptionsFragment());
        EditText extra = again.get().findViewById(R.id.account_extra_urban_consumption);
        // A comma decimal is refused by the number parser and reported by toast, not on the field.
        extra.setText("4,9");
        submit(form);
        assertEquals(app.getString(R.string.value_error), ShadowToast.getTextOfLatestToast());
        extra.setText("4.9");
        form.requireView().findViewById(R.id.account_consumptions_submit).performClick();
        // Removed before the reply comes; the server still gets 4.9, and after 300 ms the stored
        // user holds it too.
        again.get().getSupportFragmentManager().beginTransaction().remove(form).commitNow(); // before the answer
        untilServer(() -> serverUser().consumptions.extra == 4.9);
        StandInBackend.runFor(300);
        assertEquals(4.9, SharePrefHelper.getUser().consumptions.extra, 0);
    }

    // ------------------------------------------------------------------ helpers

    private static int odometer() throws InterruptedException {
        // The cast gives the method reference a target type, so AppDriver.answer knows which
        // callback result to wait for; the total distance is the odometer.
        return AppDriver.answer((Consumer<Callback<ServerResult<Vehicle>>>) ServerRequest::myCar).data.distance.total;
    }

    private static float manufacturerCombined() throws InterruptedException {
        // Index 1 of the vehicle's consumption list is the combined one, whose manufacturer value
        // is read.
        return AppDriver.answer((Consumer<Callback<ServerResult<Vehicle>>>) ServerRequest::myCar).data.consumption.get(1).manufacturer;
    }

    private static String analysisStatus() throws InterruptedException {
        // The status string the server holds for this user's electric analysis.
        return AppDriver.answer((Consumer<Callback<ServerResult<ElectricalAnalysis>>>) ServerRequest::electricalAnalysis).data.status;
    }

    /** Lets the app's request reach the stand-in until the server's state bears it out (5 s at most). */
    private static void untilServer(Callable<Boolean> done) throws Exception {
        // At most 25 checks 200 ms apart; done is called once more for the assertion, so a
        // condition that turns true on the last pause still passes.
        for (int i = 0; i < 25 && !done.call(); i++) {
            StandInBackend.runFor(200);
        }
        assertTrue(done.call());
    }

    /** My car as the drawer opens it, once the vehicle is shown. */
    private static MyCarActivity openMyCar() throws InterruptedException {
        // Built without an intent, as the drawer opens it; it is returned only once the scroll
        // view is visible.
        MyCarActivity car = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        StandInBackend.until(() -> car.findViewById(R.id.scrollview_my_car).getVisibility() == View.VISIBLE);
        return car;
    }

    /** A screen no code opens, hosted by a bare FragmentActivity. */
    private static ActivityController<FragmentActivity> host(Fragment fragment) throws InterruptedException {
        // setup runs create, start and resume; after commitNow, 200 ms lets the fragment's first
        // requests be answered.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        StandInBackend.runFor(200);
        return host;
    }

    /** Taps the form's send button. */
    private static void submit(FuelConsumptionsFragment form) {
        click(form.requireView().findViewById(R.id.account_consumptions_submit));
    }

    /** Presses a button of the confirmation dialog on screen. */
    private static void answer(int which) {
        // The dialog must still be showing, so pressing a button of one already closed fails here
        // rather than doing nothing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(((AlertDialog) dialog).getButton(which));
    }
}
