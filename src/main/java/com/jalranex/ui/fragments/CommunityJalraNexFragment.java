/*
 * Shows app-wide community statistics from the stored Config: three stat bubbles, a line chart of
 * member counts per graph entry, and the current year. The lifecycle path matches the company
 * page. onCreateView keeps the data binding, and onViewCreated binds views and colors with
 * ButterKnife. onActivityCreated loads mConfig, builds the chart and fills the bubbles, so it
 * depends on both earlier steps. onDestroyView releases the ButterKnife bindings.
 */
package com.jalranex.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.jalranex.R;
import com.jalranex.data.model.CommunityGraph;
import com.jalranex.data.model.CommunityStats;
import com.jalranex.data.model.Config;
import com.jalranex.data.viewmodel.StatViewModel;
import com.jalranex.databinding.FragmentCommunityJalranexBinding;
import com.jalranex.helper.SharePrefHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CommunityJalraNexFragment extends Fragment {

    @BindView(R.id.community_jalranex_graph)
    LineChart mChartView;
    @BindColor(R.color.gray)
    int mGrayColor;
    @BindColor(R.color.gray_dark)
    int mGrayDarkColor;
    @BindColor(R.color.green)
    int mGreenColor;
    /**
     * Set in onCreateView; its bubble setters receive the three StatViewModel values in
     * onActivityCreated.
     */
    FragmentCommunityJalranexBinding mViewDataBinding;
    @BindView(R.id.community_jalranex_year)
    TextView mYearView;
    /**
     * Read from SharePrefHelper in onActivityCreated; setupChart reads communityStats.graph from
     * it, so the assignment must come first.
     */
    Config mConfig;
    Unbinder butterKnifeUnbinder;

    public static CommunityJalraNexFragment newInstance() {
        Bundle args = new Bundle();
        CommunityJalraNexFragment fragment = new CommunityJalraNexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_jalranex, container, false);
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        butterKnifeUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        butterKnifeUnbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mConfig = SharePrefHelper.getConfig();
        // Must run after mConfig is assigned and after ButterKnife has bound mChartView and the
        // colors.
        setupChart();

        CommunityStats communityStats = mConfig.communityStats;
        String totalOffset;
        // Same shortening as the company page: only the integer part counts, so 48260.0 becomes
        // "48.3k" and 1500.9 stays "1500".
        if (String.valueOf((int) communityStats.totalOffset).length() >= 5) {
            float totalOffestFloat = ((int) communityStats.totalOffset) / 1000f;
            DecimalFormat myFormatter = new DecimalFormat("##.#");


            totalOffset = myFormatter.format(totalOffestFloat) + "k";

        } else {
            totalOffset = String.valueOf((int) communityStats.totalOffset);
        }

        mViewDataBinding.setFirstBubble(new StatViewModel(getString(R.string.community_members), String.valueOf(communityStats.users)));
        mViewDataBinding.setSecondBubble(new StatViewModel(getString(R.string.community_co2), totalOffset));
        // Member count and forest area are shown as plain String.valueOf text without shortening.
        mViewDataBinding.setThirdBubble(new StatViewModel(getString(R.string.community_forest), String.valueOf(communityStats.forestArea)));

        //Current year
        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        // SimpleDateFormat uses the default locale and time zone, so the year is the device's
        // current year.
        Date date = new Date();
        mYearView.setText(df.format(date));


    }

    /**
     * Styles a static line chart with no legend, touch or labels, then plots one point per entry
     * of communityStats.graph.
     */
    private void setupChart() {

        mChartView.setBackgroundResource(R.drawable.community_graph_background);
        Legend l = mChartView.getLegend();
        l.setEnabled(false);
        mChartView.setTouchEnabled(false);
        mChartView.setDrawGridBackground(false);

        Description description = new Description();
        description.setText("");
        mChartView.setDescription(description);

        XAxis xAxis = mChartView.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setDrawGridLines(false);

        YAxis yAxisLeft = mChartView.getAxisLeft();
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setGridColor(mGrayColor);
        yAxisLeft.setTextColor(mGrayDarkColor);
        yAxisLeft.setDrawTopYLabelEntry(false);
        // Unlike the company bar chart, left-axis labels are hidden too, so only the gray grid
        // lines indicate scale.
        yAxisLeft.setDrawLabels(false);

        YAxis yAxisRight = mChartView.getAxisRight();
        yAxisRight.setDrawLabels(false);
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setGridColor(mGrayColor);

        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < mConfig.communityStats.graph.size(); i++) {
            CommunityGraph temp = mConfig.communityStats.graph.get(i);
            // usersNb is text; Float.parseFloat throws NumberFormatException on non-numeric text
            // and NullPointerException on null, which would abort onActivityCreated. The x value
            // is the list index.
            yVals1.add(new Entry(i, Float.parseFloat(temp.usersNb)));
        }

        LineDataSet set1 = new LineDataSet(yVals1, "label");
        set1.setColor(mGreenColor);
        set1.setDrawValues(false);
        // Without circle markers the series draws as a bare green line.
        set1.setDrawCircles(false);


        LineData data = new LineData(set1);
        mChartView.setData(data);
    }
}
