/*
 * Settings screen for connected devices, built from the connection preference XML. Each time the
 * fragment resumes, the summaries of the light-device and OBD-device preferences are refreshed
 * from SharePrefHelper. Each summary shows the saved address or a prompt to select a device.
 */
package com.jalranex.ui.fragments;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.text.TextUtils;

import com.jalranex.R;
import com.jalranex.helper.SharePrefHelper;

public class ConnectionFragment extends PreferenceFragment {
    /**
     * Must equal the preference key in R.xml.connection, or findPreference in onResume returns
     * null.
     */
    public static final String PLAYBULB_DEVICE_ADDRESS = "playbulb_device_address";

    public static ConnectionFragment newInstance() {
        Bundle args = new Bundle();
        ConnectionFragment fragment = new ConnectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before onResume, so the preferences exist when onResume looks them up.
        addPreferencesFromResource(R.xml.connection);
    }

    @Override
    public void onResume() {
        super.onResume();

        Preference pref = getPreferenceScreen().findPreference(PLAYBULB_DEVICE_ADDRESS);
        String address = SharePrefHelper.getPlaybulbAddress();
        // TextUtils.isEmpty treats null and "" alike; both show the selection prompt instead of an
        // address.
        if (!TextUtils.isEmpty(address)) {
            pref.setSummary(getString(R.string.settings_device_address) + address);
        } else {
            pref.setSummary(getString(R.string.settings_select_light));
        }

        // The OBD key is a literal here rather than a constant and must match the XML key.
        Preference OBDPref = getPreferenceScreen().findPreference("obd_devices_list");
        String OBDAddress = SharePrefHelper.getOBDAddress();
        if (!TextUtils.isEmpty(OBDAddress)) {
            OBDPref.setSummary(getString(R.string.settings_device_address) + OBDAddress);
        } else {
            OBDPref.setSummary(getString(R.string.settings_select_obd));
        }

    }
}
