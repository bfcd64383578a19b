/*
 * Deletes the account in three steps. The confirm button opens an AlertDialog, and its positive
 * button calls deleteAccount. That method shows a ProgressDialog, sends
 * ServerRequest.unsubscription and, on either callback, dismisses the dialog before acting on the
 * result. A success flag leads to the inherited logout, a server refusal shows the server's
 * message, and a network failure shows a generic error. mLoadingDialog is the only state shared
 * between the start of the request and its callbacks.
 */
package com.jalranex.ui.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalranex.R;
import com.jalranex.databinding.ActivityDeleteAccountBinding;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Deletes the account after a confirmation, then logs out as the drawer does. A refusal or a
 * network failure keeps the user on this screen with a toast.
 */
public class DeleteAccountActivity extends BaseActivity {

    private ActivityDeleteAccountBinding mBinding;
    /**
     * Null until the first request, which is why dismissLoading checks it. Each showLoading
     * creates a fresh dialog and keeps only that one.
     */
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDeleteAccountBinding.inflate(getLayoutInflater());
        // The binding's root becomes the content, so the buttons wired below are the views on
        // screen.
        setContentView(mBinding.getRoot());

        mBinding.menuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mBinding.btnConfirmDeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm();
            }
        });
    }

    /**
     * Only the positive button deletes; cancel just closes the dialog.
     */
    private void confirm() {
        new AlertDialog.Builder(this, R.style.AlertDialog)
                .setTitle(R.string.activity_delete_account_title)
                .setMessage(R.string.delete_account_dialog_message)
                .setPositiveButton(R.string.delete_account_dialog_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        deleteAccount();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void deleteAccount() {
        showLoading();
        // Nothing here blocks a second tap on delete while a request is pending. Each tap sends
        // its own request.
        ServerRequest.unsubscription(new Callback<ServerResult<Void>>() {
            @Override
            public void success(ServerResult<Void> serverResult, Response response) {
                // Dismissed first on both paths, so the progress dialog never stays over the toast
                // or over the login screen opened by logout.
                dismissLoading();
                if (serverResult.success) {
                    // Clears the stored user and opens login on a fresh task.
                    logout();
                } else {
                    // The server's own message is shown, and the user stays here and can try
                    // again.
                    Toast.makeText(DeleteAccountActivity.this, serverResult.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dismissLoading();
                // The RetrofitError itself is not shown; every network failure gives the same
                // generic text.
                Toast.makeText(DeleteAccountActivity.this, getString(R.string.webservice_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void dismissLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    private void showLoading() {
        mLoadingDialog = new ProgressDialog(this);
        mLoadingDialog.setMessage(getString(R.string.progress_dialog));
        mLoadingDialog.show();
    }
}
