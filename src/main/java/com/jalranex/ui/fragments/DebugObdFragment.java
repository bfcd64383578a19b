/*
 * Shows live trip readings for debugging: current and average speed, distance, fuel use and CO2,
 * the recognized user activity, the consumption calculation method, and one raw line for each OBD
 * command seen. Updates come as EventBus events delivered on the main thread while the fragment is
 * registered, between onResume and onPause. Totals and averages are not stored here; they are read
 * from the shared OffsetManager each time an event arrives.
 */
package com.jalranex.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.DetectedActivity;
import com.jalranex.R;
import com.jalranex.bus.ActivityChangedEvent;
import com.jalranex.bus.ConsumptionObdEvent;
import com.jalranex.bus.LocationChangedEvent;
import com.jalranex.bus.ObdValueEvent;
import com.jalranex.bus.SpeedObdEvent;
import com.jalranex.data.manager.OffsetManager;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.service.ActivityRecognitionChangeIntentService;

import de.greenrobot.event.EventBus;

public class DebugObdFragment extends Fragment {
    @BindView(R.id.debug_speed)
    TextView mSpeedView;
    @BindView(R.id.debug_speed_avg)
    TextView mSpeedAverageView;
    @BindView(R.id.debug_fuel_instant)
    TextView mFuelInstantView;
    @BindView(R.id.debug_fuel_instant_container)
    ViewGroup mFuelInstantContainer;
    @BindView(R.id.debug_fuel_avg)
    TextView mFuelAverageView;
    @BindView(R.id.debug_distance)
    TextView mDistanceView;
    @BindView(R.id.debug_consumption)
    TextView mConcumptionView;
    @BindView(R.id.debug_co2)
    TextView mCO2View;
    @BindView(R.id.debug_activity)
    TextView mActivityView;
    @BindView(R.id.debug_calculation_method)
    TextView mCalculationMethod;
    /**
     * Holds one TextView per OBD command, added the first time that command is seen.
     */
    @BindView(R.id.debug_keys_container)
    LinearLayout mDebugScrollView;

    OffsetManager mOffsetManager;

    public static DebugObdFragment newInstance() {
        Bundle args = new Bundle();
        DebugObdFragment fragment = new DebugObdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_debug, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mOffsetManager = OffsetManager.getInstance();
        // Shows the current activity at once instead of waiting for the next ActivityChangedEvent.
        syncActivity();

        // The label is picked by priority: fuel-rate OBD first, then OBD speed, then GPS. Only the
        // fuel-rate case makes the instant fuel row visible.
        String calculationMethod = null;
        if (SharePrefHelper.getHasFuelRateObd()) {
            calculationMethod = "Fuel Injection";
            mFuelInstantContainer.setVisibility(View.VISIBLE);
        } else if (SharePrefHelper.getHasSpeedObd()) {
            calculationMethod = "OBD Speed";
        } else {
            calculationMethod = "GPS Speed";
        }
        mCalculationMethod.setText(calculationMethod);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(SpeedObdEvent event) {
        mSpeedView.setText(getFormattedDouble(event.speed) + "km/h");
        mSpeedAverageView.setText(getFormattedDouble(mOffsetManager.getAvgSpeedOBD()) + "km/h");
        mDistanceView.setText(getFormattedDouble(mOffsetManager.getDistance()) + "m");
        mConcumptionView.setText(getFormattedDouble(mOffsetManager.getConsumption()) + "l");
        mCO2View.setText(getFormattedDouble(mOffsetManager.getCO2()) + "kg CO2");
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(LocationChangedEvent event) {
        // Location speed is in metres per second, and multiplying by 3.6 gives km/h, so 10 m/s
        // shows as "36.0km/h".
        mSpeedView.setText(getFormattedDouble(event.location.getSpeed() * 3.6) + "km/h");
        mSpeedAverageView.setText(getFormattedDouble(mOffsetManager.getAvgSpeedOBD()) + "km/h");
        mDistanceView.setText(getFormattedDouble(mOffsetManager.getDistance()) + "m");
        mConcumptionView.setText(getFormattedDouble(mOffsetManager.getConsumption()) + "l");
        mCO2View.setText(getFormattedDouble(mOffsetManager.getCO2()) + "kg CO2");
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ConsumptionObdEvent event) {
        double fuel = getFormattedDouble(mOffsetManager.getAvgConsumptionOBD());
        mFuelAverageView.setText(fuel + "l/h");
        // A zero reading leaves the last non-zero instant value on screen.
        if (event.consumption != 0)
            mFuelInstantView.setText(getFormattedDouble(event.consumption) + "l/h");

        mConcumptionView.setText(getFormattedDouble(mOffsetManager.getConsumption()) + "l");
        mCO2View.setText(getFormattedDouble(mOffsetManager.getCO2()) + "kg CO2");
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ObdValueEvent event) {
        String key = event.obdCommand.getCmd();
        // Rows are found by a tag equal to the command string, so repeated events for one command
        // overwrite a single row instead of adding new ones.
        TextView debugTextView = (TextView) mDebugScrollView.findViewWithTag(event.obdCommand.getCmd());
        if (debugTextView == null) {
            debugTextView = new TextView(getActivity());
            debugTextView.setTag(key);
            debugTextView.setTextSize(18);
            mDebugScrollView.addView(debugTextView);
        }

        // Shows the command, its formatted result and its raw result on three lines.
        debugTextView.setText(key + " \n " + event.obdCommand.formatResult() + " \n(" + event.obdCommand.getRawResult() + ")");
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ActivityChangedEvent event) {
        syncActivity();
    }

    /**
     * Does nothing while no activity has been detected, leaving the view's previous text in place.
     */
    private void syncActivity() {
        DetectedActivity detectedActivity = ActivityRecognitionChangeIntentService.getsCurrentActivity();

        if (detectedActivity != null) {
            String type = ActivityRecognitionChangeIntentService.activityType2Name(detectedActivity.getType());
            mActivityView.setText(type);
        }
    }

    /**
     * Same two-decimal rounding as the credit screen: 1.006 becomes round(100.6) = 101, then 1.01.
     */
    private double getFormattedDouble(double n) {
        return Math.round(n * 100.0) / 100.0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events are handled only while the fragment is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        // Unregisters before the superclass pause so that no event handler runs during or after
        // the pause.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }
}
