/*
 * Shows the signed-in user's profile. The layout is inflated in onCreateView and views are bound
 * in onViewCreated. onActivityCreated then fills them from the user and config read through
 * SharePrefHelper, so binding must already have happened. The automaker, fuel type and project
 * shown come from looking up the user's ids in the config. Two click handlers open the
 * change-password screen and the project screen for the project kept in mProject.
 */
package com.jalranex.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
import com.jalranex.ui.activities.ChangePasswordActivity;
import com.jalranex.ui.activities.ProjectActivity;
import com.jalranex.ui.component.ProfileStatsView;
import com.jalranex.util.DateUtils;

import java.text.SimpleDateFormat;

public class ProfileFragment extends Fragment {
    /**
     * Formats dates as a two-digit day, full month name and four-digit year in the default locale;
     * one instance is shared by all fragments.
     */
    private static final SimpleDateFormat formatDate = new SimpleDateFormat("dd MMMM yyyy");

    @BindView(R.id.account_first_name)
    TextView mFirstNameView;

    @BindView(R.id.account_family_name)
    TextView mFamilyNameView;

    @BindView(R.id.account_email)
    TextView mEmailView;

    @BindView(R.id.account_member_since)
    TextView mMemberSinceView;

    @BindView(R.id.profile_stats_cloud)
    ProfileStatsView mCloudView;

    @BindView(R.id.profile_stats_km)
    ProfileStatsView mKMView;

    @BindView(R.id.account_automaker)
    TextView mAutomakerView;

    @BindView(R.id.account_fueltype)
    TextView FuelTypeView;

    @BindView(R.id.profile_project)
    RelativeLayout mProjectView;

    /**
     * Set in onActivityCreated and handed to the project screen on click. It stays null when the
     * config has no project for the user's id.
     */
    Project mProject;

    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_profile, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dart.inject(this, getArguments());

        User user = SharePrefHelper.getUser();
        Config config = SharePrefHelper.getConfig();
        // The automaker and fuel type are dereferenced below without checks, so the user, config
        // and both config entries must exist.
        Automaker automaker = config.getAutomakerForId(user.automakerId);
        FuelType fuelType = config.getFuelTypeForId(user.fuelTypeId);

        // The user's cgvAccepted value is passed to DateUtils.formatSQL together with formatDate
        // to produce the member-since text.
        mMemberSinceView.setText(DateUtils.formatSQL(user.cgvAccepted, formatDate));

        mFirstNameView.setText(user.firstName);
        mFamilyNameView.setText(user.familyName);
        mEmailView.setText(user.email);
        mAutomakerView.setText(automaker.name);
        FuelTypeView.setText(fuelType.name);
        // CO2 is rounded to two decimals before display, while distance is passed unchanged.
        mCloudView.setStats(R.drawable.profile_stats_cloud, getFormattedDouble(user.co2Emmissions), R.string.profile_stats_cloud);
        mKMView.setStats(R.drawable.profile_stats_km, user.distance, R.string.profile_stats_km);

        mProject = config.getProjectForId(user.projectId);
        // The project card is data-bound only when a project was found; otherwise it keeps its
        // layout defaults.
        if (mProject != null) {
            ListItemProjectBinding binding = ListItemProjectBinding.bind(mProjectView);
            binding.setProject(mProject);
        }
    }

    /**
     * Rounds to two decimal places by scaling, rounding and scaling back: 3.14159 becomes 314.159,
     * rounds to 314, then returns 3.14.
     */
    private double getFormattedDouble(double a) {
        return Math.round(a * 100) / 100.0;
    }

    @OnClick(R.id.account_password_change)
    void onChangePasswordClick() {
        startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
    }

    @OnClick(R.id.profile_project)
    void onProjectClick() {
        // Passes mProject, which is null when the config holds no project for the user.
        startActivity(ProjectActivity.newIntent(getActivity(), mProject));
    }
}
