/*
 * Displays one project. newInstance stores the Project in the arguments under the "project" key.
 * onViewCreated binds the views, has Dart read the project back into mProject, and then fills in
 * the text, stats and four remote images. onDestroyView releases the bindings made in
 * onViewCreated.
 */
package com.jalranex.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.f2prateek.dart.Dart;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalranex.R;
import com.jalranex.data.model.Project;
import com.jalranex.ui.component.ProjectStatsView;

public class ProjectFragment extends Fragment {
    /**
     * Must match the key that ProjectFragment$$ExtraInjector reads; that injector throws when the
     * key is missing.
     */
    public final static String EXTRA_PROJECT = "project";

    @BindView(R.id.project_banner)
    ImageView mBannerView;

    @BindView(R.id.project_name)
    TextView mNameView;

    @BindView(R.id.project_label)
    TextView mLabelView;

    @BindView(R.id.project_map)
    ImageView mMapView;

    @BindView(R.id.project_stats1)
    ProjectStatsView mStats1View;

    @BindView(R.id.project_stats2)
    ProjectStatsView mStats2View;

    @BindView(R.id.profile_stats_logo)
    ImageView mStatsLogoView;

    @BindView(R.id.project_about)
    TextView mAboutView;

    @BindView(R.id.project_benefits)
    ImageView mBenefitsView;

    Project mProject;

    Unbinder butterKnifeUnbinder;

    /**
     * The project is stored with putSerializable, so it must be Serializable to be put into the
     * arguments bundle.
     */
    public static Fragment newInstance(Project project) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_PROJECT, project);
        ProjectFragment fragment = new ProjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project, container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are bound again here, and this unbinder is the one kept and released in
        // onDestroyView.
        butterKnifeUnbinder = ButterKnife.bind(this, view);

        // Must run before any mProject access below; it throws if the arguments lack the project.
        Dart.inject(this, getArguments());

        // ImageLoader loads each URL into its view asynchronously, so images may appear after the
        // text.
        ImageLoader.getInstance().displayImage(mProject.image, mBannerView);
        mNameView.setText(mProject.title);
        mLabelView.setText(mProject.projectLabel);
        ImageLoader.getInstance().displayImage(mProject.map_image, mMapView);
        mStats1View.setStats(mProject.key_figure_1, R.string.project_helped_people);
        mStats2View.setStats(mProject.key_figure_2, R.string.project_trees_saved);
        ImageLoader.getInstance().displayImage(mProject.vcs_logo, mStatsLogoView);
        mAboutView.setText(mProject.description);
        ImageLoader.getInstance().displayImage(mProject.benefits_logo, mBenefitsView);
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields before the view is destroyed; calling it on an already
        // cleared binding throws.
        butterKnifeUnbinder.unbind();
        super.onDestroyView();
    }
}
