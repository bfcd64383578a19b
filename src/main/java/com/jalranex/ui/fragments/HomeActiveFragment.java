/*
 * Displays live statistics: CO2, fuel, distance, duration, average consumption and speed. Each
 * statistic is a StatViewModel pushed into the data binding by its own update method, which rounds
 * or formats the value first. Figures come from the OffsetManager singleton whenever an OBD speed,
 * OBD consumption or location event arrives over EventBus, and events reach the fragment only
 * between onResume and onPause. Speed is taken from the event itself, the other values from the
 * manager's running totals.
 */
package com.jalranex.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalranex.R;
import com.jalranex.bus.ConsumptionObdEvent;
import com.jalranex.bus.LocationChangedEvent;
import com.jalranex.bus.SpeedObdEvent;
import com.jalranex.data.manager.OffsetManager;
import com.jalranex.data.viewmodel.StatViewModel;
import com.jalranex.databinding.FragmentHomeActiveBinding;

import de.greenrobot.event.EventBus;

public class HomeActiveFragment extends Fragment {

    StatViewModel mCO2ViewModel;
    StatViewModel mFuelViewModel;
    StatViewModel mDistanceViewModel;
    StatViewModel mDurationViewModel;
    StatViewModel mConsumptionViewModel;
    StatViewModel mSpeedViewModel;

    Unbinder butterKnifeUnbinder;

    /**
     * Created in onCreateView; every update method writes through it, so none can run before the
     * view is inflated.
     */
    FragmentHomeActiveBinding mDataBinding;

    /**
     * Shared singleton holding the totals read by every event handler.
     */
    OffsetManager mOffsetManager;

    public HomeActiveFragment() {
    }

    public static HomeActiveFragment newInstance() {
        Bundle args = new Bundle();

        HomeActiveFragment fragment = new HomeActiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_active, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DataBindingUtil.bind(view);
        this.butterKnifeUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        butterKnifeUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The manager must be set and the binding inflated before the first update call, since
        // every handler and update reads them.
        mOffsetManager = OffsetManager.getInstance();
        // Each model's initial "0" is replaced at once by the update call after it, so the screen
        // opens with formatted zeros such as "0.0" or "00:00:00".
        mCO2ViewModel = new StatViewModel(R.drawable.home_active_bigstat_offset, "CO2 émis", "0", "kg");
        updateCO2(0.0);
        mFuelViewModel = new StatViewModel(R.drawable.home_active_bigstat_consumption, "Carburant", "0", "L");
        updateFuel(0.0);
        mDistanceViewModel = new StatViewModel(R.drawable.home_active_stat_distance, "Distance parcourue", "0", "km");
        updateDistance(0.0);
        mDurationViewModel = new StatViewModel(R.drawable.home_active_stat_duration, "Durée", "0", null);
        updateDuration(0);
        mConsumptionViewModel = new StatViewModel(R.drawable.home_active_stat_consumption, "Consommation moy", "0", "L/100km");
        updateConsumption(0.0);
        mSpeedViewModel = new StatViewModel(R.drawable.home_active_stat_speed, "Vitesse", "0", "km/h");
        updateSpeed(0.0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairing register here with unregister in onPause keeps a single registration and limits
        // delivery to the resumed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * Rounds to two decimals: 3.14159 becomes 314.159, rounds to 314, and divides back to 3.14.
     */
    private double getFormattedDouble(double a) {
        return Math.round(a * 100.0) / 100.0;
    }

    private void updateCO2(final double value) {
        mCO2ViewModel.setValue(String.valueOf(getFormattedDouble(value)));
        mDataBinding.setCo2(mCO2ViewModel);
    }

    private void updateFuel(final double value) {
        mFuelViewModel.setValue(String.valueOf(getFormattedDouble(value)));
        mDataBinding.setFuel(mFuelViewModel);
    }

    private void updateDistance(final double value) {
        // Divides by 1000 before rounding, so 2500 becomes "2.5" under the km label.
        mDistanceViewModel.setValue(String.valueOf(getFormattedDouble(value / 1000)));
        mDataBinding.setDistance(mDistanceViewModel);
    }

    /**
     * Takes milliseconds: 3723000 gives 3723 seconds, shown as "01:02:03"; hours are not wrapped,
     * so 100 hours prints three digits.
     */
    private void updateDuration(final long duration) {
        long seconds = duration / 1000;
        String time = String.format("%02d:%02d:%02d", (int) (seconds / 3600), (int) ((seconds / 60) % 60), (int) (seconds % 60));
        mDurationViewModel.setValue(time);
        mDataBinding.setDuration(mDurationViewModel);
    }

    private void updateConsumption(final double value) {
        // Drops values above Integer.MAX_VALUE, such as the positive infinity from dividing a
        // nonzero consumption by a zero distance in the handlers; the previous text then stays on
        // screen.
        if (value > Integer.MAX_VALUE) return;

        mConsumptionViewModel.setValue(String.valueOf(getFormattedDouble(value)));
        mDataBinding.setConsumption(mConsumptionViewModel);
    }

    private void updateSpeed(final double value) {
        mSpeedViewModel.setValue(String.valueOf(getFormattedDouble(value)));
        mDataBinding.setSpeed(mSpeedViewModel);
    }

    public void onEventMainThread(SpeedObdEvent event) {
        updateSpeed(event.speed);
        updateDistance(mOffsetManager.getDistance());
        // Average consumption is total consumption times 100000 divided by distance, matching the
        // L/100km label: 0.5 over 6250 gives 8.0.
        updateConsumption((mOffsetManager.getConsumption() * (100 * 1000)) / mOffsetManager.getDistance());
        updateCO2(mOffsetManager.getCO2());
        updateDuration(mOffsetManager.getDuration());
        updateFuel(mOffsetManager.getConsumption());
    }

    public void onEventMainThread(LocationChangedEvent event) {
        // Android reports location speed in metres per second; multiplying by 3.6 gives km/h, so
        // 10 m/s shows as 36.0.
        updateSpeed(event.location.getSpeed() * 3.6);
        updateDistance(mOffsetManager.getDistance());
        // Unlike the OBD handlers, this uses the manager's own average instead of computing one
        // here.
        updateConsumption(mOffsetManager.getAvgConsumptionOBD());
        updateCO2(mOffsetManager.getCO2());
        updateDuration(mOffsetManager.getDuration());
        updateFuel(mOffsetManager.getConsumption());
    }

    public void onEventMainThread(ConsumptionObdEvent event) {
        // Speed and distance keep their last shown values; only consumption-derived values and
        // duration change on this event.
        updateConsumption((mOffsetManager.getConsumption() * (100 * 1000)) / mOffsetManager.getDistance());
        updateCO2(mOffsetManager.getCO2());
        updateDuration(mOffsetManager.getDuration());
        updateFuel(mOffsetManager.getConsumption());
    }
}
