/*
 * Hosts the home screen, swapping a child fragment between the active statistics view and the
 * inactive view according to whether OffsetManager is running. On each resume and each ObdEvent it
 * rechecks that state, replaces the child only when the needed type changes, and refreshes the
 * status label and page indicator to match. A check change runs a chain of preconditions on OBD
 * pairing, Bluetooth, stored consumptions and location services, showing a snackbar for the first
 * one that fails. The user is read once from SharePrefHelper when the activity is created.
 */
package com.jalranex.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.kyleduo.switchbutton.SwitchButton;
import com.jalranex.R;
import com.jalranex.bus.ObdEvent;
import com.jalranex.data.manager.OffsetManager;
import com.jalranex.data.model.User;
import com.jalranex.helper.OffsetHelper;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.ui.widget.CheckableTextView;
import com.jalranex.util.BluetoothUtil;
import com.jalranex.util.LocationUtil;

import de.greenrobot.event.EventBus;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * Simple class name of the child now shown, or null before the first replacement; replaceHome
     * compares against it to avoid rebuilding the same screen.
     */
    private String mCurrentFragmentTag = null;

    /**
     * Bound by HomeFragment_ViewBinding; all four view fields are null until onViewCreated.
     */
    @BindView(R.id.home_inactive_title)
    TextView mTitleView;

    @BindView(R.id.home_inactive_pager_indicator)
    CircleIndicator mPagerIndicatorView;

    @BindView(R.id.home_offset_switch)
    SwitchButton mSwitchView;

    @BindView(R.id.home_offset_status)
    CheckableTextView mStatusView;

    /**
     * Both are set in onActivityCreated; the check-change handler and the sync methods depend on
     * them.
     */
    private OffsetManager mOffsetManager;
    private User mUser;

    public HomeFragment() {
    }

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must be set before onResume calls replaceHome, which reads the running state.
        mOffsetManager = OffsetManager.getInstance();
        mUser = SharePrefHelper.getUser();

        setupSwitch();
    }

    private void setupSwitch() {
        mUser.isProNoOBD();
    }

    /**
     * Needs the bound view; before onViewCreated the field is null and this throws.
     */
    public void updateTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    /**
     * Returns null before onViewCreated has bound the view.
     */
    public CircleIndicator getPagerIndicatorView() {
        return mPagerIndicatorView;
    }

    private void replaceHome() {
        Fragment fragment = getHome();
        // getHome builds a fresh fragment on every call, so the class name comparison is what
        // prevents a transaction on each ObdEvent while the state is unchanged.
        if (mCurrentFragmentTag == null || !mCurrentFragmentTag.equals(fragment.getClass().getSimpleName())) {
            // The tag is updated before syncCircleIndicator, which reads it.
            mCurrentFragmentTag = fragment.getClass().getSimpleName();
            syncCircleIndicator();
            // Replacing inside home_container discards the previous child, so its state does not
            // survive a switch between active and inactive.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.home_container, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .commit();
        }
    }

    public Fragment getHome() {
        if (mOffsetManager.isRunning()) {
            return HomeActiveFragment.newInstance();
        } else {
            return HomeInactiveFragment.newInstance();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only from onResume to onPause, so ObdEvents sent while paused are missed; the
        // calls below resync the screen to cover them.
        EventBus.getDefault().register(this);
        replaceHome();
        syncSwitch();
        syncSwitchText();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(ObdEvent event) {
        replaceHome();
        syncSwitch();
        syncSwitchText();
    }

    /**
     * Which chain runs depends on the cached user's credit type.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mUser.isIndividualCredit()) {
            offsetIndividualCredit();
        } else {
            offsetDebit();
        }
    }

    /**
     * Checks run in order and only the first failure is reported: OBD pairing and Bluetooth, then
     * stored consumptions, then their validation, then location services. A fuel-rate flag set in
     * SharePrefHelper skips both consumption checks, and a speed flag skips the location check.
     */
    private void offsetDebit() {
        // Verify that an OBD device is registered and Bluetooth is enabled
        if (!SharePrefHelper.hasOBDAddress() || !BluetoothUtil.isBluetoothEnabled()) {
            showSnackbar(R.string.home_offset_error_no_obd);
        } else if (!SharePrefHelper.getHasFuelRateObd() && !OffsetHelper.hasConsumptionDatas()) { // See if consumptions have been registered
            showSnackbar(R.string.home_offset_error_consumptions_data);
        } else if (!SharePrefHelper.getHasFuelRateObd() && !OffsetHelper.hasConsumptionValidated()) { // See if consumptions have been validated by the user
            showSnackbar(R.string.home_offset_error_consumptions_validation);
        } else if (!SharePrefHelper.getHasSpeedObd() && !LocationUtil.isLocationServicesEnabled(getActivity())) {
            showSnackbar(R.string.home_offset_error_location_enable);
            // The location settings screen opens along with the message so the user can enable it
            // and try again.
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else {
            // With every check passed, only the status label is refreshed from the manager's
            // running state.
            syncSwitchText();
        }
    }

    private void syncSwitch() {
    }

    /**
     * Same chain of checks, order and messages as offsetDebit.
     */
    private void offsetIndividualCredit() {
        // Verify that an OBD device is registered and Bluetooth is enabled
        if (!SharePrefHelper.hasOBDAddress() || !BluetoothUtil.isBluetoothEnabled()) {
            showSnackbar(R.string.home_offset_error_no_obd);
        } else if (!SharePrefHelper.getHasFuelRateObd() && !OffsetHelper.hasConsumptionDatas()) { // See if consumptions have been registered
            showSnackbar(R.string.home_offset_error_consumptions_data);
        } else if (!SharePrefHelper.getHasFuelRateObd() && !OffsetHelper.hasConsumptionValidated()) { // See if consumptions have been validated by the user
            showSnackbar(R.string.home_offset_error_consumptions_validation);
        } else if (!SharePrefHelper.getHasSpeedObd() && !LocationUtil.isLocationServicesEnabled(getActivity())) {
            showSnackbar(R.string.home_offset_error_location_enable);
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else {
            syncSwitchText();
        }
    }

    private void showSnackbar(int message) {
        // Snackbar needs a view to attach to, so this works only while the fragment's view exists.
        Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
    }

    private void syncSwitchText() {
        // Checked state and text both follow isRunning, keeping the label in step with the child
        // chosen by getHome.
        mStatusView.setChecked(mOffsetManager.isRunning());
        if (mOffsetManager.isRunning()) {
            mStatusView.setText(R.string.home_you_are_active);
        } else {
            mStatusView.setText(R.string.home_you_are_inactive);
        }
    }

    private void syncCircleIndicator() {
        // The literal must match HomeActiveFragment's simple class name as stored by replaceHome;
        // INVISIBLE hides the indicator but keeps its layout space.
        if (mCurrentFragmentTag.equals("HomeActiveFragment")) {
            mPagerIndicatorView.setVisibility(View.INVISIBLE);
        } else {
            mPagerIndicatorView.setVisibility(View.VISIBLE);
        }
    }
}
