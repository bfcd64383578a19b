/*
 * Collects new-account details, validates them, and creates the account on the server. onCreate
 * attaches validators to each text field and fills the automaker and fuel-type spinners from the
 * stored config. Tapping the register button validates every field. Only if all pass is the terms
 * dialog shown, and only its agree button calls register. register shows a progress dialog, sends
 * the form, and on success saves the returned user and moves to the welcome screen. A server-side
 * refusal or a network failure instead shows a toast and leaves the form in place.
 */
package com.jalranex.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalranex.R;
import com.jalranex.data.model.Automaker;
import com.jalranex.data.model.Config;
import com.jalranex.data.model.FuelType;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.ui.adapter.AutomakerAdapter;
import com.jalranex.ui.adapter.FuelTypeAdapter;
import com.jalranex.util.EmptyValidator;
import com.jalranex.util.EqualsValidator;
import com.jalranex.util.LengthValidator;
import com.jalranex.util.MailExtensionValidator;
import com.jalranex.util.PasswordValidator;
import com.jalranex.util.PatternValidator;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegisterActivity extends AbsActivity {

    @BindView(R.id.register_first_name) MaterialEditText mFirstNameView;
    @BindView(R.id.register_family_name) MaterialEditText mFamilyNameView;
    @BindView(R.id.register_email) MaterialEditText mEmailView;
    @BindView(R.id.register_password) MaterialEditText mPasswordView;
    @BindView(R.id.register_password_confirm) MaterialEditText mPasswordConfirmView;
    @BindView(R.id.register_automakers) Spinner mAutomakersView;
    @BindView(R.id.register_fuel_type) Spinner mFuelTypeView;

    /**
     * Created anew on each showLoading call and dismissed in both request callbacks.
     */
    ProgressDialog mLoadingDialog;

    /**
     * Read once in onCreate; its automaker and fuel-type lists feed the spinners.
     */
    Config mConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mConfig = SharePrefHelper.getConfig();

        // Register validators.
        mFirstNameView.addValidator(new EmptyValidator(getString(R.string.form_error_empty)));
        mFamilyNameView.addValidator(new EmptyValidator(getString(R.string.form_error_empty)));
        mEmailView.addValidator(new EmptyValidator(getString(R.string.form_error_empty)));
        // The email must be non-empty, match the platform's email pattern, and pass the
        // mail-extension check. All three validators are attached to the same field.
        mEmailView.addValidator(new PatternValidator(getString(R.string.form_error_email_invalid), Patterns.EMAIL_ADDRESS.pattern()));
        mEmailView.addValidator(new MailExtensionValidator(getString(R.string.form_error_email_invalid)));
        mPasswordView.addValidator(new EmptyValidator(getString(R.string.form_error_empty)));
        // The minimum length of 8 is passed both to the validator and into the error message, so
        // the two must be changed together.
        mPasswordView.addValidator(new LengthValidator(getString(R.string.form_error_password_length, 8), 8));
        mPasswordView.addValidator(new PasswordValidator(getString(R.string.form_error_password_strength)));
        mPasswordConfirmView.addValidator(new EmptyValidator(getString(R.string.form_error_empty)));
        // The confirmation is compared against the live contents of mPasswordView at validation
        // time, not against a value copied earlier.
        mPasswordConfirmView.addValidator(new EqualsValidator(getString(R.string.form_error_match), mPasswordView));

        // Populate automaker spinner.
        ArrayList<Automaker> automakers = mConfig.automakers;
        // The spinner items are the Automaker objects themselves, which lets register cast
        // getSelectedItem back to Automaker to read its id.
        AutomakerAdapter automakerAdapter = new AutomakerAdapter(this, automakers);
        mAutomakersView.setAdapter(automakerAdapter);

        // Populate fuel type spinner.
        ArrayList<FuelType> fuelTypes = mConfig.fuelTypes;
        FuelTypeAdapter fuelTypeAdapter = new FuelTypeAdapter(this, fuelTypes);
        mFuelTypeView.setAdapter(fuelTypeAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow just closes this screen; the event still goes to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.register_valid)
    void onRegisterClick() {
        boolean isValid = true;

        // Separate if statements rather than a chained && make every field run validate, so all
        // invalid fields show their errors at once instead of only the first.
        if (!mFirstNameView.validate()) isValid = false;
        if (!mFamilyNameView.validate()) isValid = false;
        if (!mEmailView.validate()) isValid = false;
        if (!mPasswordView.validate()) isValid = false;
        if (!mPasswordConfirmView.validate()) isValid = false;

        if (isValid) {
            showCGU();
        }
    }

    private void dismissLoading() {
        // Guards the case where no dialog has been created yet, since mLoadingDialog is only set
        // by showLoading.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    private void showLoading() {
        mLoadingDialog = new ProgressDialog(this);
        mLoadingDialog.setMessage(getString(R.string.progress_dialog));
        mLoadingDialog.show();
    }

    private void register() {
        showLoading();
        // The field values and spinner selections are read when the request is sent, after the
        // user has agreed to the terms.
        ServerRequest.register(
                mFirstNameView.getText().toString(),
                mFamilyNameView.getText().toString(),
                mEmailView.getText().toString(),
                mPasswordView.getText().toString(),
                ((Automaker) mAutomakersView.getSelectedItem()).id,
                ((FuelType) mFuelTypeView.getSelectedItem()).id,
                new Callback<ServerResult<User>>() {
                    @Override
                    public void success(ServerResult<User> userResult, Response response) {
                        dismissLoading();
                        // An HTTP success can still carry a refusal. In that case the server's own
                        // message is shown and the user stays on the form.
                        if (userResult.success) {
                            // Saving user in SharedPreferences
                            SharePrefHelper.setUser(userResult.data);
                            // Redirect to welcome activity
                            startActivity(new Intent(RegisterActivity.this, WelcomeActivity.class));
                            // Finishing removes registration from the back stack, so Back from the
                            // welcome screen does not return to the form.
                            finish();
                        }else {
                            Toast.makeText(RegisterActivity.this, userResult.message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        dismissLoading();
                        // A network or transport failure gets a generic service error rather than
                        // a server message.
                        Toast.makeText(RegisterActivity.this, getString(R.string.webservice_error), Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    /**
     * Shows the terms page from the app's bundled assets inside a dialog; only the agree button
     * goes on to register.
     */
    private void showCGU() {
        WebView wv = new WebView(this);
        wv.loadUrl("file:///android_asset/cgu.html");
        MaterialDialog materialDialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        materialDialog.title(null, getString(R.string.dialog_cgu_title));
        DialogCustomViewExtKt.customView(materialDialog, null, wv, false, false, true, true);
        // The Kotlin lambda has to return a value, so null is returned after starting
        // registration.
        materialDialog.positiveButton(null, getString(R.string.agree),  dialog -> {
            register();
            return null;
        });
        // Cancel has no callback, so declining the terms does not call register and the form stays
        // filled.
        materialDialog.negativeButton(null, getString(R.string.cancel), null);
        materialDialog.show();
    }
}
