/*
 * Decides at launch whether to open the home screen or onboarding. onCreate refreshes the stored
 * user only when remember-me is set and a user is stored, and always requests the config. Each
 * request sets its own finished flag and calls nextStep, which leaves the splash screen only once
 * both flags are true. A config failure is tolerated when a config was already stored. With no
 * stored config, a retry button is shown instead, and it requests the config again.
 */
package com.jalranex.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalranex.R;
import com.jalranex.data.model.Config;
import com.jalranex.data.model.User;
import com.jalranex.data.model.v2.DongleVersion;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.receiver.ActivityRecognitionReceiver;
import com.jalranex.service.UartService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SplashscreenActivity extends AbsActivity {

    @BindView(R.id.splashscreen_loading) View mLoadingView;
    @BindView(R.id.splashscreen_retry) View mRetryView;

    /**
     * The two finished flags act as a join over the two independent requests; nextStep waits until
     * both are true.
     */
    private boolean mIsConfigFinished;
    private boolean mIsUserFinished;

    /**
     * Captured before the config request so the failure path knows whether a previously stored
     * config can be used.
     */
    private boolean mHasConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        ButterKnife.bind(this);

        SharePrefHelper.setHasFuelRateObd(false);
        // Load user info if needed
        if (!SharePrefHelper.getRememberMe()) {
            SharePrefHelper.delUser();
            mIsUserFinished = true;
        } else if (SharePrefHelper.getUser() != null) {
            loadUser();
        } else {
            mIsUserFinished = true;
        }

        mHasConfig = SharePrefHelper.getConfig() != null;

        // Load config to get latest parameters
        loadConfig();
    }

    private void init()
    {
        // Sends a broadcast to ActivityRecognitionReceiver; this is reached only after a
        // successful user refresh.
        sendBroadcast(new Intent(this, ActivityRecognitionReceiver.class));
    }

    private void loadConfig() {
        ServerRequest.config(new Callback<ServerResult<Config>>() {
            @Override
            public void success(ServerResult<Config> configResult, Response response) {
                if (!configResult.success) {
                    // A result the server marks as unsuccessful is routed through the same path as
                    // a network failure, with a null error.
                    failure(null);
                    return;
                }
                mIsConfigFinished = true;
                SharePrefHelper.setConfig(configResult.data);
                nextStep();
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if (mHasConfig) {
                    mIsConfigFinished = true;
                    nextStep();
                } else {
                    // Both views are null-checked; if the retry button is unavailable, a toast
                    // reports the error instead.
                    if (mLoadingView != null) {
                        mLoadingView.setVisibility(View.INVISIBLE);
                    }
                    if (mRetryView != null) {
                        mRetryView.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(SplashscreenActivity.this, R.string.webservice_error, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    private void loadUser() {
        ServerRequest.user(new Callback<ServerResult<User>>() {
            @Override
            public void success(ServerResult<User> userResult, Response response) {
                // The flag is set before the result is checked, so even a refused refresh lets
                // nextStep go on.
                mIsUserFinished = true;
                if (userResult.success) {
                    SharePrefHelper.setUser(userResult.data);
                    DongleVersion dongleVersion;
                    dongleVersion = userResult.data.getDongleVersion();
                    if (dongleVersion != null)
                        UartService.idrInfo.terminalSN = dongleVersion.getTerminalSn();
                    init();
                } else {
                    // A refused user refresh deletes the stored user, so nextStep sends the app to
                    // onboarding rather than home.
                    SharePrefHelper.delUser();
                }
                nextStep();
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // On a network failure the stored user is kept, so an offline launch with
                // remember-me still reaches home.
                mIsUserFinished = true;
                nextStep();
            }
        });
    }

    private void nextStep() {
        if (mIsConfigFinished && mIsUserFinished) {
            // Reads the stored user at this point, after loadUser may have replaced or deleted it.
            if (SharePrefHelper.getUser() != null) {
                 // Redirect to home if user is logged in.
                Intent intent = HomeActivity.newIntent(this);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            } else {
                // Or show onboarding
                startActivity(OnboardingActivity.newIntent(this));
            }
            // Finishing removes the splash screen from the back stack.
            finish();
        }
    }

    @OnClick(R.id.splashscreen_retry)
    void onRetryClick() {
        // Only the config is requested again; the user flag is already set, or will be set when
        // the user request completes.
        mLoadingView.setVisibility(View.VISIBLE);
        mRetryView.setVisibility(View.INVISIBLE);
        loadConfig();
    }
}
