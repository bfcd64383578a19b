/*
 * Turns one series of per-context charts into pager pages. The constructor builds an argument
 * Bundle for each non-null context in a fixed order, and getItem copies the Bundle at a position
 * into a new PerfChartFragment's arguments. The list is filled only in the constructor, so the
 * page count and order never change afterwards.
 */
package com.jalranex.data.manager;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalranex.R;
import com.jalranex.data.model.Performances;
import com.jalranex.ui.fragments.PerfChartFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of one performance series, one PerfChartFragment a driving context: the average over
 * every context first, then urban, combined and extra-urban. A context the server left out gets
 * no page. Each page's arguments hold the chart under the series key, its context label under
 * CONTEXT and the trip-count wording under CONTEXT_TRIP_CHART.
 */
public class ChartPerfPageAdapter extends FragmentStatePagerAdapter {

    /** Argument key of the context label, e.g. "Average" or "Urban". */
    public static final String CONTEXT = "CONTEXT";
    /** Argument key of the words that follow the trip count, e.g. "in town"; empty for the average. */
    public static final String CONTEXT_TRIP_CHART = "CONTEXT_TRIP_CHART";

    /** Series keys, the ones PerfChartFragment looks for. */
    public static final String SCORE_CHARTS = "SCORE_CHARTS";
    public static final String CONSUMPTION_CHARTS = "CONSUMPTION_CHARTS";
    public static final String TRIPS_CHARTS = "TRIPS_CHARTS";
    public static final String DANGEROUS_BRAKES_CHARTS = "DANGEROUS_BRAKES_CHARTS";
    public static final String OVERSPEEDING_CHARTS = "OVERSPEEDING_CHARTS";

    /**
     * One argument Bundle per page, in display order; an index here is a pager position.
     */
    private final List<Bundle> mPages = new ArrayList<>();

    /**
     * chartKey should be one of the series keys; every page stores its chart under that same key.
     */
    public ChartPerfPageAdapter(FragmentManager fm, Context context,
                                Performances.ContextData<Performances.ScoreChart> charts, String chartKey) {
        super(fm);
        addPage(charts.globalData, chartKey, context.getString(R.string.fragment_perf_chart_average), "");
        addPage(charts.urbanData, chartKey, context.getString(R.string.account_urban_consumption),
                context.getString(R.string.perf_trips_urban));
        addPage(charts.combinedData, chartKey, context.getString(R.string.account_combined_consumption),
                context.getString(R.string.perf_trips_combined));
        addPage(charts.extraData, chartKey, context.getString(R.string.account_extra_urban_consumption),
                context.getString(R.string.perf_trips_extra_urban));
    }

    private void addPage(Performances.ScoreChart chart, String chartKey, String label, String tripLabel) {
        // A missing context is skipped rather than shown empty, so later pages move up. For
        // example, with urbanData null, combined is at position 1 and the count is 3.
        if (chart == null) {
            return;
        }
        Bundle args = new Bundle();
        // putSerializable takes a Serializable, so the chart type must implement it to travel as a
        // fragment argument.
        args.putSerializable(chartKey, chart);
        args.putString(CONTEXT, label);
        args.putString(CONTEXT_TRIP_CHART, tripLabel);
        mPages.add(args);
    }

    @Override
    public Fragment getItem(int position) {
        PerfChartFragment fragment = PerfChartFragment.newInstance();
        // Adds the page's entries to the arguments the new fragment already has, so newInstance
        // must have set a non-null Bundle. The page Bundle itself is not handed over and stays
        // reusable.
        fragment.getArguments().putAll(mPages.get(position));
        return fragment;
    }

    @Override
    public int getCount() {
        return mPages.size();
    }
}
