/*
 * Builds a screen about driving consumption from one server request: a candlestick chart of best
 * and lowest scores, a grouped bar chart of average against lowest consumption, a ring chart of
 * consumption per driving type, a six-axis radar and a list of monthly PDF balance sheets.
 * onCreate binds views, loads the consumption type names that the charts index as 0, 1 and 2,
 * starts the request and creates the list adapter. The response callback draws each chart whose
 * stats are present and refills the shared PDFs list in place. The user's fuel type id chooses
 * between liter and kWh texts and between the regular and electric stats. A list click either
 * opens a downloaded PDF through a FileProvider or starts a download, whose reference id is kept
 * in downloadFiles so downloadFinished can mark the row later; the download receiver is registered
 * only between onResume and onPause.
 */
package com.jalranex.ui.activities;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.google.android.material.snackbar.Snackbar;
import com.jalranex.R;
import com.jalranex.application.JalraNexApplication;
import com.jalranex.data.model.AvgConsumptionStats;
import com.jalranex.data.model.ConsumptionStats;
import com.jalranex.data.model.HexaGraph;
import com.jalranex.data.model.ImproveStats;
import com.jalranex.data.model.PdfBalanceSheet;
import com.jalranex.data.model.ScoreStats;
import com.jalranex.databinding.ActivityImproveBinding;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.receiver.DownloadReceiver;
import com.jalranex.ui.adapter.BalanceSheetAdapter;
import com.jalranex.ui.component.CandleMarkerView;
import com.jalranex.ui.component.PieMarkerView;
import com.jalranex.util.DownloadUtil;
import com.jalranex.util.ImproveLiterFormater;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Inherits mUser, mDrawer and setupDrawer from BaseActivity. The candle and pie entries read
 * CONSUMPTION_TYPES at indices 0 to 2, so it must hold at least three names.
 */
public class ImproveActivity extends BaseActivity {
    /**
     * Pairs the reference id returned by DownloadUtil.downloadFile with the list position that was
     * clicked, so a finished download can be mapped back to its row in PDFs.
     */
    public static class DownloadFile {
        long refIdDownload;
        int  positionList;

        DownloadFile(long refIdDownload, int positionList) {
            this.refIdDownload = refIdDownload;
            this.positionList = positionList;
        }
    }

    /**
     * Shows the potential saving with at most one decimal, e.g. 12.34 as 12.3 and 7.0 as 7.
     */
    @BindView(R.id.liter_bubble)
    TextView literBubble;

    @BindView(R.id.menu_bar_layout)
    RelativeLayout       rvMenu;
    @BindView(R.id.radar_chart_understand_consumption)
    RadarChart radarChartUnderstandConsumption;

    @BindView(R.id.pie_chart_petrol_consumption)
    PieChart pieChartPetrol;

    @BindView(R.id.candle_stick_chart)
    CandleStickChart candleStickChart;

    @BindView(R.id.recycler_view_monthly_balance_sheets)
    RecyclerView rvMonthlyBalanceSheets;

    @BindView(R.id.chart_petrol_consumption_vs)
    BarChart chartPetrolVs;

    @BindView(R.id.improve_activity)
    protected LinearLayout parentView;

    /**
     * Created in initPdfList, which onCreate calls after starting the request; the success
     * callback notifies it, so it must exist by the time a response is handled.
     */
    private BalanceSheetAdapter balanceSheetAdapter = null;

    @BindView(R.id.your_avg_consumption_desc)
    TextView your_avg_consumption_desc_textView;

    @BindView(R.id.understand_my_consumption_desc)
    TextView understand_my_consumption_desc_textView;

    @BindView(R.id.energy_unit)
    TextView energy_unit_textView;


    /**
     * Keeps repeated onResume calls from registering the receiver twice, and keeps onPause from
     * unregistering one that was never registered.
     */
    private boolean             mIsReceiverRegistered = false;
    private DownloadReceiver    mReceiver             = null;
    /**
     * Downloads started from the list and not yet confirmed; an entry whose completion check fails
     * stays here.
     */
    private ArrayList<DownloadFile> downloadFiles         = new ArrayList<>();

