/*
 * Shows one performance chart page. onCreate finds the chart object and two caption strings in the
 * fragment arguments. onCreateView binds the views, styles the line chart in setChart and fills it
 * in setData. It then sets the title, headline number and caption according to which argument key
 * matched. setChart must run before setData, because setData uses the xAxis field that setChart
 * assigns. TAG_SELECTED and scoreChart carry the chosen chart from onCreate to the view-building
 * code.
 */
package com.jalranex.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.jalranex.R;
import com.jalranex.data.manager.ChartPerfPageAdapter;
import com.jalranex.data.model.Performances;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.ui.component.PieMarkerView;

import java.util.ArrayList;

public class PerfChartFragment extends Fragment {

    /**
     * Argument key under which the chart was found; the switch in onCreateView branches on it to
     * choose the title, number and caption.
     */
    private String TAG_SELECTED;
    private Performances.ScoreChart scoreChart;
    /**
     * Caption strings from the arguments. context is lowercased for most captions and compared
     * with the average label for trips; contextTrip is only appended in the trips case.
     */
    private String context, contextTrip;
    /**
     * Assigned in setChart and read in setData, so setChart has to run first or setData would hit
     * a null axis.
     */
    private XAxis xAxis;

    @BindView(R.id.chart)
    protected LineChart mChart;
    @BindView(R.id.title)
    protected TextView title ;
    @BindView(R.id.subtitle)
    protected TextView subTitle ;
    @BindView(R.id.number)
    protected TextView number ;
    @BindView(R.id.number_desc)
    protected TextView numberDesc ;

    /**
     * Left Y axis, styled in setChart with dashed grid lines; it is the only visible Y axis
     * because the right one is disabled.
     */
    private YAxis leftAxis;

    /**
     * Creates the fragment with an empty bundle. onCreate expects a chart under one of its listed
     * keys, plus the context strings, to be in the arguments by the time it runs.
     */
    public static PerfChartFragment newInstance() {
        Bundle args = new Bundle();
        PerfChartFragment fragment = new PerfChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys are tried in this order, and the first key that holds a chart wins. If several keys
        // are present, the earlier one takes precedence.
        String[] tags = {
                "SCORE_CHARTS",
                "CONSUMPTION_CHARTS",
                "TRIPS_CHARTS",
                "DANGEROUS_BRAKES_CHARTS",
                "OVERSPEEDING_CHARTS"
        };
        int i = 0;
        // Repeats until a chart is found, re-reading both context strings on each pass. For
        // example, with only TRIPS_CHARTS set, passes 0 and 1 read null and pass 2 stops with
        // TAG_SELECTED set to TRIPS_CHARTS.
        while (scoreChart == null) {
            TAG_SELECTED = tags[i];
            scoreChart = (Performances.ScoreChart) getArguments().getSerializable(tags[i]);
            context = getArguments().getString(ChartPerfPageAdapter.CONTEXT);
            contextTrip = getArguments().getString(ChartPerfPageAdapter.CONTEXT_TRIP_CHART);
            i++;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_performance_chart, container, false);
        ButterKnife.bind(this, view);
        // Chart styling precedes data loading, since setData configures the x axis that setChart
        // stored.
        setChart();
        setData();
        // Every case except consumption clears the number's compound drawables, so only the
        // consumption number keeps whatever drawable the layout defines.
        switch (TAG_SELECTED) {
            case "SCORE_CHARTS" :
                title.setText(getString(R.string.fragment_perf_chart_my_score));
                number.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // The score is shown with one decimal in the default locale; for example, 7.25
                // displays as 7.3.
                number.setText(String.format("%.1f", ((Number) scoreChart.currentScore).floatValue() ));
                numberDesc.setText(context.toLowerCase());
                break;
            case "CONSUMPTION_CHARTS" :
                title.setText(getString(R.string.fragment_perf_chart_my_consumption));
                User user = SharePrefHelper.getUser();
                // With no stored user the consumption number keeps its previous text, but the
                // title and caption are still set.
                if(user != null){
                    // Fuel type id 3 selects the alternate format string and every other id uses
                    // the default one. Both receive the consumption as a double.
                    if(user.fuelTypeId != 3) {
                        number.setText(String.format(getString(R.string.fragment_perf_current_avg),
                                ((Number) scoreChart.currentAvgConsumption).doubleValue()));
                    } else {
                        number.setText(String.format(getString(R.string.fragment_perf_current_avg_elec),
                                ((Number) scoreChart.currentAvgConsumption).doubleValue()));
                    }
                }
                numberDesc.setText(context.toLowerCase());
                break;
            case "TRIPS_CHARTS" :
                title.setText(getString(R.string.fragment_perf_chart_trips));
                number.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                number.setText(Integer.toString(scoreChart.tripNumber));
                String contentString;
                // When the context equals the average label, the caption is the trip-count text
                // alone. Otherwise the trip context is appended after a space.
                if(context.equals(getString(R.string.fragment_perf_chart_average))) {
                    contentString = getString(R.string.fragment_perf_chart_trips_number);
                } else {
                    contentString = getString(R.string.fragment_perf_chart_trips_number) + " " + contextTrip;
                }
                numberDesc.setText(contentString);
                break;
            case "DANGEROUS_BRAKES_CHARTS" :
                title.setText(getString(R.string.fragment_perf_chart_dangerous_brakes));
                number.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                number.setText(String.format("%.1f", ((Number) scoreChart.dangerousBrakesNumber).floatValue()));
                numberDesc.setText(context.toLowerCase());
                break;
            case "OVERSPEEDING_CHARTS" :
                title.setText(getString(R.string.fragment_perf_chart_overspeeding));
                number.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                number.setText(String.format("%.1f", ((Number) scoreChart.overspeedingNumber).floatValue()));
                numberDesc.setText(context.toLowerCase());
                break;
        }
        return view;
    }
    /**
     * Styles the chart once. It has no description, legend, right axis or touch, and gets a marker
     * view, a dashed left-axis grid and a bottom x axis without grid lines.
     */
    private void setChart() {
        // no description text
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);


