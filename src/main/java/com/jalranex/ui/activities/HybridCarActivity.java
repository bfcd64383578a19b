/*
 * Shows one hybrid-car trip and lets the user report a battery level. onCreate reads the trip id
 * from the intent, starts loading the trip details from the server and wires a radio group whose
 * choice is stored in batteryLevel. When the load succeeds, the trip is wrapped in a TripViewModel
 * and bound to the layout, and its battery level picks the checked radio button. A failed load
 * shows a snackbar that retries with the same id. The thermal and electrical buttons open
 * TripDetailsActivity for this trip, and the send button posts batteryLevel after a confirmation
 * dialog.
 */
package com.jalranex.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.jalranex.R;
import com.jalranex.data.model.TripDetail;
import com.jalranex.data.model.User;
import com.jalranex.data.viewmodel.TripViewModel;
import com.jalranex.databinding.ActivityHybridCarBinding;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HybridCarActivity extends AppCompatActivity {
  @BindView(R.id.activity_hybrid_trip) protected RelativeLayout parentView;
  /**
   * Trip id from the "id" extra, 0 when absent; reused for reloads, both details screens and the
   * battery request.
   */
  private long tripId;
  private ActivityHybridCarBinding mDataBinding;
  private TripViewModel tripViewModel;
  /**
   * Percentage chosen in the radio group, one of 0, 25, 50, 75 or 100; this is the value
   * sendBatteryLevelRequest sends.
   */
  private int batteryLevel;

  /**
   * Places the drawable on the left only; passing 0 for the other three sides leaves no drawable
   * there.
   */
  public static void setDrawableLeft(TextView tv, int drawableId) {
    tv.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hybrid_car);
    mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_hybrid_car);
    // Binds parentView, which displaySnackBar needs as its anchor, and the @OnClick handlers
    // below.
    ButterKnife.bind(this);

    tripId = getIntent().getLongExtra("id", 0);
    load(tripId);
    batteryLevel = 0;

    RadioGroup batteryLevelRadioGroup = (RadioGroup) findViewById(R.id.battery_level_radiogroup);
    // Maps each radio button id to its percentage; an id not listed, such as -1 when the check is
    // cleared, leaves batteryLevel unchanged.
    batteryLevelRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
          case R.id.radioButton_0:
            batteryLevel = 0;
            break;
          case R.id.radioButton_25:
            batteryLevel = 25;
            break;
          case R.id.radioButton_50:
            batteryLevel = 50;
            break;
          case R.id.radioButton_75:
            batteryLevel = 75;
            break;
          case R.id.radioButton_100:
            batteryLevel = 100;
            break;
        }
      }
    });

    final User user = SharePrefHelper.getUser();
    // Each link of the chain is checked for null before equalsIgnoreCase, so a user without a
    // dongle version or name keeps the battery controls. Only the name "MobileDevice", in any
    // letter case, hides the label, the radio group and the send button.
    if (user != null && user.getDongleVersion() != null && user.getDongleVersion().getDongleName() != null && user.getDongleVersion().getDongleName().equalsIgnoreCase("MobileDevice")) {
      mDataBinding.batteryLevelLabel.setVisibility(View.GONE);
      mDataBinding.batteryLevelRadiogroup.setVisibility(View.GONE);
      mDataBinding.buttonSendBatteryLevel.setVisibility(View.GONE);
    }
  }

  private void load(long id) {
    ServerRequest.tripDetails(id, new Callback<ServerResult<TripDetail>>() {
      @Override
      public void success(ServerResult<TripDetail> result, Response response) {
        // A false success flag means the server answered but the request did not succeed; it is
        // handled like a transport failure.
        if (result.success) {
          TripDetail trip = result.data;
          tripViewModel = new TripViewModel(HybridCarActivity.this, trip);
          mDataBinding.setTrip(tripViewModel);
          // Checking a button fires the radio group listener, so batteryLevel ends up as the
          // bucket value rather than the server's raw number.
          setBatteryLevel(tripViewModel.batteryLevel);
        } else {
          Log.d("TEST", "suc FAIL");
          displaySnackBar();
        }
      }

      @Override
      public void failure(RetrofitError error) {
        Log.d("TEST", "FAIL");
        displaySnackBar();
      }
    });
  }

  /**
   * Maps a percentage to one of the five buttons by thresholds. For example, 30 is at least 12.5
   * but below 37.5, so the 25 button is checked. Any value of 77.5 or more, including values above
   * 100, checks 100, and negatives check 0.
   */
  private void setBatteryLevel(int batteryLevel) {
    if (batteryLevel < 12.5) {
      mDataBinding.radioButton0.setChecked(true);
    } else if (batteryLevel < 37.5) {
      mDataBinding.radioButton25.setChecked(true);
    } else if (batteryLevel < 62.5) {
      mDataBinding.radioButton50.setChecked(true);
    } else if (batteryLevel < 77.5) {
      mDataBinding.radioButton75.setChecked(true);
    } else {
      mDataBinding.radioButton100.setChecked(true);
    }
  }

  private void displaySnackBar() {
    // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or its action is used;
    // the action repeats load with the same tripId.
    Snackbar snackbar = Snackbar.make(parentView, R.string.error_request, Snackbar.LENGTH_INDEFINITE);
    snackbar.setAction(R.string.try_again, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        load(tripId);
      }
    });
    snackbar.show();
  }

  public void backClicked(View view) {
    onBackPressed();
  }

  @OnClick(R.id.button_thermal_part) public void onButtonThermalPartClick(View view) {
    // The isHybridElectric extra tells TripDetailsActivity which part to show: false here for the
    // thermal part, true in the electrical handler.
    Intent detailsIntent = new Intent(this, TripDetailsActivity.class);
    detailsIntent.putExtra("id", tripId);
    detailsIntent.putExtra("isHybridElectric", false);
    startActivity(detailsIntent);
  }

  @OnClick(R.id.button_electrical_part) public void onButtonElectricalPartClick(View view) {
    Intent detailsIntent = new Intent(this, TripDetailsActivity.class);
    detailsIntent.putExtra("id", tripId);
    detailsIntent.putExtra("isHybridElectric", true);
    startActivity(detailsIntent);
  }

  @OnClick(R.id.button_send_battery_level) public void onRequestAnalysisClick(View view) {
    // The request is sent only from the positive button; the cancel listener is empty, so that
    // button just closes the dialog.
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AlertDialog);
    alertDialog.setMessage(R.string.batterylevel_confirmation)
        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            sendBatteryLevelRequest();
          }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
      }
    });
    AlertDialog dialog = alertDialog.create();
    dialog.show();

  }

  public void sendBatteryLevelRequest() {
    // Sends the current batteryLevel with tripId cast to int; both callbacks are empty, so no
    // result is shown to the user.
    ServerRequest.batteryLevel((int) tripId, batteryLevel, new Callback<ServerResult<Void>>() {
      @Override
      public void success(ServerResult<Void> serverResult, Response response) {
      }

      @Override
      public void failure(RetrofitError error) {

      }
    });
  }
}
