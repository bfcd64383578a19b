/*
 * Shows the current user's projects in a list and opens a project screen when a row is tapped.
 * onCreateView inflates the layout, onViewCreated binds the list view, and onActivityCreated then
 * attaches the adapter and fills it. It fills the adapter by looking up each project id stored on
 * the saved user in the saved config. A tap reaches onProjectClick through the generated binding
 * class, which passes the row position on.
 */
package com.jalranex.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.jalranex.R;
import com.jalranex.data.model.Config;
import com.jalranex.data.model.Project;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.ui.activities.ProjectActivity;
import com.jalranex.ui.adapter.ProjectsAdapter;

import java.util.ArrayList;

public class ProjectsFragment extends Fragment {

    @BindView(R.id.projects_list)
    ListView mListView;

    ProjectsAdapter mProjectsAdapter;

    /**
     * The Bundle is empty, so the fragment needs no arguments and reads all its data from
     * SharePrefHelper.
     */
    public static ProjectsFragment newInstance()
    {
        Bundle args = new Bundle();

        ProjectsFragment fragment = new ProjectsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.activity_projects, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);



        // This must run before onActivityCreated, which uses mListView; the fragment's lifecycle
        // calls onViewCreated first.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        mProjectsAdapter = new ProjectsAdapter(getContext());
        mListView.setAdapter(mProjectsAdapter);

        Config config = SharePrefHelper.getConfig();
        User user = SharePrefHelper.getUser();
        ArrayList<Project> projects = new ArrayList<>();
        // A null id list leaves the adapter with an empty list. Ids are added in stored order, so
        // a repeated id gives a repeated row.
        if (user.projectsCompanyIds != null) {
            for (Integer id : user.projectsCompanyIds) {
                projects.add(config.getProjectForId(id));
            }
        }
        mProjectsAdapter.setProjects(projects);
    }

    @OnItemClick(R.id.projects_list)
    void onProjectClick(int position) {
        // The position is the row index into the list given to setProjects, so row 2 opens the
        // third id's project.
        Project project = mProjectsAdapter.getItem(position);

        startActivity(ProjectActivity.newIntent(getActivity(), project));
    }
}
