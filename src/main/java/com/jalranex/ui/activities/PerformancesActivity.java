/*
 * Loads the user's performance figures and fills the screen. onCreate binds the layout, sets up
 * the drawer, gives the binding the user's features and calls loadPerformances. loadPerformances
 * shows the spinner, requests ServerRequest.performances and hides the spinner on both outcomes. A
 * success passes the data to showPerformances. A refusal or a failure shows an indefinite snackbar
 * whose retry calls loadPerformances again. showPerformances picks fuel or electric consumption
 * data, builds the best-blocks view model, and hands each chart series to setPager with its chart
 * key.
 */
package com.jalranex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.jalranex.R;
import com.jalranex.data.manager.ChartPerfPageAdapter;
import com.jalranex.data.model.Performances;
import com.jalranex.data.viewmodel.TypePerformancesViewModel;
import com.jalranex.databinding.ActivityPerformancesBinding;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;

import me.relex.circleindicator.CircleIndicator;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * My performances from /user/perf: the points, the best scores and best consumptions by context,
 * and five pagers of monthly charts (score, consumption, hard braking, overspeeding, trips), one
 * page a context. The user's features show or hide each section.
 */
public class PerformancesActivity extends BaseActivity {

    private ActivityPerformancesBinding mDataBinding;

    public static Intent newIntent(Context context) {
        return new Intent(context, PerformancesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_performances);
        setupDrawer();
        mDrawer.setSelection(MENU_STATS, false);
        // Wires the burger to BaseActivity.openCloseMenu.
        ButterKnife.bind(this);
        // Set before the request, so the sections the user's features hide stay hidden while the
        // data loads.
        mDataBinding.setFeature(mUser.getFeatures());
        loadPerformances();
    }

    private void loadPerformances() {
        // Shown again on every attempt, including each retry from the snackbar.
        mDataBinding.loading.setVisibility(View.VISIBLE);
        ServerRequest.performances(new Callback<ServerResult<Performances>>() {
            @Override
            public void success(ServerResult<Performances> result, Response response) {
                mDataBinding.loading.setVisibility(View.GONE);
                if (result.success) {
                    showPerformances(result.data);
                } else {
                    displaySnackBar();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mDataBinding.loading.setVisibility(View.GONE);
                displaySnackBar();
            }
        });
    }

    /**
     * Electric cars (fuel type 3) read the electric consumption blocks when the server sent them.
     */
    private void showPerformances(Performances performances) {
        // The two electric blocks are checked separately. For fuelTypeId 3 with only the electric
        // charts present, the charts switch to electric while the best consumptions stay on the
        // fuel block.
        boolean electric = mUser.fuelTypeId == 3;
        Performances.ContextData<Performances.BestScore> bestConsumption = performances.getBestConsumption();
        Performances.ContextData<Performances.ScoreChart> consumptionCharts = performances.getConsumptionCharts();
        if (electric && performances.getBestConsumptionElectric() != null) {
            bestConsumption = performances.getBestConsumptionElectric();
        }
        if (electric && performances.getConsumptionChartsElectric() != null) {
            consumptionCharts = performances.getConsumptionChartsElectric();
        }

        // perf_points is filled with the total points and then the percentage, in that order.
        mDataBinding.scoreTxt.setText(getString(R.string.perf_points, performances.getPointsTotal(), performances.getPointsPercentage()));

        // The first model goes to the best-scores block, the second to the best-consumptions one.
        TypePerformancesViewModel typePerformances = new TypePerformancesViewModel();
        if (performances.getBestScores() != null) {
            typePerformances.addTypePerformanceModel(getString(R.string.perf_best_scores), R.drawable.ic_coupe_extra,
                    false, performances.getBestScores(), getString(R.string.sup_score, "10"));
        }
        if (bestConsumption != null) {
            typePerformances.addTypePerformanceModel(getString(R.string.perf_best_consumptions), R.drawable.home_active_stat_consumption,
                    true, bestConsumption, getString(electric ? R.string.kWh_100km : R.string.L_100km));
        }
        // The view model is built in full and then set once, so the layout redraws both best
        // blocks together.
        mDataBinding.setTypePerformances(typePerformances);

        // Each series goes with a ChartPerfPageAdapter key that names its kind. The consumption
        // pager receives the fuel or electric series chosen above.
        setPager(mDataBinding.viewpagerScore, mDataBinding.indicatorViewpagerScore,
                performances.getScoreCharts(), ChartPerfPageAdapter.SCORE_CHARTS);
        setPager(mDataBinding.viewpagerConsumption, mDataBinding.indicatorViewpagerConsumption,
                consumptionCharts, ChartPerfPageAdapter.CONSUMPTION_CHARTS);
        setPager(mDataBinding.viewpagerDangerousBrakes, mDataBinding.indicatorViewpagerDangerousBrakes,
                performances.getDangerousBrakesCharts(), ChartPerfPageAdapter.DANGEROUS_BRAKES_CHARTS);
        setPager(mDataBinding.viewpagerOverspeeding, mDataBinding.indicatorViewpagerOverspeeding,
                performances.getOverspeedingCharts(), ChartPerfPageAdapter.OVERSPEEDING_CHARTS);
        setPager(mDataBinding.viewpagerTrips, mDataBinding.indicatorViewpagerTrips,
                performances.getTripsCharts(), ChartPerfPageAdapter.TRIPS_CHARTS);
    }

    /**
     * A series the server left out keeps its pager empty.
     */
    private void setPager(ViewPager pager, CircleIndicator indicator,
                          Performances.ContextData<Performances.ScoreChart> charts, String chartKey) {
        if (charts == null) {
            return;
        }
        // A new adapter on the activity's fragment manager is set on each call, so a successful
        // retry replaces the pages shown before.
        pager.setAdapter(new ChartPerfPageAdapter(getSupportFragmentManager(), this, charts, chartKey));
        // After setAdapter: the indicator takes its dot count from the pager's adapter.
        indicator.setViewPager(pager);
    }

    private void displaySnackBar() {
        // Anchored to the root view. With indefinite length it stays until the user retries or it
        // is dismissed.
        Snackbar snackbar = Snackbar.make(mDataBinding.activityPerformances, R.string.error_request, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.try_again, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the whole load again. A success then refills every section and pager.
                loadPerformances();
            }
        });
        snackbar.show();
    }
}
