/*
 * Opens a project screen. newIntent puts the Project into the intent under EXTRA_PROJECT. onCreate
 * inflates the container layout, binds, sets up the drawer with the project entry selected and, on
 * first creation only, reads the extra back and adds ProjectFragment for it into R.id.container.
 * An intent without the extra makes getSerializableExtra return null, and that null is handed to
 * the fragment.
 */
package com.jalranex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.jalranex.R;
import com.jalranex.data.model.Project;
import com.jalranex.databinding.ActivityContainerBinding;
import com.jalranex.ui.fragments.ProjectFragment;

/**
 * Shows one project, given in the intent, through ProjectFragment under the navigation drawer.
 */
public class ProjectActivity extends BaseActivity {
    /**
     * Intent extra key of the project, a Serializable Project.
     */
    public static final String EXTRA_PROJECT = "project";

    public static Intent newIntent(Context context, Project project) {
        Intent intent = new Intent(context, ProjectActivity.class);
        intent.putExtra(EXTRA_PROJECT, project);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContainerBinding binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Bound after setContentView, because it looks views up in the content just set.
        ButterKnife.bind(this);
        setupDrawer();
        mDrawer.setSelection(MENU_PROJECT, false);

        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // The cast requires the extra to be a Project. newIntent is the way to build the
            // intent so that it holds one.
            Project project = (Project) getIntent().getSerializableExtra(EXTRA_PROJECT);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, ProjectFragment.newInstance(project))
                    .commit();
        }
    }
}
