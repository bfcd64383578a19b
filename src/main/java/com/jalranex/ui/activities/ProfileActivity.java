/*
 * Shows the signed-in user's profile, built from the user and config stored in SharePrefHelper.
 * onCreate binds the views, sets up the drawer, then calls init, which fills the text and stats
 * views and looks up the user's project in the stored config. If that lookup finds nothing,
 * loadConfig fetches a fresh config, stores it and retries the lookup. mProject is shared between
 * that load path and the click handlers, so a project tap opens the project screen directly once
 * one is known. The other taps open the password, delete-account and privacy pages.
 */
package com.jalranex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.jalranex.R;
import com.jalranex.data.model.Automaker;
import com.jalranex.data.model.Config;
import com.jalranex.data.model.FuelType;
import com.jalranex.data.model.Project;
import com.jalranex.data.model.User;
import com.jalranex.databinding.ListItemProjectBinding;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.ui.component.ProfileStatsView;
import com.jalranex.util.DateUtils;
import com.jalranex.util.NetworkUtil;

import java.text.SimpleDateFormat;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProfileActivity extends BaseActivity {

    /**
     * Formats the member-since date as day, full month name and four-digit year, using the
     * device's default locale.
     */
    private static final SimpleDateFormat formatDate = new SimpleDateFormat("dd MMMM yyyy");

    @BindView(R.id.profile_project) RelativeLayout mProjectView;
    @BindView(R.id.text_my_project) TextView mProjectText;
    @BindView(R.id.account_first_name) TextView mFirstNameView;
    @BindView(R.id.account_family_name) TextView mFamilyNameView;
    @BindView(R.id.account_email) TextView mEmailView;
    @BindView(R.id.account_member_since) TextView mMemberSinceView;
    @BindView(R.id.account_automaker) TextView mAutomakerView;
    @BindView(R.id.account_fueltype) TextView FuelTypeView;
    @BindView(R.id.profile_stats_cloud)
    ProfileStatsView mCloudView;
    @BindView(R.id.profile_stats_km)
    ProfileStatsView mKMView;

    /**
     * Stays null until a project is found, either in the stored config or in a freshly loaded one;
     * onProjectClick checks it before using it.
     */
    Project mProject;


    public static Intent newIntent(Context context) {
        return new Intent(context, ProfileActivity.class);
    }

    /**
     * Starts false in init, so the project card stays visible unless the user's features
     * explicitly ask to hide it.
     */
    boolean bHideProject;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // Binding must run before init, because init writes into the bound views.
        ButterKnife.bind(this);
        setupDrawer();
        mDrawer.setSelection(9L, false);
        init();
    }

    /**
     * Dart.inject runs before the fields are read, so any injected extras are in place first.
     */
    public void init() {
        Dart.inject(this);
        User user = SharePrefHelper.getUser();
        Config config = SharePrefHelper.getConfig();
        Automaker automaker = config.getAutomakerForId(user.automakerId);
        FuelType fueltype = config.getFuelTypeForId(user.fuelTypeId);

        // A missing acceptance timestamp shows as blank text, so no null is passed to
        // DateUtils.formatSQL.
        if (user.cgvAccepted == null) mMemberSinceView.setText("");
        else mMemberSinceView.setText(DateUtils.formatSQL(user.cgvAccepted, formatDate));
        mFirstNameView.setText(user.firstName);
        mFamilyNameView.setText(user.familyName);
        mEmailView.setText(user.email);
        mAutomakerView.setText(automaker.name);
        FuelTypeView.setText(fueltype.name);
        // CO2 is rounded to two decimals before display, while distance is passed as stored.
        mCloudView.setStats(R.drawable.profile_stats_cloud, getFormattedDouble(user.co2Emmissions), R.string.profile_stats_cloud);
        mKMView.setStats(R.drawable.profile_stats_km, user.distance, R.string.profile_stats_km);
        // When the project is found, it is bound into the card right away. Otherwise a network
        // config load is started, and the card stays unbound until that load succeeds.
        mProject = config.getProjectForId(user.projectId);
        if (mProject != null)
            ListItemProjectBinding.bind(mProjectView).setProject(mProject);
        else
            loadConfig();

        bHideProject = false;
        if (mUser!=null && mUser.getFeatures()!=null)
            bHideProject = mUser.getFeatures().hideProject;
        // Hides both the card and its label, so no heading is left over an empty area. The project
        // lookup above has already run either way.
        if (bHideProject)
        {
            mProjectView.setVisibility(View.GONE);
            mProjectText.setVisibility(View.GONE);
        }
    }

    private void loadConfig() {
        ServerRequest.config(new Callback<ServerResult<Config>>() {
            @Override
            public void success(ServerResult<Config> configResult, Response response) {
                Config config = configResult.data;
                SharePrefHelper.setConfig(config);
                // The project id is read again from the stored user, because the lookup runs
                // against the config that has just been saved.
                mProject = config.getProjectForId(SharePrefHelper.getUser().projectId);
                if (mProject != null)
                    ListItemProjectBinding.bind(mProjectView).setProject(mProject);
                else
                    Toast.makeText(ProfileActivity.this, R.string.get_project_failed, Toast.LENGTH_LONG).show();
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                Toast.makeText(ProfileActivity.this, R.string.error_network_required, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Rounds half up to two decimals by scaling by 100. For example, 3.14159 becomes 314.159,
     * Math.round gives 314, and dividing by 100 gives 3.14.
     */
    private double getFormattedDouble(double values) {
        double roundOff = (double) Math.round(values * 100) / 100;
        return roundOff;
    }

    @OnClick(R.id.account_password_change)
    void onChangePasswordClick() {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

    @OnClick(R.id.profile_project)
    void onProjectClick() {
        // With no project known yet, NetworkUtil is left to load the config and then open the
        // project screen.
        if (mProject != null) {
            startActivity(ProjectActivity.newIntent(this, mProject));
        } else {
            NetworkUtil.loadConfigAndGoToProjectActivity(this, mUser);
        }
    }

    @OnClick(R.id.profile_delete_account)
    void onDeleteAccountClick() {
        startActivity(new Intent(this, DeleteAccountActivity.class));
    }

    @OnClick(R.id.profile_privacy_policy)
    void onPrivacyPolicyClick() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse( "https://www.app-maker.example/privacy-policy.pdf"));
        startActivity(browserIntent);
    }
}
