/*
 * Abstract screen that inflates the Bluetooth connection layout through data binding and binds its
 * type label and list with ButterKnife. It forwards each list tap to the subclass's onItemClick as
 * a bare position. The action bar's up arrow finishes the activity.
 */
package com.jalranex.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.jalranex.R;
import com.jalranex.databinding.ActivityBluetoothConnectionBinding;

public abstract class AbsBTConnectionActivity extends AbsActivity {

	@BindView(R.id.settings_type)
	TextView mTypeView;

	@BindView(R.id.settings_list)
	ListView mListView;

	ActivityBluetoothConnectionBinding mBinding;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bluetooth_connection);
		// This must run after the data-binding setContentView so that settings_type and
		// settings_list already exist in the view tree.
		ButterKnife.bind(this);

		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		// Up finishes the screen, yet the call still reaches the superclass, so its default
		// handling also runs.
		return super.onOptionsItemSelected(item);
	}

	public ListView getListView() {
		return mListView;
	}

	@OnItemClick(R.id.settings_list)
	void onListItemClick(int position) {
		onItemClick(position);
	}

	/**
	 * Receives the tapped row's index within mListView; the row's view and id are not passed on.
	 */
	abstract protected void onItemClick(int position);
}