        PieMarkerView mv = new PieMarkerView(getActivity(), R.layout.marker_pie);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart
        // This is the same axis that is later stored in xAxis; here only its line color is set.
        XAxis xAsis = mChart.getXAxis();
        xAsis.setAxisLineColor(getResources().getColor(R.color.green_pie_chart));
        mChart.setPinchZoom(false);
        // no right y-axis
        mChart.getAxisRight().setEnabled(false);
        mChart.getLegend().setEnabled(false);
        // With touch off, drag, zoom and tap gestures have no effect on the chart.
        mChart.setTouchEnabled(false);
        leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        // Grid dashes are 10 units long with 10-unit gaps and a phase of 0.
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setGridColor(getResources().getColor(R.color.green_pie_chart));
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
     * Builds one entry per chart point, with x as the point's index and y as its value. Each
     * point's scale is collected as the x label at the same index.
     */
    private void setData() {

        ArrayList<Entry> values = new ArrayList<Entry>();
        ArrayList<String> dataLabels = new ArrayList<String>();
        for(int i = 0; i < scoreChart.chartData.size(); i++){
            Entry e = new Entry(i, ((Number) scoreChart.chartData.get(i).value).floatValue());
            values.add(e);
            dataLabels.add(i, scoreChart.chartData.get(i).scale);
        }
        final String[] xLabels = dataLabels.toArray(new String[dataLabels.size()]);

        // Forces exactly one label per point, so the labels land on the integer x values used by
        // the entries.
        xAxis.setLabelCount(scoreChart.chartData.size(), true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncates the axis value to an int and wraps it with modulo. With 5 labels, a
                // value of 6.0 maps to index 1 and 3.0 maps to index 3.
                return xLabels[(int) value % xLabels.length];
            }
        });


        LineDataSet lineDataSet;
        lineDataSet = new LineDataSet(values, "DataSet 1");

        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setDrawValues(false);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setColor(ContextCompat.getColor(getActivity(), R.color.green_v2));

        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setCircleColor(ContextCompat.getColor(getActivity(), R.color.grey_transparent));
        lineDataSet.setCircleRadius(5f);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(dataSets);

        // set data
        mChart.setData(data);
        // Notifying the data recomputes its min and max, and notifying the chart recomputes axes
        // and offsets, so the new set is drawn with correct bounds.
        mChart.getData().notifyDataChanged();
        mChart.notifyDataSetChanged();

    }
}
