/*
 * Lists projects through BindableAdapter: newView inflates a project row and bindView attaches
 * data binding to it and sets the project. setProjects replaces the backing list and notifies
 * observers so the list redraws. Until the first setProjects call the list is an empty ArrayList,
 * so the count is zero.
 */
package com.jalranex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalranex.R;
import com.jalranex.data.model.Project;
import com.jalranex.databinding.ListItemProjectBinding;
import com.jalranex.util.BindableAdapter;

import java.util.ArrayList;

public class ProjectsAdapter extends BindableAdapter<Project> {

    private ArrayList<Project> mProjects = new ArrayList<Project>();

    public ProjectsAdapter(Context context) {
        super(context);
    }

    public void setProjects(ArrayList<Project> projects) {
        // The given list is stored, not copied, and must not be null because getCount calls size
        // on it.
        mProjects = projects;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mProjects.size();
    }

    @Override
    public Project getItem(int position) {
        return mProjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        // The container supplies layout parameters while attachToRoot false leaves attaching the
        // row to the list.
        return inflater.inflate(R.layout.list_item_project, container, false);
    }

    @Override
    public void bindView(Project project, int position, View view) {
        // A binding is taken from the row view on every bind, so recycled rows show the new
        // project.
        ListItemProjectBinding binding = ListItemProjectBinding.bind(view);
        binding.setProject(project);
    }
}
