/*
 * Preference-based settings screen built from the preferences XML resource. After loading it,
 * onActivityCreated removes the protocol list and the units preference from the OBD category, so
 * neither is shown. Each onResume rewrites the summaries of the light device and OBD device
 * entries from addresses stored in SharePrefHelper. A summary shows the address when one is saved
 * and a prompt to pick a device otherwise.
 */
package com.jalranex.ui.fragments;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.text.TextUtils;

import com.jalranex.R;
import com.jalranex.helper.SharePrefHelper;

import java.util.ArrayList;

public class SettingsFragmentOLD extends PreferenceFragment {
	/**
	 * Both keys must match keys in the preferences XML, or the findPreference lookups return null.
	 */
	public static final String PROTOCOLS_LIST_KEY = "obd_protocols_preference";
	public static final String PLAYBULB_DEVICE_ADDRESS = "playbulb_device_address";

	public static SettingsFragmentOLD newInstance()
	{
		Bundle args = new Bundle();

		SettingsFragmentOLD fragment = new SettingsFragmentOLD();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);

		new ArrayList<>();
		ListPreference obdPreference = (ListPreference) getPreferenceScreen()
				.findPreference(PROTOCOLS_LIST_KEY);
		Preference obdLink = getPreferenceScreen().findPreference("imperial_units_preference");
		PreferenceCategory targetCategory = (PreferenceCategory) findPreference("prefs_obd");

		// Removal goes through the category that holds the entries, since that is where the XML
		// places them.
		targetCategory.removePreference(obdPreference);
		targetCategory.removePreference(obdLink);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Light device address summary
		Preference recordVideoDuration = getPreferenceScreen()
				.findPreference(PLAYBULB_DEVICE_ADDRESS);
		String address = SharePrefHelper.getPlaybulbAddress();
		// TextUtils.isEmpty treats null and "" alike, so a missing address also gets the select
		// prompt.
		if (!TextUtils.isEmpty(address))
		{
			// The label and address are joined with no separator added here, so any spacing must
			// come from the string resource.
			recordVideoDuration.setSummary(getString(R.string.settings_device_address)+address);
		}
		else
		{
			recordVideoDuration.setSummary(getString(R.string.settings_select_light));
		}

		// OBD Device Address update setter
		Preference obdDevice = getPreferenceScreen().findPreference(
				"obd_devices_list");
		// Reusing address means the OBD check sees only the OBD value, not the light one.
		address = SharePrefHelper.getOBDAddress();
		if (!TextUtils.isEmpty(address))
		{
			obdDevice.setSummary(getString(R.string.settings_device_address)+address);
		}
		else
		{
			obdDevice.setSummary(getString(R.string.settings_select_obd));
		}
	}
}
