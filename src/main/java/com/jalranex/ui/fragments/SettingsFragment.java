/*
 * Settings screen with two entries, one opening the light tutorial and one opening the device
 * tutorial. The layout is inflated through data binding, which receives the two formatted labels
 * set in onActivityCreated. ButterKnife attaches the click handlers in onViewCreated and detaches
 * them in onDestroyView. The bind must come first, because onDestroyView uses the unbinder it
 * stores.
 */
package com.jalranex.ui.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.f2prateek.dart.Dart;
import com.jalranex.R;
import com.jalranex.databinding.FragmentSettingsBinding;
import com.jalranex.ui.activities.LightTutorialActivity;
import com.jalranex.ui.activities.OBDTutorialActivity;

public class SettingsFragment extends Fragment
{
	FragmentSettingsBinding mBinding;
	Unbinder butterKnifeUnbinder;

	public static Fragment newInstance()
	{
		Bundle args = new Bundle();

		SettingsFragment fragment = new SettingsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		butterKnifeUnbinder = ButterKnife.bind(this, view);
		// Dart fills annotated fields from the arguments, which newInstance creates as an empty
		// Bundle.
		Dart.inject(this, getArguments());
	}

	@Override
	public void onDestroyView() {
		// Unbinding removes both click listeners before the view goes away.
		butterKnifeUnbinder.unbind();
		super.onDestroyView();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Html.fromHtml turns the bold tags into styled text, which the binding variables light
		// and obd display.
		mBinding.setLight(Html.fromHtml("Select <b>JalraNex Light BT</b>"));
		mBinding.setObd(Html.fromHtml("Select <b>JalraNex Device BT</b>"));
	}

	@OnClick(R.id.settings_light)
	void onLightClick()
	{
		startActivity(LightTutorialActivity.newIntent(getContext()));
	}

	@OnClick(R.id.settings_obd)
	void onOBDClick()
	{
		startActivity(OBDTutorialActivity.newIntent(getContext()));
	}
}
