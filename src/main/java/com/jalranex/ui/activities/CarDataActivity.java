/*
 * Lets the user submit a new odometer reading and a fuel consumption value to the server. Each
 * send button opens a confirmation dialog; OK parses the matching field and, if parsing succeeds,
 * sends it through ServerRequest, while Cancel does nothing. Only errors get feedback, as a short
 * toast, and a successful send shows nothing. The class extends AppCompatActivity directly rather
 * than AbsActivity, so JalraNexApplication.context is not updated for it.
 */
package com.jalranex.ui.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drabelia.droidcandies.mz_ui.others.MZClearEditText;
import com.jalranex.R;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

// This activity doesn't display existing data but allows user to enter new informations
public class CarDataActivity extends AppCompatActivity {

    private ViewDataBinding mDataBinding;

    /**
     * Hold the last parsed values; they are set just before each request and not read anywhere
     * else.
     */
    private int km;
    private float conso;

    @BindView(R.id.activity_car_data_layout)
    protected RelativeLayout parentView;

    @BindView(R.id.edit_conso)
    MZClearEditText mEditConsoView;

    @BindView(R.id.edit_km)
    MZClearEditText mEditKmView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_data);
        // This data-binding call replaces the layout set on the line above, and ButterKnife then
        // binds against that final view tree.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_car_data);
        ButterKnife.bind(this);
    }

    public void backClicked(View view) {
        onBackPressed();
    }

    @OnClick(R.id.button_send_km)
    public void onButtonSendKmClick(View view) {
        // The field is read only when OK is pressed, not when the send button is tapped.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
        builder.setMessage(R.string.view_my_car_data_km_confirmation)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        sendKmRequest();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    // Cancel only dismisses the dialog and sends nothing.
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void sendKmRequest() {
        // Empty or non-numeric text, such as "12.5", sends nothing. The field must hold a whole
        // number when confirmed.
        try {
            // A negative text such as "-5" parses and is sent as -5. A value above 2147483647
            // throws, so nothing is sent.
            km = Integer.parseInt(mEditKmView.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // A failure, or a reply that reports one, shows the web service error.
        ServerRequest.setOdometer(km, new Callback<ServerResult<Void>>() {
            @Override
            public void success(ServerResult<Void> serverResult, Response response) {
                // success here only means the call completed; the server's own success flag
                // decides whether the error toast shows.
                if (!serverResult.success) {
                    Toast.makeText(CarDataActivity.this, R.string.webservice_error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(CarDataActivity.this, R.string.webservice_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.button_send_conso)
    public void onButtonSendConsoClick(View view) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
        builder.setMessage(R.string.view_my_car_data_conso_confirmation)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        sendConsoRequest();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

                // Create the AlertDialog object and show it
                AlertDialog dialog = builder.create();
        dialog.show();

    }

    public void sendConsoRequest() {
        // Float.parseFloat accepts decimals such as "6.5"; empty text sends nothing.
        try {
            // Exponent and special forms also parse: "1e1" gives 10.0, and "NaN" or "Infinity" are
            // sent unchanged.
            conso = Float.parseFloat(mEditConsoView.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        ServerRequest.setConsumption(conso, new Callback<ServerResult<Void>>() {
            @Override
            public void success(ServerResult<Void> serverResult, Response response) {
                // Same handling as the odometer reply: only a reply flagged as failed shows the
                // toast.
                if (!serverResult.success) {
                    Toast.makeText(CarDataActivity.this, R.string.webservice_error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(CarDataActivity.this, R.string.webservice_error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
