/*
 * Shows CO2 impact data: an emission figure with an energy class image, three trip comparisons,
 * the user's reformatted cgvAccepted date and a line chart of emissions. onCreate sets up the
 * layout, drawer and chart axes, then requests the impact data. When the data arrives, loadImpact
 * fills the data-binding variables, titles the chart by unit and calls setData to draw the points
 * on the configured axes. The user's feature flags show or hide a project link, and a failed
 * request shows a snackbar that retries.
 */
package com.jalranex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.snackbar.Snackbar;
import com.jalranex.R;
import com.jalranex.data.model.Impact;
import com.jalranex.data.model.Project;
import com.jalranex.data.viewmodel.ImpactTripViewModel;
import com.jalranex.data.viewmodel.StatViewModel;
import com.jalranex.databinding.ActivityImpactBinding;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.ui.component.PieMarkerView;
import com.jalranex.util.DateUtils;
import com.jalranex.util.UiUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ImpactActivity extends BaseActivity {
  @BindView(R.id.chart) protected LineChart mChart;
  @BindView(R.id.activity_impact) protected RelativeLayout parentView;
  /**
   * Both flags are copied from the user's features in onCreate and stay false when the user or its
   * features are missing.
   */
  protected Boolean bImpactProject;
  protected Boolean bHideProject;

  private YAxis leftAxis;
  private XAxis xAxis;
  private ActivityImpactBinding mDataBinding;
  private Impact impact;
  private Project myProject;
  /**
   * Values of impact.getUnit() that select the chart title; any other unit leaves the title as the
   * layout sets it.
   */
  final int CONST_UNIT_DAY = 1;
  final int CONST_UNIT_WEEK = 2;


  public static Intent newIntent(Context context) {
    Intent intent = new Intent(context, ImpactActivity.class);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_impact);
    ButterKnife.bind(this);
    setupDrawer();
    // The false argument selects the drawer item without running its click handling.
    mDrawer.setSelection(5L, false);
    loadImpact();
    // setData in the request callback uses the xAxis field, which setChart assigns here.
    setChart();

    if (SharePrefHelper.getConfig() != null && mUser != null) {
      myProject = SharePrefHelper.getConfig().getProjectForId(mUser.projectId);
      if (myProject != null) {
        mDataBinding.setProject(myProject);
      }
    }
    bImpactProject = false;
    bHideProject = false;
    if (mUser != null && mUser.getFeatures() != null) {
      bHideProject = mUser.getFeatures().hideProject;
      bImpactProject = mUser.getFeatures().impactProject;
      // hideProject overrides impactProject: when both are true, the project layout ends up
      // hidden.
      if (bImpactProject) {
        mDataBinding.projectLayout.setVisibility(View.VISIBLE);
      } else {
        mDataBinding.projectLayout.setVisibility(View.GONE);
      }
      if (bHideProject) {
        mDataBinding.projectLayout.setVisibility(View.GONE);
      }
    }
  }

  private void loadImpact() {
    ServerRequest.impact(new Callback<ServerResult<Impact>>() {
      @Override
      public void success(ServerResult<Impact> result, Response response) {
        if (result.success) {
          impact = result.data;
          // French symbols with a comma as decimal separator. With the pattern "##.#", 12.345
          // becomes "12,3": at most one decimal, and the pattern has no grouping, so the space
          // separator is unused.
          DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.FRANCE);
          symbols.setDecimalSeparator(',');
          symbols.setGroupingSeparator(' ');

          StatViewModel co2 = new StatViewModel(UiUtils.getEnergyClassImgRes(impact.getEnergyClass()), new DecimalFormat("##.#", symbols).format(impact.getCo2()));
          String txtAllTrip = getString(R.string.advice_all_trip);
          String txtSmallTrip = getString(R.string.advice_small_trip);
          String txtBlockTrip = getString(R.string.advice_block_trip);
          // Each comparison gets its own count from the server and its own advice text from
          // resources.
          ImpactTripViewModel tripNumber = new ImpactTripViewModel(impact.getComparison().allTrips, 3, txtAllTrip);
          ImpactTripViewModel smallTrip = new ImpactTripViewModel(impact.getComparison().smallTrips, 2, txtSmallTrip);
          ImpactTripViewModel blockTrip = new ImpactTripViewModel(impact.getComparison().heavyTrips, 1, txtBlockTrip);
          mDataBinding.setCo2(co2);
          mDataBinding.setTripNumber(tripNumber);
          mDataBinding.setSmallTrip(smallTrip);
          mDataBinding.setBlockTrip(blockTrip);

          // Falls back to the stored user so the cgvAccepted date and features below can be read
          // when mUser is not set.
          if (mUser == null) {
            mUser = SharePrefHelper.getUser();
          }

          // Parses the "yyyy-MM-dd HH:mm:ss" value and rewrites it as day/month/year for display.
          SimpleDateFormat dfSrc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
          SimpleDateFormat dfDst = new SimpleDateFormat("dd/MM/yyyy");
          String cgvAcceptDate = DateUtils.getDateFromStringWithFormat(mUser.cgvAccepted, dfSrc, dfDst);
          mDataBinding.setDate(cgvAcceptDate);
          mDataBinding.setFeature(mUser.getFeatures());

          int unitId = impact.getUnit();
          switch (unitId) {
            case CONST_UNIT_DAY: {
              mDataBinding.chartTitle.setText(getString(R.string.emission_chart_title_day));
              break;
            }
            case CONST_UNIT_WEEK: {
              mDataBinding.chartTitle.setText(getString(R.string.emission_chart_title_week));
              break;
            }
            default:
              break;
          }

          // Runs only on success, since it reads the impact data just assigned.
          setData();
        } else {
          Log.d("TEST", "suc FAIL");
          displaySnackBar();
        }
      }

      @Override
      public void failure(RetrofitError error) {
        Log.d("TEST", "FAIL");
        displaySnackBar();
      }
    });
  }

  private void displaySnackBar() {
    Snackbar snackbar = Snackbar.make(parentView, R.string.error_request, Snackbar.LENGTH_INDEFINITE);
    snackbar.setAction(R.string.try_again, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        loadImpact();
      }
    });
    snackbar.show();
  }

  private void setChart() {
    mChart.setDrawGridBackground(false);
    mChart.getDescription().setEnabled(false);

    // create a custom MarkerView (extend MarkerView) and specify the layout
    // to use for it
    PieMarkerView mv = new PieMarkerView(this, R.layout.marker_pie);
    mv.setChartView(mChart); // For bounds control
    mChart.setMarker(mv); // Set the marker to the chart

    mChart.getXAxis().setAxisLineColor(this.getResources().getColor(R.color.green_pie_chart));
    mChart.setTouchEnabled(false);
    mChart.getAxisRight().setEnabled(false);
    mChart.getLegend().setEnabled(false);
    leftAxis = mChart.getAxisLeft();
    leftAxis.removeAllLimitLines();
    leftAxis.enableGridDashedLine(10f, 10f, 0f);
    leftAxis.setGridColor(this.getResources().getColor(R.color.green_pie_chart));
    leftAxis.setDrawAxisLine(false);
    leftAxis.setDrawLimitLinesBehindData(true);

    xAxis = mChart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setTextSize(11f);
    xAxis.setTextColor(Color.BLACK);
    xAxis.setDrawGridLines(false);
    xAxis.setDrawAxisLine(true);
  }

  /**
   * Builds one chart point per co2Chart entry. The index is the x value, and the entry's scale
   * text is kept as the label for that index.
   */
  private void setData() {
    ArrayList<Entry> values = new ArrayList<>();
    ArrayList<String> day = new ArrayList<>();

    for (int i = 0; i < impact.getCo2Chart().size(); i++) {
      values.add(new Entry(i, impact.getCo2Chart().get(i).value));
      day.add(i, impact.getCo2Chart().get(i).scale);
    }

    // The true argument forces exactly this many labels, spread evenly from the first to the last
    // x value, so with n points each label falls on one index.
    xAxis.setLabelCount(impact.getCo2Chart().size(), true);

    final String[] xLabels = day.toArray(new String[day.size()]);

    xAxis.setValueFormatter(new IAxisValueFormatter() {

      @Override
      public String getFormattedValue(float value, AxisBase axis) {
        // An empty label array would make the modulo below divide by zero, so an empty label is
        // returned instead.
        if (xLabels.length == 0) {
          return "";
        }
        // Casts the axis value to an index; the modulo wraps larger values, so with 7 labels a
        // value of 8 shows label 1.
        return xLabels[(int) value % xLabels.length];
      }
    });

    LineDataSet set1 = new LineDataSet(values, "DataSet 1");
    set1.setAxisDependency(YAxis.AxisDependency.LEFT);
    set1.setDrawValues(false);
    set1.setLineWidth(2f);
    set1.setColor(ContextCompat.getColor(this, R.color.green_v2));
    set1.setDrawCircleHole(true);
    set1.setCircleColor(ContextCompat.getColor(this, R.color.grey_transparent));
    set1.setCircleRadius(5f);


    // create a data object with the datasets
    ArrayList<ILineDataSet> dataSets = new ArrayList<>();
    dataSets.add(set1); // add the datasets
    LineData data = new LineData(dataSets);

    // set data
    mChart.setData(data);

    // After the data is replaced, its min and max are recomputed, the chart recalculates its axes,
    // and invalidate redraws it.
    mChart.getData().notifyDataChanged();
    mChart.notifyDataSetChanged();
    mChart.invalidate();
  }

  @OnClick(R.id.profile_project)
  void onProjectClick() {
    // The click does nothing when no project was found for the user's projectId in the config.
    if(myProject != null) {
      startActivity(ProjectActivity.newIntent(this, myProject));
    }
  }
}
