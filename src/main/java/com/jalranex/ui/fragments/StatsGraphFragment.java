/*
 * Draws a list of Stat records as a filled, smoothed line chart, with one tappable date label per
 * record under it, and lets the user share a picture of the screen. Views are bound in
 * onViewCreated. The arguments are read in onActivityCreated, which then builds the labels, the
 * chart settings and the data, so the bound views must exist first. Real points sit at x = 1..n,
 * and an extrapolated point is added at x = 0 and at x = n+1 so the curve runs to both edges. The
 * selection listener maps a chart x back to label index x-1.
 */
package com.jalranex.ui.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jalranex.R;
import com.jalranex.application.JalraNexApplication;
import com.jalranex.data.model.Stat;
import com.jalranex.databinding.FragmentYourOffsetStatsBinding;
import com.jalranex.ui.component.StatsMarkerView;
import com.jalranex.ui.component.StatsMarkerViewFake;
import com.jalranex.ui.widget.CheckableTextView;
import com.jalranex.util.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class StatsGraphFragment extends Fragment {
    public static final String EXTRA_STATS  = "stats";
    public static final String EXTRA_PERIOD = "period";

    @BindView(R.id.stats_chart) LineChart mChart;
    @BindView(R.id.stats_labels) LinearLayout mLabelsContainer;
    @BindView(R.id.stats_marker) StatsMarkerViewFake mStatsMarkerViewFake;
    @BindView(R.id.stats_marker_container) FrameLayout mStatsMarkerContainer;
    @BindColor(R.color.green) int mGreenColor;
    /**
     * Package-private, like mPeriod, because the extra injector assigns these fields directly.
     */
    ArrayList<Stat> mStats;
    String mPeriod;

    StatsMarkerView mStatsMarkerView;
    /**
     * Holds the x of the selected real point, where -1 means no label is checked.
     */
    private int mSelectedXIndex = -1;
    private FragmentYourOffsetStatsBinding binding;

    /**
     * Stores the list as Serializable, so the stats and the period string travel in the fragment
     * arguments and are read back by Dart.inject.
     */
    public static StatsGraphFragment newInstance(ArrayList<Stat> stats, String period) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_STATS, stats);
        args.putString(EXTRA_PERIOD, period);
        StatsGraphFragment fragment = new StatsGraphFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding root is the view later handed to ButterKnife and captured by the share
        // snapshot.
        binding = FragmentYourOffsetStatsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawAxisLine(false);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
    }

    /**
     * A weight sum equal to the stat count, with every label at width 0 and weight 1, gives each
     * label an equal share of the row. For example, 4 stats give four quarter-width labels.
     */
    private void setupLabels() {
        mLabelsContainer.setWeightSum(mStats.size());
        mLabelsContainer.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        for (Stat stat : mStats) {
            TextView label = (TextView) layoutInflater.inflate(R.layout.view_stats_label, mLabelsContainer, false);
            label.setText(stat.date);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            mLabelsContainer.addView(label, lp);
        }
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run before setupLabels and the data loop, because those read mStats.
        Dart.inject(this, getArguments());
        setupLabels();

        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);
        mChart.setDrawBorders(false);
        mChart.setDrawGridBackground(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setScaleEnabled(false);
        // The top offset is given in dp and converted to pixels. The bottom offset is 0, so the
        // fill reaches the chart's lower edge.
        mChart.setViewPortOffsets(0, UiUtils.getPixelsForDpi(getActivity(), 36), 0, 0);
        mChart.setExtraBottomOffset(16);
        mChart.setHighlightPerDragEnabled(false);

        mStatsMarkerView = new StatsMarkerView(getActivity(), R.layout.view_stats_marker, mChart, mStatsMarkerViewFake, mStatsMarkerContainer);
        mChart.setMarkerView(mStatsMarkerView);

        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override public void onValueSelected(Entry e, Highlight h) {
                // x = 0 is the leading extrapolated point, which has no label, so the highlight
                // moves to the first real point at x = 1.
                if (e.getX() == 0f) {
                    mChart.highlightValue(1f, 0);
                    return;
                }
                // Labels are indexed x-1 because the label row has no entries for the extrapolated
                // points.
                if (mSelectedXIndex != -1) {
                    // deselect
                    CheckableTextView label = (CheckableTextView) mLabelsContainer.getChildAt(mSelectedXIndex - 1);
                    if (label != null) {
                        label.setChecked(false);
                    }
                }
                mSelectedXIndex = (int) e.getX();
                // Selecting the trailing extrapolated point (x = n+1) asks for child n. That index
                // is past the last label, so getChildAt returns null and nothing is checked.
                CheckableTextView label = (CheckableTextView) mLabelsContainer.getChildAt(mSelectedXIndex - 1);
                if (label != null) {
                    label.setChecked(true);
                }
            }

            @Override public void onNothingSelected() {
            }
        });

        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<Entry> yVals = new ArrayList<>();

        for (int i = 0; i < mStats.size(); i++) {
            Stat stat = mStats.get(i);
            xVals.add(stat.date);
            // Real points start at x = 1 to leave x = 0 for the leading extrapolated point. The
            // offset is truncated to an int, so 3.9 plots as 3.
            yVals.add(new BarEntry(i + 1, (int) stat.offset, stat));
        }

        // The first point must be added before the final one, because addFinalFakeValue takes its
        // x from the list size after the leading point has been added.
        addFirstFakeValue(xVals, yVals);
        addFinalFakeValue(xVals, yVals);
        setData(xVals, yVals);
    }

    /**
     * Extrapolates backwards from the first two real points. For y = 5 then 8 it adds y = 2 at x =
     * 0. This needs at least two stats, or get(1) throws IndexOutOfBoundsException.
     */
    private void addFirstFakeValue(ArrayList<String> xVals, ArrayList<Entry> yVals) {
        float firstValue = yVals.get(0).getY();
        float secondValue = yVals.get(1).getY();
        float fakeValue = getFakeValue(firstValue, secondValue);

        xVals.add(0, "");
        yVals.add(0, new Entry(0f, fakeValue));
    }

    /**
     * Extrapolates forwards from the last two points. For y = 7 then 10 it appends y = 13.
     */
    private void addFinalFakeValue(ArrayList<String> xVals, ArrayList<Entry> yVals) {
        float preLastValue = yVals.get(yVals.size() - 2).getY();
        float lastValue = yVals.get(yVals.size() - 1).getY();
        float fakeValue = getFakeValue(lastValue, preLastValue);

        xVals.add(xVals.size(), "");
        // xVals already holds the new entry here, so size-1 equals n+1. With 3 stats the points
        // are at x = 0 through 4.
        yVals.add(yVals.size(), new Entry(xVals.size() - 1, fakeValue));
    }

    private void setData(ArrayList<String> xVals, ArrayList<Entry> yVals) {
        LineDataSet set;
        set = new LineDataSet(yVals, "yVals");
        set.setFillColor(mGreenColor);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setCubicIntensity(0.16f);
        set.setDrawFilled(true);
        // With zero line width, no circles and a transparent highlight line, only the opaque green
        // fill shows, and a selection shows up through the marker and the checked label.
        set.setLineWidth(0f);
        set.setFillAlpha(255);
        set.setDrawCircles(false);
        set.setHighLightColor(Color.TRANSPARENT);

        LineData data = new LineData();
        data.addDataSet(set);
        data.setValueTextSize(10f);
        data.setDrawValues(false);
        mChart.setData(data);
        mChart.invalidate();
        mChart.animateY(1000);
        mChart.getLegend().setEnabled(false);
    }

    /**
     * Mirrors round about lastValue. For round = 5 and lastValue = 8 it returns 2, for round = 8
     * and lastValue = 5 it returns 11, and equal values return round unchanged.
     */
    private int getFakeValue(float round, float lastValue) {
        float fakeValue;
        if (round < lastValue) {
            float delta = lastValue - round;
            fakeValue = round - delta;
        } else if (round > lastValue) {
            float delta = round - lastValue;
            fakeValue = round + delta;
        } else {
            fakeValue = round;
        }
        // Clamps at 0 so the extrapolated edges never dip below zero. For example, 2 then 6 would
        // give -2, which becomes 0. The result is then truncated to an int.
        if (fakeValue < 0) fakeValue = 0;
        return (int) fakeValue;
    }
    
    @OnClick(R.id.stats_share)
    void onShareClick() {

        Bitmap bitmap = getBitmapFromView(binding.getRoot());
        // Reports the last stat's offset with grouping and two decimals after the period text, so
        // mStats must not be empty.
        String statsMsg = String.format("J'ai compensé %1$s %2$,.2f kg de CO2 avec #JalraNex. Et vous ?", mPeriod, mStats.get(mStats.size() - 1).offset);

        // The file name is fixed, so each share overwrites the previous image in the external
        // cache.
        File cachePath = new File(getContext().getExternalCacheDir(), "toshare.png");
        try {
            FileOutputStream stream = new FileOutputStream(cachePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
        } catch (IOException e) {

        }

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("image/*");
        // The receiving app reads the picture through the app's FileProvider.
        sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), JalraNexApplication.FILE_PROVIDER_AUTHORITY, cachePath));
        // Without this flag, the receiving app could not open the content URI.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Ma voiture n'a pas d'impact sur le climat. Et la tienne ?");
        sendIntent.putExtra(Intent.EXTRA_TEXT, statsMsg);
        sendIntent.putExtra(Intent.EXTRA_TITLE, statsMsg);
        // startActivity can throw, for example when no activity can handle the chooser, and the
        // exception is caught here so the tap has no effect.
        try {
            startActivity(Intent.createChooser(sendIntent, "Share"));
        } catch (Exception e) {
            // Nothing to share.
        }
    }
    /**
     * The view must already be laid out. With a width or height of 0, Bitmap.createBitmap throws
     * IllegalArgumentException.
     */
    public Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable =view.getBackground();
        // The background is painted first, so a transparent view still produces an opaque image.
        if (bgDrawable!=null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        }   else{
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;

    }

}
