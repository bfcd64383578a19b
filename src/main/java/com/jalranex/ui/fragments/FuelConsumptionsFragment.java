/*
 * Shows the user's three stored fuel consumption figures in editable fields and sends edited
 * values to the server. The user comes from SharePrefHelper when the activity is created, and the
 * fields are filled from its consumptions. A submit click validates the fields, parses them to
 * doubles and calls ServerRequest.consumptionsUpdate, with a progress dialog open until the reply.
 * A successful reply stores the new figures on the cached user and locks the fields, and the same
 * lock is applied on load whenever validated is 0, so accepted figures stay locked on later
 * visits.
 */
package com.jalranex.ui.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalranex.R;
import com.jalranex.data.model.Consumption;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.util.EmptyValidator;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FuelConsumptionsFragment extends Fragment {
    /**
     * Set in onViewCreated and released in onDestroyView; after unbind the three view fields are
     * null until the view is bound again.
     */
    Unbinder butterKnifeUnbinder;

    @BindView(R.id.account_urban_consumption)
    MaterialEditText mUrbanView;

    @BindView(R.id.account_extra_urban_consumption)
    MaterialEditText mExtraUrbanView;

    @BindView(R.id.account_combined_consumption)
    MaterialEditText mCombinedView;

    /**
     * Replaced on every showLoading, so dismissLoading only closes the most recent dialog.
     */
    ProgressDialog mLoadingDialog;

    /**
     * Cached copy of the stored user; the success callback changes it and saves it again.
     */
    private User mUser;

    public FuelConsumptionsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fuel_consumptions, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
        // Runs after onViewCreated, so the bound fields are already set when they are filled
        // below.
        this.mUser = SharePrefHelper.getUser();

        mUrbanView.addValidator(new EmptyValidator(getString(R.string.form_error_empty)));
        mExtraUrbanView.addValidator(new EmptyValidator(getString(R.string.form_error_empty)));
        mCombinedView.addValidator(new EmptyValidator(getString(R.string.form_error_empty)));

        // String.valueOf on the doubles gives text such as "6.8", which Double.parseDouble reads
        // back unchanged on submit.
        Consumption consumptions = mUser.consumptions;
        mUrbanView.setText(String.valueOf(consumptions.urban));
        mExtraUrbanView.setText(String.valueOf(consumptions.extra));
        mCombinedView.setText(String.valueOf(consumptions.combined));

        // A validated value of 0 locks all three fields, and the success callback sets exactly
        // that value, so figures the server accepted cannot be edited again from this form.
        if (consumptions.validated == 0) {
            disableConsumptions();
        }

    }

    @OnClick(R.id.account_consumptions_submit)
    void onFuelConsumptionClick() {
        // Every field is validated so that each one shows its own error
        boolean valid = mUrbanView.validate();
        // The validate call sits left of && so it runs even when an earlier field failed; written
        // the other way, short-circuiting would skip it and hide this field's error.
        valid = mExtraUrbanView.validate() && valid;
        valid = mCombinedView.validate() && valid;

        if (valid) {
            // The dialog opens before parsing, so the parse failure path below has to dismiss it.
            showLoading();

            final Consumption consumption = new Consumption();
            // EmptyValidator only rejects empty text. Text that is not a number, such as "6,8",
            // shows the value error and sends nothing.
            try {
                consumption.urban = Double.parseDouble(mUrbanView.getText().toString());
                consumption.extra = Double.parseDouble(mExtraUrbanView.getText().toString());
                consumption.combined = Double.parseDouble(mCombinedView.getText().toString());
            } catch (NumberFormatException e) {
                dismissLoading();
                Toast.makeText(getActivity(), getString(R.string.value_error), Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached only when all three values parsed; consumption is final so both callbacks
            // can use it.
            ServerRequest.consumptionsUpdate(consumption, new Callback<ServerResult<Void>>() {
                @Override
                public void success(ServerResult<Void> result, Response response) {
                    dismissLoading();
                    // The server can answer without a transport error yet report failure; that
                    // case shows the same toast as a network failure and leaves the fields
                    // editable.
                    if (result.success) {
                        // Marking the new figures with validated 0 before saving makes
                        // onActivityCreated lock the fields on the next visit as well.
                        consumption.validated = 0;
                        mUser.consumptions = consumption;
                        // The save happens even when the fragment is no longer on screen, so an
                        // accepted update is kept either way.
                        SharePrefHelper.setUser(mUser);
                        // The user may have left the form before the server answered.
                        if (getView() != null) {
                            // After onDestroyView the unbinder has set the view fields to null, so
                            // calling this without the view check would throw.
                            disableConsumptions();
                        }
                    } else if (isAdded()) {
                        Toast.makeText(getActivity(), getString(R.string.webservice_error), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    dismissLoading();
                    if (isAdded()) {
                        Toast.makeText(getActivity(), getString(R.string.webservice_error), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }

    private void dismissLoading() {
        // Null only when no dialog has been shown yet.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    private void showLoading() {
        mLoadingDialog = new ProgressDialog(getActivity());
        mLoadingDialog.setMessage(getString(R.string.progress_dialog));
        mLoadingDialog.show();
    }

    private void disableConsumptions() {
        mUrbanView.setEnabled(false);
        mExtraUrbanView.setEnabled(false);
        mCombinedView.setEnabled(false);
    }
}
