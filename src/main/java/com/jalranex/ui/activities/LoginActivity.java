/*
 * Signs a user in with email and password and sends them to the home screen. A tap on connect
 * resets the field backgrounds and runs the annotation validator. Its callbacks either store the
 * remember-me choice and send the login request, or mark the faulty fields. A successful reply
 * saves the user, starts a config fetch without waiting for it, syncs offsets and broadcasts to
 * the activity-recognition receiver, then replaces this screen with home. A separate dialog sends
 * a password reset request for a typed email; both requests share the one loading-dialog field.
 */
package com.jalranex.ui.activities;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.drabelia.droidcandies.mz_ui.others.MZClearEditText;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.jalranex.R;
import com.jalranex.application.JalraNexApplication;
import com.jalranex.data.manager.OffsetManager;
import com.jalranex.data.model.Config;
import com.jalranex.data.model.User;
import com.jalranex.databinding.ActivityLoginBinding;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.receiver.ActivityRecognitionReceiver;
import com.jalranex.util.NetworkUtil;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.http.Streaming;

public class LoginActivity extends AbsActivity implements Validator.ValidationListener {

    private final String TAG = LoginActivity.class.getSimpleName();

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    private final int ICON_SIZE_IN_DP = 20;

    /**
     * Defaults to true and is overwritten in onCreate from the CAN_GO_BACK extra; only
     * onBackPressed reads it.
     */
    private boolean canGoBack = true;

    private ActivityLoginBinding binding;

    /**
     * Saripaar reads these rule annotations when validate runs; a failing field comes back in
     * onValidationFailed with the message from the given string resource.
     */
    @Email(messageResId = R.string.form_error_email_invalid)
    @BindView(R.id.login_email) MZClearEditText mEmailView;

    @Password(messageResId = R.string.form_error_password_invalid)
    @BindView(R.id.login_password) MZClearEditText mPasswordView;

    @BindView(R.id.login_remembre_me)
    CheckBox mRememberMeView;


    /* Validator */
    Validator validator;

    /* Messages */
    ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate");

        // The view-binding object serves the register container, and ButterKnife later binds to
        // the same content root, so both kinds of field point into one view tree.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ButterKnife.bind(this);

        // The validator scans this activity's annotated fields and reports back through the
        // listener methods below.
        validator = new Validator(this);
        validator.setValidationListener(this);

        mPasswordView.setIconSize(1, ICON_SIZE_IN_DP);
        mEmailView.setIconSize(1, ICON_SIZE_IN_DP);

        // The flag is cleared the first time the login screen is created, so later launches see it
        // as false.
        if (SharePrefHelper.isFirstLaunch()) {
            SharePrefHelper.setIsFirstLaunch(false);
        }

        // If there is a Notification to dismiss
        NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null, hence the check; cancel removes the notification
        // posted under id 100 if one is showing.
        if (manager != null) {
            manager.cancel(100);
        }

        // Whether back navigation is allowed
        canGoBack = getIntent().getBooleanExtra("CAN_GO_BACK", true);

        // Test
        int testValue = getIntent().getIntExtra("TEST_VALUE", 0);
        Log.d(TAG, "Test: " + testValue);

        showPasswordButton = findViewById(R.id.show_password);
        hidePasswordButton = findViewById(R.id.hide_password);
        showPasswordButton.setVisibility(View.VISIBLE);
        hidePasswordButton.setVisibility(View.INVISIBLE);

        txtAppVersion = findViewById(R.id.login_version_app);
        txtAppVersion.setText("v.".concat("3.8.25"));

