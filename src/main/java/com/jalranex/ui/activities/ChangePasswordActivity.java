/*
 * Password change form. The current, new and confirmation fields each carry validators, and the OK
 * button runs all three before the server is called. A successful reply closes the screen with a
 * toast. A reply flagged as failed shows the server's message. A network failure only hides the
 * loading dialog. The up arrow finishes the activity.
 */
package com.jalranex.ui.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalranex.R;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.util.EmptyValidator;
import com.jalranex.util.EqualsValidator;
import com.jalranex.util.LengthValidator;
import com.jalranex.util.PasswordValidator;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangePasswordActivity extends AbsActivity {

    @BindView(R.id.password_change_current)
    MaterialEditText mCurrentView;

    @BindView(R.id.password_change_new)
    MaterialEditText mNewView;

    @BindView(R.id.password_change_new_confirm)
    MaterialEditText mNewConfirmView;

    ProgressDialog mLoadingDialog;

    /**
     * This value feeds both the LengthValidator and the text of its error message, so the two
     * always agree.
     */
    final int CONST_PASSWORD_CHARACTERS_LENGTH = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_change);
        ButterKnife.bind(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // add validator for all the form
        mCurrentView.addValidator(new EmptyValidator(getString(R.string.form_error_empty)));

        mNewView.addValidator(new EmptyValidator(getString(R.string.form_error_empty)));
        // The new password must pass three checks in turn: non-empty, the length rule, and the
        // strength rule.
        mNewView.addValidator(new LengthValidator(getString(R.string.form_error_password_length, CONST_PASSWORD_CHARACTERS_LENGTH), CONST_PASSWORD_CHARACTERS_LENGTH));
        mNewView.addValidator(new PasswordValidator(getString(R.string.form_error_password_strength)));

        mNewConfirmView.addValidator(new EmptyValidator(getString(R.string.form_error_empty)));
        // EqualsValidator is handed the new-password field itself, not its current text.
        mNewConfirmView.addValidator(new EqualsValidator(getString(R.string.form_error_match), mNewView));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.password_button_ok)
    void onValidateClick() {
        validate();
    }

    /**
     * Validate the form
     */
    private void validate() {
        boolean result = true;

        // Each field is validated even after an earlier one fails, so all errors show at once;
        // chaining with && would stop at the first.
        if (!mCurrentView.validate()) result = false;
        if (!mNewView.validate()) result = false;
        if (!mNewConfirmView.validate()) result = false;

        if (result) changePassword();
    }

    private void dismissLoading() {
        if (mLoadingDialog!=null) {
            mLoadingDialog.dismiss();
        }
    }

    private void showLoading() {
        // Each call creates a new dialog; dismissLoading closes only the most recent one and does
        // nothing if none was shown.
        mLoadingDialog = new ProgressDialog(this);
        mLoadingDialog.setMessage(getString(R.string.progress_dialog));
        mLoadingDialog.show();
    }

    private void changePassword() {
        showLoading();

        ServerRequest.passwordChange(mCurrentView.getText().toString(),
                mNewView.getText().toString(),
                new Callback<ServerResult<Void>>() {
                    @Override
                    public void success(ServerResult<Void> serverResult, Response response) {
                        dismissLoading();
                        if (serverResult.success) {
                            // The toast still appears after finish, because toasts are not tied to
                            // this activity's window.
                            ChangePasswordActivity.this.finish();
                            Toast.makeText(ChangePasswordActivity.this, "Password changed", Toast.LENGTH_SHORT).show();
                        } else {
                            // The server's message is shown as is; if it is null, the toast text
                            // is null too.
                            Toast.makeText(ChangePasswordActivity.this, serverResult.message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // No message is shown on a network failure, and the form keeps its entries
                        // so the user can press OK again.
                        dismissLoading();
                    }
                });
    }
}
