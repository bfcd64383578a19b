/*
 * Shows the user's vehicle screen: it fetches the vehicle from the server, fills the data-binding
 * layout with technical check, fuel, distance, consumption, usage and budget values, and draws a
 * two-bar budget chart. When the user's features enable electrical analysis and the fuel type id
 * is not 3, a second request loads the analysis status and switches the analysis panel between its
 * request button, waiting and result layouts; otherwise the panel is hidden. Whichever of these
 * paths finishes last calls changeVisibilityLoader, which swaps the loader for the content once.
 * Failed fetches show a snackbar whose retry starts again from getInfoServer, and the odometer
 * dialog posts kilometres and pushes accepted values into the observable bound to the layout.
 */
package com.jalranex.ui.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.material.snackbar.Snackbar;
import com.jalranex.R;
import com.jalranex.data.model.ElectricalAnalysis;
import com.jalranex.data.model.Vehicle;
import com.jalranex.data.viewmodel.ImpactTripViewModel;
import com.jalranex.databinding.ActivityMyCarBinding;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.ui.fragments.CounterDialogFragment;
import com.jalranex.util.DateUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyCarActivity extends BaseActivity {

    @BindView(R.id.fragment_my_car_barChart_budget)
    BarChart barChartWithJalraNex;
    @BindView(R.id.loading)
    ProgressBar loader;
    @BindView(R.id.scrollview_my_car)
    ScrollView scrollView;
    //Dialog used to update the counter
    private CounterDialogFragment counterDialogFragment = null;
    //Boolean if data arive or not
    private boolean isLoading = true;
    /**
     * Observable holding the total distance shown on screen. bindData creates it from the vehicle
     * and binds it, so the set in onSubmitDialog refreshes the displayed kilometres without
     * rebinding. It is null until bindData has run.
     */
    private ObservableInt kmsO;
    /**
     * Created in onCreate by DataBindingUtil. Every bound value and every visibility change on the
     * analysis panel goes through this object.
     */
    private ActivityMyCarBinding myCarActivityBinding;

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Init data binding
        myCarActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_car);
        // Must come after setContentView, because it looks up the chart, loader and scroll view in
        // the content view that the line above has just installed.
        ButterKnife.bind(this);
        setupDrawer();
        // Uses mDrawer only after setupDrawer has run on the line above, and marks drawer entry 7
        // as the selected one.
        mDrawer.setSelection(7L, false);
        // Starts the loading chain: vehicle first, then, depending on the user's features, the
        // electrical analysis.
        getInfoServer();
    }

    public void getInfoServer() {
        ServerRequest.myCar(new Callback<ServerResult<Vehicle>>() {
            @Override public void success(final ServerResult<Vehicle> vehicleServerResult, final Response response) {
                // Both a result whose success flag is false and a transport failure end in the
                // retry snackbar, whose action calls this method again.
                if (vehicleServerResult.success) {
                    bindData(vehicleServerResult);
                } else {
                    displaySnackBar();
                }
            }

            @Override public void failure(final RetrofitError error) {
                displaySnackBar();
            }
        });
    }

    /**
     * Gets the electrical analysis from the server
     */
    public void getElectricalAnalysis() {
        ServerRequest.electricalAnalysis(new Callback<ServerResult<ElectricalAnalysis>>() {
            @Override public void success(final ServerResult<ElectricalAnalysis> electricalAnalysisServerResult, final Response response) {
                if (electricalAnalysisServerResult.success) {
                    // Null data with a success flag means there is no analysis record yet, so only
                    // the request button is shown and the response layouts are hidden.
                    if (electricalAnalysisServerResult.data != null) {
                        updateElectricalAnalysisInfo(electricalAnalysisServerResult.data);
                    } else {
                        myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutButtonRequest.setVisibility(View.VISIBLE);
                        myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutWaitResponse.setVisibility(View.INVISIBLE);
                        myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse01.setVisibility(View.INVISIBLE);
                        myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse02.setVisibility(View.INVISIBLE);
                        myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse03.setVisibility(View.INVISIBLE);
                    }
                    // The loader swap happens only on a successful answer. On failure the loader
                    // stays up, and the snackbar retry reloads the whole vehicle through
                    // getInfoServer rather than this request alone.
                    changeVisibilityLoader();
                } else {
                    displaySnackBar();
                }
            }

            @Override public void failure(final RetrofitError error) {
                displaySnackBar();
            }
        });
    }

    /**
     * Send the request for an electrical analysis to the server
     */
    public void sendRequestElectricalAnalysis() {
        // On success the panel switches to the waiting layout, the same state a "pending" status
        // produces in updateElectricalAnalysisInfo. A false success flag leaves the panel as it
        // was with no message, and a transport failure shows a toast instead of the retry
        // snackbar.
        ServerRequest.setElectricalAnalysis(0, new Callback<ServerResult<Void>>() {
            @Override public void success(final ServerResult<Void> voidServerResult, final Response response) {
                if (voidServerResult.success) {
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutButtonRequest.setVisibility(View.INVISIBLE);
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutWaitResponse.setVisibility(View.VISIBLE);
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse01.setVisibility(View.INVISIBLE);
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse02.setVisibility(View.INVISIBLE);
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse03.setVisibility(View.INVISIBLE);
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid01.setVisibility(View.INVISIBLE);
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid02.setVisibility(View.INVISIBLE);
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid03.setVisibility(View.INVISIBLE);

                }
            }

            @Override public void failure(final RetrofitError error) {
                Toast.makeText(MyCarActivity.this, getString(R.string.error_request), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Updates the views with the electric and hybrid analysis
     *
     * @param electricalAnalysis analysis received from the server
     */
    public void updateElectricalAnalysisInfo(final ElectricalAnalysis electricalAnalysis) {
        // Updates the States
        if (electricalAnalysis.status.equalsIgnoreCase("notaskedyet")) {
            // Status must be non-null, since equalsIgnoreCase is called on it. The three status
            // checks are independent, and a status matching none of "notaskedyet", "pending" or
            // "complete" (case ignored) leaves the panel as it was. Here, for "notaskedyet", only
            // the request button is visible.
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutButtonRequest.setVisibility(View.VISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutWaitResponse.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseElectricHybrid.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse01.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse02.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse03.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid01.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid02.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid03.setVisibility(View.INVISIBLE);

        }

        if (electricalAnalysis.status.equalsIgnoreCase("pending")) {
            // For "pending" only the waiting layout is visible, so the user cannot request again
            // while a request is open.
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutButtonRequest.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutWaitResponse.setVisibility(View.VISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseElectricHybrid.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse01.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse02.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse03.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid01.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid02.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid03.setVisibility(View.INVISIBLE);

        }

        if (electricalAnalysis.status.equalsIgnoreCase("complete")) {
            // For "complete" the combined result container is shown and every individual result is
            // first hidden. The branches below then reveal at most one electric and at most one
            // hybrid layout.
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutButtonRequest.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutWaitResponse.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseElectricHybrid.setVisibility(View.VISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse01.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse02.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse03.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid01.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid02.setVisibility(View.INVISIBLE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid03.setVisibility(View.INVISIBLE);
            // Loads electric results
            if (electricalAnalysis.message_electric != null) {
                // The result is -2
               if (electricalAnalysis.result_electric == -2) {
                    // Electric mapping: -2 shows layout 01, -1 or 0 shows layout 02, 1 shows
                    // layout 03, and any other value leaves all three hidden. Example:
                    // result_electric 0 puts message_electric into textResponse02 and sets layouts
                    // 01 and 03 to GONE.
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse01.setVisibility(View.VISIBLE);
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.textResponse01.setText(electricalAnalysis.message_electric);
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse02.setVisibility(View.GONE);
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse03.setVisibility(View.GONE);
                } else if (electricalAnalysis.result_electric == -1 ||
                        electricalAnalysis.result_electric == 0) {
                    // The result is -1 or 0
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse02.setVisibility(View.VISIBLE);
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.textResponse02.setText(electricalAnalysis.message_electric);
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse01.setVisibility(View.GONE);
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse03.setVisibility(View.GONE);
                } else if (electricalAnalysis.result_electric == 1) {
                    // The result is 1
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse03.setVisibility(View.VISIBLE);
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.textResponse03.setText(electricalAnalysis.message_electric);
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse01.setVisibility(View.GONE);
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse02.setVisibility(View.GONE);
                }

                // Loads the hybrid results
               if (electricalAnalysis.message_hybrid != null){
                   // Hybrid results are read only when message_electric is non-null. Mapping: -1
                   // shows layout 01, 0 shows 02, 1 shows 03. Example: result_hybrid 1 puts
                   // message_hybrid into textResponseHybrid03. A null message_hybrid or any other
                   // value leaves all hybrid layouts hidden.
                   if (electricalAnalysis.result_hybrid == -1) {
                       // The result is -1
                       myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid01.setVisibility(View.VISIBLE);
                       myCarActivityBinding.viewMyCarRequestElectricAnalysis.textResponseHybrid01.setText(electricalAnalysis.message_hybrid);
                       myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid02.setVisibility(View.GONE);
                       myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid03.setVisibility(View.GONE);
                   } else if (electricalAnalysis.result_hybrid == 0) {
                       // The result is 0
                       myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid02.setVisibility(View.VISIBLE);
                       myCarActivityBinding.viewMyCarRequestElectricAnalysis.textResponseHybrid02.setText(electricalAnalysis.message_hybrid);
                       myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid01.setVisibility(View.GONE);
                       myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid03.setVisibility(View.GONE);
                   } else if (electricalAnalysis.result_hybrid == 1) {
                       // The result is 1
                       myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid03.setVisibility(View.VISIBLE);
                       myCarActivityBinding.viewMyCarRequestElectricAnalysis.textResponseHybrid03.setText(electricalAnalysis.message_hybrid);
                       myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid01.setVisibility(View.GONE);
                       myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid02.setVisibility(View.GONE);
                   }
               }
            } else {
               // Set the message if message_electric is null
                if (electricalAnalysis.result == -1) {
                    // The result is -1
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse01.setVisibility(View.VISIBLE);
                    // With no electric message, the general result and message fields are used.
                    // The mapping differs from the electric one: here -1 selects layout 01 (the
                    // electric branch uses -2). The hybrid layouts stay hidden, and the unchosen
                    // layouts stay INVISIBLE from the reset above rather than GONE.
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.textResponse01.setText(electricalAnalysis.message);
                } else if (electricalAnalysis.result == 0) {
                    // The result is 0
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse02.setVisibility(View.VISIBLE);
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.textResponse02.setText(electricalAnalysis.message);
                } else if (electricalAnalysis.result == 1) {
                    // The result is 1
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse03.setVisibility(View.VISIBLE);
                    myCarActivityBinding.viewMyCarRequestElectricAnalysis.textResponse03.setText(electricalAnalysis.message);
                }
            }
        }
    }

    /**
     * Fills the layout from the vehicle. data.data and its technicalCheck, distance, vehicle_usage
     * and budget objects must be non-null, and so must the consumption list when the fuel type id
     * is not 3, or the dereferences below throw. Runs again on every successful retry.
     */
    private void bindData(final ServerResult<Vehicle> data) {
        final Vehicle vehicle = data.data;
        // Load the user if needed
        if (mUser == null) {
            // When mUser is loaded here, its features are bound by the check further down instead
            // of in this branch. After this point mUser must be non-null for the fuelTypeId reads
            // that follow.
            mUser = SharePrefHelper.getUser();
        } else {
            myCarActivityBinding.setFeature(mUser.getFeatures());
        }

        // The check date is formatted with the default locale's SHORT date style before it is
        // bound as text.
        String dateFormatted = DateUtils.parseDateTimeStamp(vehicle.technicalCheck.checkDate, DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()));
        myCarActivityBinding.setTechnicalCheck(dateFormatted);
        // Set the Data binding
        myCarActivityBinding.setFuelInfo(vehicle.fuelInfo);
        myCarActivityBinding.setVehiculeInfo(vehicle.vehiculeInfo);
        myCarActivityBinding.setDistance(vehicle.distance);
        // Set consumption data if the fuel type id is not 3 (electric)
        if (mUser.fuelTypeId != 3) {
            // Consumption list order: index 0 urban, 1 combined, 2 extra-urban. The list needs at
            // least three entries, or get throws IndexOutOfBoundsException.
            myCarActivityBinding.setExtraUrban(vehicle.consumption.get(2));
            myCarActivityBinding.setUrban(vehicle.consumption.get(0));
            myCarActivityBinding.setCombined(vehicle.consumption.get(1));
            myCarActivityBinding.setUnitConsumption(getString(R.string.view_my_car_consumption_title));
        } else {
            // Set consumption data if the fuel vehicle type is electric
            myCarActivityBinding.setUnitConsumption(getString(R.string.view_my_car_consumption_title_elec));

            if (vehicle.consumptionElectric != null) {
                myCarActivityBinding.setExtraUrban(vehicle.consumptionElectric.get(2));
                myCarActivityBinding.setUrban(vehicle.consumptionElectric.get(0));
                myCarActivityBinding.setCombined(vehicle.consumptionElectric.get(1));
            }
        }
        myCarActivityBinding.setVehicleUsage(vehicle.vehicle_usage);
        // Each successful load replaces the observable with a new one and rebinds it below, so a
        // later onSubmitDialog updates the observable that is currently shown.
        kmsO = new ObservableInt(vehicle.distance.total);
        myCarActivityBinding.setBudget(vehicle.budget);
        // Passes the standard and jalranex budgets as the two bars, together with the chart field,
        // which is the chart that initChart draws into.
        initChart(vehicle.budget.standard, vehicle.budget.jalranex, barChartWithJalraNex);
        // Assigns the icon resource computed from usageEvolution onto the usage object that was
        // passed to setVehicleUsage above.
        vehicle.vehicle_usage.usageEvolutionRes = ImpactTripViewModel.getIcon(vehicle.vehicle_usage.usageEvolution);
        myCarActivityBinding.setKms(kmsO);

        if (mUser != null) {
            myCarActivityBinding.setFeature(mUser.getFeatures());
        }
        // The analysis is fetched only when the feature is enabled and the fuel type id is not 3,
        // and the loader swap then waits for its successful answer. Otherwise the whole panel,
        // including the request text, is set to GONE and the swap happens at once.
        if (mUser.getFeatures().electricalVehicleAnalysis && mUser.fuelTypeId != 3) {
            getElectricalAnalysis();
        } else {
            //Modify the layout if the vehicle is electric or if the feature is disabled
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.textRequest.setVisibility(View.GONE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutButtonRequest.setVisibility(View.GONE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutWaitResponse.setVisibility(View.GONE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseElectricHybrid.setVisibility(View.GONE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse01.setVisibility(View.GONE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse02.setVisibility(View.GONE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponse03.setVisibility(View.GONE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid01.setVisibility(View.GONE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid02.setVisibility(View.GONE);
            myCarActivityBinding.viewMyCarRequestElectricAnalysis.layoutResponseHybrid03.setVisibility(View.GONE);
            changeVisibilityLoader();
        }
    }

    /**
     * Initialise the graphic budget
     *
     * @param budgetSt       Standard budget
     * @param budgetWe       jalranex budget
     * @param barBudgetChart The bar chart
     */
    private void initChart(int budgetSt, int budgetWe, BarChart barBudgetChart) {
        // The left axis tops out 500 above the larger budget to leave room for the value label
        // over the taller bar. Example: standard 1200 and jalranex 900 give maxY 1200 and an axis
        // from -0.5 to 1700.
        int maxY;
        if (budgetSt >= budgetWe) {
            maxY = budgetSt;
        } else {
            maxY = budgetWe;
        }
        List<BarEntry> barList = new ArrayList<>();
        // Standard is bar 0 and jalranex is bar 1, and the two colours below follow this order. With
        // a width of 0.9 per unit, a gap of 0.1 separates the bars.
        barList.add(new BarEntry(0f, budgetSt));
        barList.add(new BarEntry(1f, budgetWe));

        // The label is the budget string, but the legend is disabled below, so it never appears on
        // screen.
        BarDataSet barDataSet = new BarDataSet(barList, getString(R.string.budget));
        barDataSet.setColors(new int[]{ContextCompat.getColor(this, R.color.black_improve_my_self),
                ContextCompat.getColor(this, R.color.green_pie_chart)});

        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.9f);
        barData.setValueTextSize(20f);
        // The value is a float, so the text is its float form followed by the euro symbol.
        // Example: a budget of 1200 reads "1200.0" then the symbol.
        barData.setValueFormatter(new IValueFormatter() {
            @Override public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf(value + getString(R.string.euro_symbol));
            }
        });
        barBudgetChart.setData(barData);
        // Touch is disabled, so the chart cannot be zoomed, dragged or highlighted.
        barBudgetChart.setTouchEnabled(false);
        barBudgetChart.getDescription().setEnabled(false);

        Legend legendBar = barBudgetChart.getLegend();
        legendBar.setEnabled(false);

        // Fits the full width of both bars inside the x range so the outer bars are not cut in
        // half at the edges.
        barBudgetChart.setFitBars(true);

        // Zero offsets let the bars fill the whole view. Every axis is disabled, so nothing needs
        // the margin.
        barBudgetChart.setViewPortOffsets(0f, 0f, 0f, 0f);
        // The X axis is read from the field rather than from the parameter. The only caller,
        // bindData, passes that same field, so both refer to one chart.
        final XAxis xAxisBar = barChartWithJalraNex.getXAxis();
        xAxisBar.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBar.setTextSize(10f);
        xAxisBar.setEnabled(false);
        xAxisBar.setDrawAxisLine(false);
        xAxisBar.setDrawGridLines(false);
        xAxisBar.setGranularity(1f);
        xAxisBar.setAvoidFirstLastClipping(true);
        xAxisBar.setXOffset(0);

        final YAxis yAxis = barBudgetChart.getAxisLeft();
        yAxis.setAxisMaximum(maxY + 500f);
        // A minimum just below zero keeps a zero budget bar on the visible area.
        yAxis.setAxisMinimum(-0.5f);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(false);
        yAxis.setEnabled(false);
        yAxis.setTextColor(getResources().getColor(R.color.md_white_1000));

        final YAxis yAxisRight = barBudgetChart.getAxisRight();
        yAxisRight.setEnabled(false);

        // Forces a redraw, so a chart that was already shown picks up new data after a retry.
        barBudgetChart.invalidate();

    }

    @OnClick({R.id.fragment_my_car_button_update_kms})
    void buttonUpdate() {
        // Create dialog counter class
        if (counterDialogFragment == null) {
            counterDialogFragment = CounterDialogFragment.newInstance();
        }
        //Show dialog
        counterDialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Save the new kilometers in server
     *
     * @param kms kilometers user recorded
     */
    public void onSubmitDialog(final int kms) {
        // On success the new value goes into kmsO, which updates the bound kilometres. On a false
        // flag or a failure the dialog closes, a toast appears, and the old value stays. The
        // dialog must still be showing when the answer arrives, because getDialog() returns null
        // for a DialogFragment that is not shown.
        ServerRequest.setOdometer(kms, new Callback<ServerResult<Void>>() {
            @Override public void success(final ServerResult<Void> odometerServerResult, final Response response) {
                if (odometerServerResult.success) {
                    counterDialogFragment.getDialog().dismiss();
                    // send the data to the view
                    kmsO.set(kms);
                } else {
                    counterDialogFragment.getDialog().dismiss();
                    Toast.makeText(MyCarActivity.this, getString(R.string.error_network_required), Toast.LENGTH_SHORT).show();
                }
            }

            @Override public void failure(final RetrofitError error) {
                counterDialogFragment.getDialog().dismiss();
                Toast.makeText(MyCarActivity.this, getString(R.string.error_network_required), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Swaps the loader and the content, only once
     */
    public void changeVisibilityLoader() {
        // isLoading starts true and is cleared after the first call, so later calls do nothing.
        // The loader goes from GONE to INVISIBLE and from anything else to GONE, and the scroll
        // view goes from GONE to VISIBLE and from anything else to GONE. Example: if the layout
        // starts with the loader visible and the content gone, one call hides the loader and shows
        // the content.
        if (isLoading) {
            loader.setVisibility(loader.getVisibility() == ProgressBar.GONE ? ProgressBar.INVISIBLE : ProgressBar.GONE);
            scrollView.setVisibility(scrollView.getVisibility() == ScrollView.GONE ? ScrollView.VISIBLE : ScrollView.GONE);
            isLoading = !isLoading;
        }
    }

    /**
     * SnackBar error on API Call
     */
    private void displaySnackBar() {
        // LENGTH_INDEFINITE keeps the message until the user acts on it or it is dismissed. The
        // retry always calls getInfoServer, even when the analysis request was the one that
        // failed, so the whole vehicle is fetched and bound again.
        Snackbar snackbar = Snackbar
                .make(myCarActivityBinding.getRoot(), R.string.error_request, Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction(R.string.try_again, new View.OnClickListener() {
            @Override public void onClick(View view) {
                getInfoServer();
            }
        });
        snackbar.show();
    }

    @OnClick(R.id.button_request_analysis)
    public void onRequestAnalysisClick(View view) {
        // Confirmation before sending: only the positive button calls
        // sendRequestElectricalAnalysis. The negative listener is empty, so that button just
        // closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
        builder.setMessage(R.string.request_analysis_dialog_confirm).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int id) {
                sendRequestElectricalAnalysis();
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int id) {

            }
        });
        // Create the AlertDialog object and show it
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
