/*
 * Shows a trip's details. onCreate reads "id" and "isHybridElectric" from the intent, hides the
 * battery controls, switches the units when isElectric holds, and calls load. load requests
 * ServerRequest.tripDetails. A success wraps the data in a TripViewModel, passes it through
 * toShown and sets it on the binding. A refusal or a failure shows a snackbar whose retry calls
 * load again. isElectric reads the stored user on each call, so the units and the copied
 * consumptions follow the same rule.
 */
package com.jalranex.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.jalranex.R;
import com.jalranex.data.model.TripDetail;
import com.jalranex.data.model.User;
import com.jalranex.data.viewmodel.TripViewModel;
import com.jalranex.databinding.ActivityTripDetailsBinding;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shows one trip's figures, driving and advice from /trip/{id}. With isHybridElectric the same
 * layout shows the electric part of a hybrid trip; electric figures are in kWh. The battery level
 * is reported from HybridCarActivity, so its controls stay hidden here.
 */
public class TripDetailsActivity extends AppCompatActivity {
  private ActivityTripDetailsBinding mDataBinding;
  /**
   * Kept in a field so a retry from the snackbar asks for the same trip.
   */
  private long tripId;
  private boolean isHybridElectric;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_trip_details);

    // A missing "id" extra gives 0, which is still requested from the server.
    tripId = getIntent().getLongExtra("id", 0);
    // Defaults to false, so an intent without the flag shows a plain trip.
    isHybridElectric = getIntent().getBooleanExtra("isHybridElectric", false);

    mDataBinding.backImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });
    mDataBinding.batteryLevelLabel.setVisibility(View.GONE);
    mDataBinding.batteryLevelRadiogroup.setVisibility(View.GONE);
    mDataBinding.buttonSendBatteryLevel.setVisibility(View.GONE);

    if (isElectric()) {
      // The units are switched before the data arrive and are never switched back.
      mDataBinding.homeMyStatsLitersUnit.setText(R.string.kWh);
      mDataBinding.unitAvgConsumption.setText(R.string.kWh_100km);
    }
    load(tripId);
  }

  /**
   * Electric figures for the electric part of a hybrid trip and for fuel type 3 (electric), as
   * in the trip list.
   */
  private boolean isElectric() {
    User user = SharePrefHelper.getUser();
    // For a hybrid's electric part the result is true whatever the user's fuel type. With no
    // stored user, only the intent flag counts.
    return isHybridElectric || (user != null && user.fuelTypeId == 3);
  }

  private void load(long id) {
    ServerRequest.tripDetails(id, new Callback<ServerResult<TripDetail>>() {
      @Override
      public void success(ServerResult<TripDetail> result, Response response) {
        if (result.success) {
          // The view model is changed in place before it is bound, so the layout only ever sees
          // the fields toShown leaves.
          mDataBinding.setTrip(toShown(new TripViewModel(TripDetailsActivity.this, result.data)));
        } else {
          displaySnackBar();
        }
      }

      @Override
      public void failure(RetrofitError error) {
        displaySnackBar();
      }
    });
  }

  /**
   * The layout reads the regular fields, so the electric figures are copied into them when they
   * are the ones to show: every figure for a hybrid's electric part, the consumptions alone for an
   * electric car.
   */
  private TripViewModel toShown(TripViewModel trip) {
    // For a hybrid's electric part isElectric also holds, so both branches run and all seven
    // regular fields end up holding electric figures.
    if (isHybridElectric) {
      trip.score = trip.scoreElectric;
      trip.distance = trip.distanceElectric;
      trip.duration = trip.durationElectric;
      trip.avgSpeed = trip.avgSpeedElectric;
      trip.co2Quantity = trip.co2QuantityElectric;
    }
    if (isElectric()) {
      // For an electric car only the two consumptions are replaced; the score, distance, duration,
      // speed and CO2 keep the regular figures.
      trip.consumption = trip.consumptionElectric;
      trip.avgConsumption = trip.avgConsumptionElectric;
    }
    return trip;
  }

  /**
   * Indefinite length keeps the error visible. The action repeats the request for the same tripId.
   */
  private void displaySnackBar() {
    Snackbar snackbar = Snackbar.make(mDataBinding.activityTripDetails, R.string.error_request, Snackbar.LENGTH_INDEFINITE);
    snackbar.setAction(R.string.try_again, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Repeats only the request. The units set in onCreate already match this trip.
        load(tripId);
      }
    });
    snackbar.show();
  }
}