        // The get-started control opens the sign-up form.
        binding.loginRegisterContainer.setOnClickListener(view -> startActivity(new Intent(this, RegisterActivity.class)));

    }

    @Override
    public void onBackPressed() {
        // When the caller passed CAN_GO_BACK as false, the activity finishes itself instead of
        // running the default back handling.
        if(!canGoBack) {
            Log.d(TAG, "Can't go back. Closing app.");
            finish();
        } else {
            Log.d(TAG, "Going back.");
            super.onBackPressed();
        }
    }

    @OnClick(R.id.login_connect)
    void onConnectClick() {
        // Backgrounds are reset before validating, so error marks from an earlier attempt go away
        // when the fields now pass.
        setDefaultBackgroundForm();
        validator.validate();
    }

    private ImageButton showPasswordButton, hidePasswordButton;

    private TextView txtAppVersion;

    @OnClick(R.id.show_password)
    public void showPasswordClick() {
        showPasswordButton.setVisibility(View.INVISIBLE);
        hidePasswordButton.setVisibility(View.VISIBLE);
        // The visible-password variation shows the characters; the selection call then places the
        // cursor after the last character.
        mPasswordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        mPasswordView.setSelection(mPasswordView.getText().length());
    }

    @OnClick(R.id.hide_password)
    public void hidePasswordClick() {
        showPasswordButton.setVisibility(View.VISIBLE);
        hidePasswordButton.setVisibility(View.INVISIBLE);
        mPasswordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mPasswordView.setSelection(mPasswordView.getText().length());
    }

    /**
     * showLoading stores a new dialog in mLoadingDialog, and each callback dismisses it before
     * doing anything else.
     */
    private void connect() {
        showLoading();

        ServerRequest.login(mEmailView.getText().toString(), mPasswordView.getText().toString(), new retrofit.Callback<ServerResult<User>>() {

            @Override
            public void success(ServerResult<User> serverResult, Response response) {
                dismissLoading();
                // A reply can arrive without a transport error yet have success false; then only
                // the server's message is shown and the user stays on this screen.
                if (serverResult.success) {
                    SharePrefHelper.setUser(serverResult.data);
                    // The config request is not awaited: home opens at once, and the config is
                    // stored whenever its reply arrives.
                    loadConfig();
                    init();
                    Intent intent = new Intent(LoginActivity.this, HomeActivity.class);

                    LoginActivity.this.startActivity(intent);
                    // Finishing removes login from the back stack, so back from home does not
                    // return here.
                    LoginActivity.this.finish();
                } else {
                    Toast.makeText(LoginActivity.this, serverResult.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dismissLoading();
                // Network, HTTP or conversion failures show a generic error; the server's own
                // message is not read.
                Toast.makeText(LoginActivity.this, getString(R.string.webservice_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadConfig() {
        ServerRequest.config(new retrofit.Callback<ServerResult<Config>>() {
            @Override
            public void success(ServerResult<Config> serverResult, Response response) {
                SharePrefHelper.setConfig(serverResult.data);
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(LoginActivity.this, getString(R.string.webservice_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void sendPushToken() {
        final String pushToken = SharePrefHelper.getPushToken();
        if(!pushToken.equals("")) {
            ServerRequest.setDevicePushToken(pushToken, new retrofit.Callback<ServerResult<Void>>() {
                @Override
                public void success(ServerResult<Void> serverResult, Response response) { }

                @Override
                public void failure(RetrofitError error) { }
            });
        }
    }

    private void init() {
        Log.d(TAG, "init");

        // SyncOffsetServer
        OffsetManager.getInstanceWithContext(JalraNexApplication.context).syncServer();

        // Start Activity Recognition
        Intent intent = new Intent(this, ActivityRecognitionReceiver.class);
        this.sendBroadcast(intent);
    }

    /**
     * Null until the first showLoading call; it closes only the dialog most recently stored, since
     * each showLoading replaces the field.
     */
    private void dismissLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    private void showLoading() {
        // A fresh dialog is built on every call, so an older one still showing can no longer be
        // reached through the field.
        mLoadingDialog =  new ProgressDialog(this);
        mLoadingDialog.setMessage(getString(R.string.progress_dialog));
        mLoadingDialog.show();
    }

    private void passwordForgot(final String email) {

        // The refusal check converts the message with String.valueOf, so a null message becomes
        // the text "null", fails the phrase test and is reported as success.
        ServerRequest.passwordForgot(email, new retrofit.Callback<ServerResult<Void>>() {
            @Streaming
            @Override
            public void success(ServerResult<Void> serverResult, Response response) {

                // The reply's message carries the server's refusal text.
                String result = String.valueOf(serverResult.message);
                // A message containing this phrase shows the 24-hour error. Any other reply counts as
                // success.
                if(result.contains("Resetting password not allowed.")) {
                    Toast.makeText(LoginActivity.this, getString(R.string.dialog_password_error_24h), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(LoginActivity.this, getString(R.string.dialog_password_forgot_success), Toast.LENGTH_SHORT).show();
                }

                dismissLoading();
            }

            @Override
            public void failure(RetrofitError error) {
                dismissLoading();
            }
        });
    }

    @OnClick(R.id.login_password_forgot)
    void onPasswordForgotClick() {
        // The dialog is built only when a connection exists; otherwise a toast asks for one and
        // nothing else happens.
        if (NetworkUtil.isConnected(this)) {

            final MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.title(null, getString(R.string.dialog_password_forgot_title));

            LayoutInflater inflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View dialogView = inflater.inflate(R.layout.dialog_password_forgot, null);

            // Places the inflated layout, which holds the email field the OK action reads, inside
            // the dialog.
            DialogCustomViewExtKt.customView(dialog, null, dialogView, false, false, true, true);

            dialog.positiveButton(R.string.ok, getString(R.string.ok), materialDialog -> {
                EditText editText = dialogView.findViewById(R.id.password_forgot_email);
                final String email = editText.getText().toString();

                // The text is matched as a whole against the platform's email pattern; text
                // without an @ sign fails, keeping the dialog open and showing the invalid-email
                // toast.
                if(email.matches(Patterns.EMAIL_ADDRESS.pattern())) {
                    passwordForgot(email);
                    // The request's callback is delivered later, so the loading dialog shown here
                    // is in place before that callback dismisses it.
                    showLoading();
                    dialog.dismiss();
                } else {
                    // Marks the login form's email and password backgrounds, not the dialog's own
                    // field.
                    setDefaultBackgroundFormError();
                    Toast.makeText(LoginActivity.this, getString(R.string.form_error_email_invalid), Toast.LENGTH_SHORT).show();
                }

                // The button actions are Kotlin functions returning Unit, so the Java lambdas
                // return null.
                return null;
            });

            dialog.negativeButton(R.string.cancel, getString(R.string.cancel), materialDialog -> {
                        dialog.dismiss();
                        return null;
                    }
            );

            // With auto-dismiss off, neither button closes the dialog on its own; that is why both
            // actions call dismiss and an invalid email leaves the dialog open.
            dialog.noAutoDismiss();
            dialog.show();
       }
        else {
            Toast.makeText(LoginActivity.this, R.string.error_network_required, Toast.LENGTH_SHORT).show();
        }

    }

    public void setDefaultBackgroundForm() {
        mEmailView.setBackground(getResources().getDrawable(R.drawable.button_top_connect));
        mPasswordView.setBackground(getResources().getDrawable(R.drawable.button_bottom_connect));
    }

    /**
     * Sets the error backgrounds on both fields at once, unlike onValidationFailed, which marks
     * only the failing one.
     */
    public void setDefaultBackgroundFormError() {
        mEmailView.setBackground(getResources().getDrawable(R.drawable.button_top_connect_error));
        mPasswordView.setBackground(getResources().getDrawable(R.drawable.button_bottom_connect_error));
    }

    @Override
    public void onValidationSucceeded() {
        // The remember-me choice is saved before the request, so it is stored even if the login
        // then fails.
        SharePrefHelper.setRememberMe(mRememberMeView.isChecked());
        connect();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error carries its view and a collated message covering every rule that view broke.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // EditTexts get the message inline with no icon, and the email or password field also
            // gets its error background; any other view reports through a long toast.
            if (view instanceof EditText) {
                ((EditText) view).setError(message, null);

                if(view.getId() == mEmailView.getId()) {
                    mEmailView.setBackground(getResources().getDrawable(R.drawable.button_top_connect_error));
                }

                if(view.getId() == mPasswordView.getId()) {
                    mPasswordView.setBackground(getResources().getDrawable(R.drawable.button_bottom_connect_error));
                }

            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

}
