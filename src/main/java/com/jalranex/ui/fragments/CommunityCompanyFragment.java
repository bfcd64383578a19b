/*
 * Shows company-wide statistics for the stored user: three stat bubbles, a bar chart of per-entry
 * offsets, and the current month and year. onCreateView inflates the layout through data binding
 * and keeps the binding. onViewCreated then fills the annotated view and color fields with
 * ButterKnife. onActivityCreated loads the user from SharePrefHelper, builds the chart and fills
 * the bubbles, so it relies on the earlier ButterKnife step and the fragment lifecycle order.
 * onDestroyView releases the ButterKnife bindings.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.jalranex.R;
import com.jalranex.data.model.CompanyGraph;
import com.jalranex.data.model.CompanyStats;
import com.jalranex.data.model.User;
import com.jalranex.data.viewmodel.StatViewModel;
import com.jalranex.databinding.FragmentCommunityCompanyBinding;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.util.WordUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class CommunityCompanyFragment extends Fragment {

    @BindView(R.id.community_company_bubbles)
    View mBubblesView;
    @BindView(R.id.community_company_graph)
    BarChart mBarChartView;
    @BindView(R.id.community_company_date)
    TextView mDateView;
    @BindColor(R.color.green)
    int mGreenColor;
    @BindColor(R.color.gray)
    int mGrayColor;
    @BindColor(R.color.gray_dark)
    int mGrayDarkColor;
    @BindView(R.id.community_company_unit)
    TextView mUnitView;
    /**
     * Kept from onCreateView; its three bubble setters push StatViewModel label/value pairs into
     * the layout.
     */
    FragmentCommunityCompanyBinding mViewDataBinding;
    /**
     * Read in onActivityCreated; setupChart reads companyStats.graph from it, so it must be
     * assigned before setupChart is called.
     */
    User mUser;
    /**
     * Returned by ButterKnife.bind; unbinding it in onDestroyView nulls the view fields, so they
     * must not be touched after that.
     */
    Unbinder butterKnifeUnbinder;

    /**
     * The argument Bundle is empty; the fragment takes all its data from SharePrefHelper rather
     * than from arguments.
     */
    public static CommunityCompanyFragment newInstance() {
        Bundle args = new Bundle();
        CommunityCompanyFragment fragment = new CommunityCompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_company, container, false);
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @BindView fields and the @BindColor ints; until this runs the colors are 0 and
        // the views are null, which setupChart would use.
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
        mUser = SharePrefHelper.getUser();
        // Must follow the mUser assignment because setupChart reads mUser.companyStats.graph
        // directly.
        setupChart();


        CompanyStats companyStats = mUser.companyStats;
        String totalOffset;
        // Counts digits of the integer part only, so five or more digits switch to thousands with
        // a "k" suffix: 12345.6 becomes 12345, then 12.345, then "12.3k", while 9999.9 stays as
        // "9999".
        if (String.valueOf((int) companyStats.totalOffset).length() >= 5) {
            float totalOffestFloat = ((int) companyStats.totalOffset) / 1000f;
            // "##.#" keeps at most one decimal and drops a trailing zero (20000 gives "20k");
            // integer digits are not capped, so 123456 gives "123.5k".
            DecimalFormat myFormatter = new DecimalFormat("##.#");


            totalOffset = myFormatter.format(totalOffestFloat) + "k";

        } else {
            totalOffset = String.valueOf((int) companyStats.totalOffset);
        }

        // Employee count and forest area are shown as raw String.valueOf text, without the k
        // shortening applied to the offset.
        mViewDataBinding.setFirstBubble(new StatViewModel(getString(R.string.community_employees), String.valueOf(companyStats.users)));
        mViewDataBinding.setSecondBubble(new StatViewModel(getString(R.string.community_co2), totalOffset));
        mViewDataBinding.setThirdBubble(new StatViewModel(getString(R.string.community_forest), String.valueOf(companyStats.forestArea)));


        // The label comes from the device clock in the default time zone and locale, not from any
        // date in the stats.
        Calendar calendar = Calendar.getInstance();
        // The long month name is in the default locale, and some locales return it lowercase,
        // hence the capitalize call.
        String month = WordUtils.capitalize(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()));
        int year = calendar.get(Calendar.YEAR);
        mDateView.setText(month + " " + year);

    }

    /**
     * Styles the bar chart as a static, legend-free display and then loads one bar per entry of
     * companyStats.graph.
     */
    private void setupChart() {
        mBarChartView.setBackgroundResource(R.drawable.community_graph_background);
        Legend l = mBarChartView.getLegend();
        l.setEnabled(false);
        mBarChartView.setTouchEnabled(false);

        // An empty Description replaces the chart's default description text so no caption is
        // drawn.
        Description description = new Description();
        description.setText("");
        mBarChartView.setDescription(description);
        mBarChartView.setDrawGridBackground(false);

        XAxis xAxis = mBarChartView.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = mBarChartView.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(mGrayColor);
        leftAxis.setTextColor(mGrayDarkColor);
        // Hides the topmost left-axis label while the other grid labels stay visible.
        leftAxis.setDrawTopYLabelEntry(false);

        YAxis rightAxis = mBarChartView.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridColor(mGrayColor);


        // Each bar's x is its list index (0, 1, 2…), so bars follow list order; x labels are
        // hidden, so no entry dates appear.
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < this.mUser.companyStats.graph.size(); i++) {
            CompanyGraph temp = this.mUser.companyStats.graph.get(i);
            yVals1.add(new BarEntry(i, temp.total_offset));
        }


        // The "label" text never shows because the legend is disabled above.
        BarDataSet set1 = new BarDataSet(yVals1, "label");
        set1.setColor(mGreenColor);
        set1.setDrawValues(false);

        BarData data = new BarData(set1);
        // Bars use 0.3 of the 1.0 spacing between x indices, leaving wide gaps between bars.
        data.setBarWidth(0.3f);

        // Pads the x range by half a bar width so the first and last bars are not clipped at the
        // edges.
        mBarChartView.setFitBars(true);
        mBarChartView.setData(data);
    }
}