    /**
     * Balance sheets behind the list; the response replaces its contents in place, and
     * downloadFinished flags rows in it by position.
     */
    private ArrayList<PdfBalanceSheet> PDFs = new ArrayList<>();

    /**
     * Names of the consumption types; index 0 labels urban, 1 combined and 2 extra urban in the
     * candle, bar and pie charts.
     */
    private String[] CONSUMPTION_TYPES = null;

    private ActivityImproveBinding mDataBinding;

    /**
     * MIME type used when a downloaded sheet is opened; the extension below is the suffix for
     * every DownloadUtil lookup and download.
     */
    private final String FILE_TYPE      = "application/pdf";
    private final String FILE_EXTENSION = ".pdf";
    /**
     * Pie center total format, e.g. 49.5 stays 49.5, 49.0 becomes 49 and 0 becomes 0.
     */
    private final String VALUE_FORMAT   = "##.#";

    /**
     * The request is started before the user lookup and the list setup, and it completes
     * asynchronously, so the texts below are set before any chart is drawn.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        // Setup binding
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_improve);
        ButterKnife.bind(this);

        // Setup toolbar and sidebar
        getIntent().getExtras();
        setupDrawer();
        mDrawer.setSelection(4, false);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        rvMonthlyBalanceSheets.setLayoutManager(llm);
        // Loaded before any chart is drawn, because every chart label and formatter built later
        // reads it.
        CONSUMPTION_TYPES = getResources().getStringArray(R.array.consumption_types);

        getDataFromServer();
        // mUser may not be set yet, so the stored user is used instead; with no user at all, the
        // liter texts in the else branch apply.
        if (mUser == null) {
            mUser = SharePrefHelper.getUser();
        }

        if (mUser != null){
            // Fuel type id 3 switches the descriptions and the unit to the electric texts and kWh;
            // any other id gets the liter texts.
            if (mUser.fuelTypeId != 3){
                understand_my_consumption_desc_textView.setText(R.string.understand_my_consumption_desc);
                your_avg_consumption_desc_textView.setText(R.string.your_avg_consumption_desc);
                energy_unit_textView.setText(R.string.liters);
            }else{
                understand_my_consumption_desc_textView.setText(R.string.understand_my_consumption_desc_elec);
                your_avg_consumption_desc_textView.setText(R.string.your_avg_consumption_desc_elec);
                energy_unit_textView.setText(R.string.kWh);
            }

            // With the hybrid consumption feature, the two sections bound as activityImprove2 and
            // activityImprove3 are hidden.
            if (mUser.getFeatures().hybridConsumption){
                mDataBinding.activityImprove2.setIsVisible(false);
                mDataBinding.activityImprove3.setIsVisible(false);
            }

        }else{
            understand_my_consumption_desc_textView.setText(R.string.understand_my_consumption_desc);
            your_avg_consumption_desc_textView.setText(R.string.your_avg_consumption_desc);
            energy_unit_textView.setText(R.string.liters);

        }


        // Passes the field itself, so the adapter is built over the same list object that the
        // response later refills.
        initPdfList(PDFs);

        // The layout receives the user's feature flags, or null when no user is known.
        mDataBinding.setFeature(mUser != null ? mUser.getFeatures() : null);

    }

    /**
     * Requests the improvement stats and draws each part whose data is present. It is also the
     * retry action of the error snackbar, so it can run more than once; each run redraws the
     * charts and refills PDFs.
     */
    private void getDataFromServer() {
        ServerRequest.myImproveStats(new Callback<ServerResult<ImproveStats>>() {
            @Override
            public void success(ServerResult<ImproveStats> serverResult, Response response) {

                // An unsuccessful result is handled like a network failure and offers a retry.
                if (serverResult.success) {
                    ScoreStats scoreStats = serverResult.data.scoreStats;

                    if (scoreStats != null) {
                        initScoreConstChart(scoreStats);
                    }

                    // The user is resolved again here because the fuel type decides which set of
                    // stats is read.
                    if (mUser == null) {
                        mUser = SharePrefHelper.getUser();
                    }
                    if (mUser != null) {
                        // Other fuel types read avgConsumptionStats and consumptionStats; fuel
                        // type 3 reads their electric counterparts. The bubble shows
                        // potentialSaving in both cases, and only when the average stats exist.
                        if (mUser.fuelTypeId != 3) {
                            AvgConsumptionStats avgConsumptionStats = serverResult.data.avgConsumptionStats;
                            if (avgConsumptionStats != null) {
                                DecimalFormat formatter = new DecimalFormat("##.#");
                                literBubble.setText(formatter.format(serverResult.data.potentialSaving));
                                initChartPetrolVs(avgConsumptionStats);
                            }

                            ConsumptionStats consumptionStats = serverResult.data.consumptionStats;
                            if (consumptionStats != null) {
                                initPieChart(consumptionStats);
                            }
                        } else {
                            AvgConsumptionStats avgConsumptionStats = serverResult.data.avgConsumptionStatsElectric;
                            if (avgConsumptionStats != null) {
                                DecimalFormat formatter = new DecimalFormat("##.#");
                                literBubble.setText(formatter.format(serverResult.data.potentialSaving));
                                initChartPetrolVs(avgConsumptionStats);
                            }

                            ConsumptionStats consumptionStats = serverResult.data.consumptionStatsElectric;
                            if (consumptionStats != null) {
                                initPieChart(consumptionStats);
                            }
                        }
                    } else {
                        // With no user known, the regular stats are used, the same as for a
                        // non-electric fuel type.
                        AvgConsumptionStats avgConsumptionStats = serverResult.data.avgConsumptionStats;
                        if (avgConsumptionStats != null) {
                            DecimalFormat formatter = new DecimalFormat("##.#");
                            literBubble.setText(formatter.format(serverResult.data.potentialSaving));
                            initChartPetrolVs(avgConsumptionStats);
                        }

                        ConsumptionStats consumptionStats = serverResult.data.consumptionStats;
                        if (consumptionStats != null) {
                            initPieChart(consumptionStats);
                        }
                    }

                    // The radar is drawn whatever the fuel type.
                    HexaGraph hexaGraph = serverResult.data.hexaGraph;
                    if (hexaGraph != null) {
                        initRadarUnderstandConsumption(hexaGraph);
                    }

                    ArrayList<PdfBalanceSheet> pdfList = serverResult.data.pdfList;
                    if (pdfList != null) {
                        // Each sheet's flag is recomputed from the file already on the device, so
                        // sheets downloaded in an earlier session show as downloaded.
                        for (PdfBalanceSheet pdf : pdfList) {
                            pdf.isDownloaded = DownloadUtil.isFileDownloaded(ImproveActivity.this
                                    , pdf.id, FILE_EXTENSION);
                        }
                        // Clear and addAll keep the same list object that initPdfList handed to
                        // the adapter, instead of assigning a new one.
                        PDFs.clear();
                        PDFs.addAll(pdfList);
                        balanceSheetAdapter.notifyDataSetChanged();
                    }

                } else {
                    displaySnackBar();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d("ImproveActivity", "error ScoreStats : " + error.getResponse() + "cause" + error.getCause());
                displaySnackBar();
            }
        });
    }

    /**
     * Shows an indefinite error snackbar whose action runs getDataFromServer again.
     */
    private void displaySnackBar() {
        Snackbar sn = Snackbar.make(parentView, R.string.error_request, Snackbar.LENGTH_INDEFINITE);
        sn.setAction(R.string.try_again, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDataFromServer();
            }
        });
        sn.show();
    }

    /**
     * Registers a receiver for download-complete broadcasts while the activity is in the
     * foreground. From Android 13, registration must state whether the receiver is exported;
     * RECEIVER_NOT_EXPORTED limits it to broadcasts from the system or this app.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!mIsReceiverRegistered) {
            if (mReceiver == null) {
                mReceiver = new DownloadReceiver();
            }

            IntentFilter downloadFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mReceiver, downloadFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mReceiver, downloadFilter);
            }

            mIsReceiverRegistered = true;
        }
    }

    /**
     * Unregisters the receiver and drops it, so the next onResume creates and registers a new one;
     * completion broadcasts sent while the activity is paused do not reach this receiver.
     */
    @Override
    protected void onPause() {

        if (mIsReceiverRegistered) {
            unregisterReceiver(mReceiver);
            mIsReceiverRegistered = false;
            mReceiver = null;
        }

        super.onPause();
    }


    // -------------------- charts stuff -----------------------

    private void initScoreConstChart(ScoreStats scoreStats) {
        // Sets up the candlestick chart of best and lowest scores per consumption type, then fills
        // it. Touch is off, so the markers appear only through the highlights set below.
        candleStickChart.getDescription().setEnabled(false);

        candleStickChart.setMaxVisibleValueCount(3);
        candleStickChart.setPinchZoom(false);
        candleStickChart.setTouchEnabled(false);
        candleStickChart.setDrawGridBackground(false);

        XAxis xAxis = candleStickChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.TOP);
        xAxis.setDrawGridLines(false);
        // Labels come from MyXAxisValueFormatter, which maps candle positions 0 to 2 to the type
        // names and leaves any other value blank.
        xAxis.setLabelCount(3);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000));
        xAxis.setEnabled(true);
        xAxis.setValueFormatter(new MyXAxisValueFormatter(CONSUMPTION_TYPES));


        YAxis leftAxis = candleStickChart.getAxisLeft();
        leftAxis.setAxisMinimum(0);
        leftAxis.setLabelCount(10, false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setTextColor(ContextCompat.getColor(this, R.color.md_white_1000));

        YAxis rightAxis = candleStickChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = candleStickChart.getLegend();
        l.setEnabled(false);

        // One highlight per candle, at x 0, 1 and 2 of data set 0, so a marker view is drawn over
        // every candle at once instead of on tap.
        Highlight urbainHigh = new Highlight(0, 0, 0);
        Highlight combinedHigh = new Highlight(1, 0, 0);
        Highlight extraUrbainHigh = new Highlight(2, 0, 0);

        candleStickChart.setMarker(new CandleMarkerView(this, R.layout.marker_candle_stick));
        candleStickChart.setDrawMarkers(true);
        candleStickChart.highlightValues(new Highlight[]{urbainHigh, combinedHigh, extraUrbainHigh});
        setDataCandleStick(scoreStats);
    }

    /**
     * Builds one candle per type. Shadow high and open are the best score, and shadow low and
     * close are the lowest, so the body spans exactly from lowest to best; e.g. an urban best of 8
     * and lowest of 3 give a body from 3 to 8 at x 0. The type name is attached as the entry's
     * data.
     */
    private void setDataCandleStick(ScoreStats scoreStats) {
        candleStickChart.resetTracking();

        List<CandleEntry> values = new ArrayList<>();
        // The urban, combined and extra urban score objects and CONSUMPTION_TYPES[0..2] must all
        // be present, or building these entries throws.
        values.add(new CandleEntry(0, scoreStats.urbanScore.bestScore,
                scoreStats.urbanScore.lowestScore, scoreStats.urbanScore.bestScore,
                scoreStats.urbanScore.lowestScore, CONSUMPTION_TYPES[0]));
        values.add(new CandleEntry(1, scoreStats.combinedScore.bestScore,
                scoreStats.combinedScore.lowestScore, scoreStats.combinedScore.bestScore,
                scoreStats.combinedScore.lowestScore, CONSUMPTION_TYPES[1]));
        values.add(new CandleEntry(2, scoreStats.extraUrbanScore.bestScore,
                scoreStats.extraUrbanScore.lowestScore, scoreStats.extraUrbanScore.bestScore,
                scoreStats.extraUrbanScore.lowestScore, CONSUMPTION_TYPES[2]));

        CandleDataSet set1 = new CandleDataSet(values, "Data Set");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setShadowColor(Color.DKGRAY);
        set1.setShadowWidth(0.7f);
        set1.setBarSpace(0.7f);

        // Colors are given as resource ids and resolved through this context, one per candle in
        // entry order: indigo, orange, green.
        set1.setColors(new int[]{R.color.indigo_pie_chart, R.color.orange_pie_chart, R.color.green_pie_chart}, this);

        // Close is below open whenever the best score exceeds the lowest, so these candles use the
        // decreasing style; equal scores make a neutral candle.
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        set1.setDecreasingColor(0x112233);

        set1.setNeutralColor(0x112233);

        set1.setIncreasingColor(0x112233);
        set1.setIncreasingPaintStyle(Paint.Style.FILL);
        set1.setNeutralColor(Color.BLUE);

        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawVerticalHighlightIndicator(false);
        set1.setDrawValues(false);

        CandleData data = new CandleData(set1);

        candleStickChart.setData(data);
        candleStickChart.invalidate();
    }

    /**
     * Draws a grouped bar chart with, for each type, a black average bar and a green lowest bar,
     * taken from the urban, combined and extra urban scores in that order.
     */
    private void initChartPetrolVs(AvgConsumptionStats avgConsumptionStats) {
        List<BarEntry> Avg = new ArrayList<>();
        float[] AvgArray = {avgConsumptionStats.urbanScore.AvgConsumption, avgConsumptionStats.combinedScore.AvgConsumption,
                avgConsumptionStats.extraUrbanScore.AvgConsumption};
        float[] lowArray = {avgConsumptionStats.urbanScore.lowestConsumption, avgConsumptionStats.combinedScore.lowestConsumption,
                avgConsumptionStats.extraUrbanScore.lowestConsumption};

        // Both series hold exactly three entries, at x 0, 1 and 2, so they pair up per type when
        // grouped.
        for (int i = 0; i < 3; i++) {
            Avg.add(new BarEntry(i, AvgArray[i]));
        }
        List<BarEntry> low = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            low.add(new BarEntry(i, lowArray[i]));
        }

        BarDataSet set1 = new BarDataSet(Avg, "AverageConsumation");
        set1.setColor(getResources().getColor(R.color.md_black_1000));
        set1.setValueTextColor(getResources().getColor(R.color.md_white_1000));

        BarDataSet set2 = new BarDataSet(low, "LowConsumation");
        set2.setColor(getResources().getColor(R.color.green_pie_chart));
        set2.setValueTextColor(getResources().getColor(R.color.md_white_1000));

        BarData data = new BarData(set1, set2);

        data.setBarWidth(0.4f);

        chartPetrolVs.setData(data);
        chartPetrolVs.setTouchEnabled(false);
        chartPetrolVs.getDescription().setEnabled(false);

        Legend legend = chartPetrolVs.getLegend();
        legend.setEnabled(false);

        // The width of one group is (barWidth + barSpace) * 2 + groupSpace = (0.4 + 0.02) * 2 +
        // 0.16 = 1.0. So groupBars places the groups at 0, 1 and 2, they end at 3, and this
        // matches the x axis range set below.
        float barSpace = 0.02f;
        float groupSpace = 0.16f;
        chartPetrolVs.groupBars(0, groupSpace, barSpace);

        chartPetrolVs.setFitBars(true); // make the x-axis fit exactly all bars

        // set Bar Label
        XAxis xAxis = chartPetrolVs.getXAxis();
        // add column name (urbain , avg , extra urbain)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10);
        xAxis.setTextColor(getResources().getColor(R.color.md_white_1000));
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        // With the range 0 to 3, granularity 1 and centered labels, each label sits in the middle
        // of its group while the formatter receives the tick value. E.g. tick 1 gives
        // CONSUMPTION_TYPES[1], and the closing tick 3 gives an empty string.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(3);
        xAxis.setLabelCount(3, false);
        xAxis.setGranularity(1);
        xAxis.setCenterAxisLabels(true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new MyXAxisValueFormatter(CONSUMPTION_TYPES));

        YAxis leftAxis = chartPetrolVs.getAxisLeft();
        leftAxis.setLabelCount(4, false);
        leftAxis.setSpaceTop(5f);
        // Starting at zero keeps bar heights proportional to their values.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(getResources().getColor(R.color.md_white_1000));
        chartPetrolVs.getAxisRight().setEnabled(false);
        chartPetrolVs.invalidate();
    }

    /**
     * Draws the consumption split per type as a ring. The center shows the total, and markers are
     * shown on every slice through highlights set in code, since highlighting on tap is disabled.
     */
    private void initPieChart(ConsumptionStats consumptionStats) {
        // The total adds all three values, including types left out of the ring, e.g. 12 + 30 +
        // 7.5 shows 49.5 in the center.
        float total = consumptionStats.combinedScore + consumptionStats.urbanScore + consumptionStats.extraUrbanScore;
        // cIndex counts the slices added so far, so each highlight's x equals its slice's index in
        // yValues. E.g. urban 0, combined 5 and extra urban 2 leave two slices, highlighted at 0
        // and 1. Urban, when present, is always first, so uIndex stays 0.
        int uIndex = 0, cIndex = 0;
        List<PieEntry> yValues = new ArrayList<>();
        List<Integer> yColor = new ArrayList<>();
        List<Highlight> rClick = new ArrayList<>();
        // Only positive values become slices; if none is positive, the data set is empty and the
        // center still shows the total.
        if (consumptionStats.urbanScore > 0) {
            yValues.add(new PieEntry(consumptionStats.urbanScore, CONSUMPTION_TYPES[0]));
            yColor.add(ContextCompat.getColor(this, R.color.indigo_pie_chart));
            rClick.add(new Highlight(uIndex, 0, 0));
            ++cIndex;
        }
        if (consumptionStats.combinedScore > 0) {
            yValues.add(new PieEntry(consumptionStats.combinedScore, CONSUMPTION_TYPES[1]));
            yColor.add(ContextCompat.getColor(this, R.color.orange_pie_chart));
            rClick.add(new Highlight((float) cIndex, 0, 0));
            ++cIndex;
        }
        if (consumptionStats.extraUrbanScore > 0) {
            yValues.add(new PieEntry(consumptionStats.extraUrbanScore, CONSUMPTION_TYPES[2]));
            yColor.add(ContextCompat.getColor(this, R.color.green_pie_chart));
            rClick.add(new Highlight((float) cIndex, 0, 0));
        }

        // Slice colors follow yValues order, because each branch above adds one color with each
        // slice.
        PieDataSet dataSet = new PieDataSet(yValues, "");
        dataSet.setColors(yColor);
        PieData pieDataSet = new PieData(dataSet);

        pieChartPetrol.setData(pieDataSet);
        pieChartPetrol.setRotationEnabled(false);
        pieChartPetrol.getDescription().setEnabled(false);
        // A hole of 90 percent of the radius turns the pie into a thin ring with room for the
        // center text.
        pieChartPetrol.setHoleRadius(90);
        pieChartPetrol.setDrawHoleEnabled(true);
        String totalString = new DecimalFormat(VALUE_FORMAT).format(total);
        pieChartPetrol.setCenterText(generateCenterPieChartText(totalString));
        pieChartPetrol.setHoleColor(ContextCompat.getColor(this, R.color.black_improve_my_self));


        Legend legend = pieChartPetrol.getLegend();
        legend.setEnabled(true);
        legend.setTextColor(Color.WHITE);
        pieChartPetrol.setDrawEntryLabels(false);
        pieChartPetrol.setUsePercentValues(false);
        pieChartPetrol.setHighlightPerTapEnabled(false);
        pieChartPetrol.setMinOffset(50f);
        // Values sit outside their slices, and the connector line is transparent, so only the text
        // shows next to each slice.
        dataSet.setValueLinePart1Length(0.1f);
        dataSet.setValueLinePart2Length(0.2f);
        dataSet.setValueLineColor(Color.TRANSPARENT);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setValueFormatter(new ImproveLiterFormater(this));
        pieDataSet.setValueTextSize(11f);
        pieDataSet.setValueTextColor(Color.WHITE);
        pieChartPetrol.setMarker(new PieMarkerView(this, R.layout.marker_pie));
        pieChartPetrol.setDrawMarkers(true);
        // Highlights every slice built above, so PieMarkerView is drawn on each of them.
        pieChartPetrol.highlightValues(rClick.toArray(new Highlight[rClick.size()]));
        pieChartPetrol.invalidate();
    }

    /**
     * Builds the center text on three lines: a drop icon, then the total at five times the size in
     * bold white, then the unit at 2.5 times in grey. E.g. a total of 49.5 reads icon, 49.5, then
     * the unit.
     */
    private CharSequence generateCenterPieChartText(String total) {
        SpannableString s = new SpannableString(" \n" + total);
        s.setSpan(new RelativeSizeSpan(5f), 0, s.length(), 0);
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.md_white_1000)), 0, s.length(), 0);

        // The stored user is used as a fallback so the unit matches the fuel type; fuel type 3
        // gets kWh, and any other type or no user gets liters.
        if (mUser == null){
            mUser = SharePrefHelper.getUser();
        }

        SpannableString l;
        if (mUser != null){
            if (mUser.fuelTypeId != 3){
                l = new SpannableString("\n" + getString(R.string.liters));
            }else{
                l = new SpannableString("\n" + getString(R.string.kWh));
            }
        }else{
            l = new SpannableString("\n" + getString(R.string.liters));
        }

        l.setSpan(new RelativeSizeSpan(2.5f), 0, l.length(), 0);
        l.setSpan(new StyleSpan(Typeface.NORMAL), 0, l.length(), 0);
        l.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grey_liter_improve_myself)), 0, l.length(), 0);
        Drawable d = ContextCompat.getDrawable(this, R.drawable.ic_drop_white);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
        // The image span covers only the leading space at index 0, so the icon replaces that space
        // and the total keeps its own text.
        s.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return TextUtils.concat(s, l);
    }

    /**
     * Sets up the radar chart, fills its six values and animates them in over 1.4 seconds on both
     * axes; markers and rotation are off.
     */
    private void initRadarUnderstandConsumption(HexaGraph hexaGraph) {
        radarChartUnderstandConsumption.getDescription().setEnabled(false);

        radarChartUnderstandConsumption.setWebLineWidth(1f);
        radarChartUnderstandConsumption.setWebColor(getResources().getColor(R.color.grey_radar_web_color));
        radarChartUnderstandConsumption.setWebLineWidthInner(1f);
        radarChartUnderstandConsumption.setWebColorInner(getResources().getColor(R.color.grey_radar_web_color));
        radarChartUnderstandConsumption.setWebAlpha(100);
        radarChartUnderstandConsumption.setMinOffset(100f);
        radarChartUnderstandConsumption.setDrawMarkers(false);
        radarChartUnderstandConsumption.setRotationEnabled(false);

        setDataRadarChart(hexaGraph);

        radarChartUnderstandConsumption.animateXY(1400, 1400, Easing.EasingOption.EaseInOutQuad,
                Easing.EasingOption.EaseInOutQuad);
        XAxis xAxis = radarChartUnderstandConsumption.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            private String[] mActivities = getResources().getStringArray(R.array.ImproveStats_radar_understand_consumption);

            @Override
            public String getFormattedValue(float value, AxisBase axisBase) {
                // Axis i gets entry i of the label array. The modulo keeps the index in range when
                // the array is shorter than six, e.g. with four labels axis 5 gets the label at
                // index 1. An empty array would throw.
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.WHITE);

        YAxis yAxis = radarChartUnderstandConsumption.getYAxis();
        yAxis.setLabelCount(6, false);
        yAxis.setTextSize(9f);
        // A fixed range from 0 to 11 keeps the scale of the web the same whatever the values are;
        // its labels are hidden.
        yAxis.setAxisMinimum(0.0f);
        yAxis.setAxisMaximum(11.0f);
        yAxis.setDrawLabels(false);
        Legend l = radarChartUnderstandConsumption.getLegend();
        l.setEnabled(false);
    }

    /**
     * Maps the six hexa graph values to radar axes 0 to 5 in the order accel, decel, energyClass,
     * idling, maintain, trafficjam. This order must match the label array read by the x axis
     * formatter.
     */
    public void setDataRadarChart(HexaGraph hexaGraph) {

        float[] data = new float[]{hexaGraph.accel, hexaGraph.decel,
                hexaGraph.energyClass, hexaGraph.idling, hexaGraph.maintain, hexaGraph.trafficjam};

        ArrayList<RadarEntry> entries1 = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            float val1 = data[i];
            entries1.add(new RadarEntry(val1));
        }

        RadarDataSet set1 = new RadarDataSet(entries1, "Data");
        set1.setColor(getResources().getColor(R.color.green_pie_chart));
        set1.setFillColor(getResources().getColor(R.color.grey_radar_chart_background));
        set1.setDrawFilled(true);
        // Fill alpha 180 out of 255 lets the web lines show through the grey fill.
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        RadarData mRadarData = new RadarData(sets);
        mRadarData.setValueTextSize(8f);
        mRadarData.setDrawValues(false);
        mRadarData.setValueTextColor(Color.WHITE);

        radarChartUnderstandConsumption.setData(mRadarData);
        radarChartUnderstandConsumption.invalidate();
    }


    //------------------ other ----------------

    public class MyXAxisValueFormatter implements IAxisValueFormatter {

        /**
         * Label names indexed by axis value; the caller's array is kept as given.
         */
        private String[] mValues;

        public MyXAxisValueFormatter(String[] values) {
            this.mValues = values;
        }

        /**
         * Returns the label at the integer part of the value when the value lies from 0 up to the
         * array length, and an empty string otherwise. E.g. with three names, 1 and 1.7 both give
         * the second name, while -1 and 3 give an empty string.
         */
        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            // "value" represents the position of the label on the axis (x or y)
            if (!(value >= 0 && value < mValues.length))
                return "";

            return mValues[(int) value];
        }

    }

    /**
     * Builds the adapter over the given list and handles item clicks: a sheet already on disk
     * opens in a chooser of PDF viewers; otherwise a download starts and is recorded with its row
     * position.
     */
    private void initPdfList(ArrayList<PdfBalanceSheet> PDFs) {
        // When called from onCreate the argument is the PDFs field itself, so this assignment
        // keeps the same object.
        this.PDFs = PDFs;
        balanceSheetAdapter = new BalanceSheetAdapter(PDFs, new BalanceSheetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String pdfUrl, String pdfName, String pdfId) {

                // Checks for the file on disk on each click, not the row's isDownloaded flag.
                if (DownloadUtil.isFileDownloaded(ImproveActivity.this, pdfId, FILE_EXTENSION)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    File file = new File(DownloadUtil.getFileDownloadedPath(ImproveActivity.this, pdfId,
                            FILE_EXTENSION));
                    // The viewer reads the file through the app's FileProvider, with read access
                    // granted for this intent alone.
                    intent.setDataAndType(FileProvider.getUriForFile(ImproveActivity.this,
                            JalraNexApplication.FILE_PROVIDER_AUTHORITY, file), FILE_TYPE);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent = Intent.createChooser(intent, getString(R.string.choose_pdf_reader));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                } else {
                    // The returned reference id is stored with the clicked position, so
                    // downloadFinished can find the row later.
                    long refIdDownload = DownloadUtil.downloadFile(ImproveActivity.this,
                            Uri.parse(pdfUrl), pdfName, pdfId, FILE_EXTENSION);
                    downloadFiles.add(new DownloadFile(refIdDownload, position));
                }
            }
        });

        rvMonthlyBalanceSheets.setAdapter(balanceSheetAdapter);
        rvMonthlyBalanceSheets.setHasFixedSize(true);
    }

    /**
     * Marks the row of a finished download. It finds the entry with the given reference id and,
     * only if DownloadUtil.isDownloaded confirms it, flags that position in PDFs, removes the
     * entry and refreshes the list. An unknown id, or one whose check fails, changes nothing and
     * keeps its entry.
     */
    public void downloadFinished(long refIdDownload) {

        for (DownloadFile data : downloadFiles) {

            if (data.refIdDownload == refIdDownload) {
                if (DownloadUtil.isDownloaded(refIdDownload)) {
                    // positionList is the adapter position recorded at click time, used directly
                    // as an index into PDFs.
                    PDFs.get(data.positionList).isDownloaded = true;
                    // Removing from the list under iteration works here because the loop exits
                    // right after; another iteration step could throw
                    // ConcurrentModificationException.
                    downloadFiles.remove(data);

                    if (balanceSheetAdapter != null) {
                        balanceSheetAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }
}
