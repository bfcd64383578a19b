/*
 * Connects a ProjectsFragment to its inflated view. The constructor finds the projects list,
 * stores it in the fragment's mListView, and routes each row click to onProjectClick with its
 * position; unbind undoes both. A second unbind throws, because the first one clears target.
 */
package com.jalranex.ui.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class ProjectsFragment_ViewBinding implements Unbinder {
    private ProjectsFragment target;

    private View projectsListView;

    public ProjectsFragment_ViewBinding(final ProjectsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the view. The text names the field
        // and method for that error.
        view = Utils.findRequiredView(source, R.id.projects_list, "field 'mListView' and method 'onProjectClick'");
        target.mListView = Utils.castView(view, R.id.projects_list, "field 'mListView'", ListView.class);
        projectsListView = view;
        ((AdapterView<?>)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onProjectClick(position);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The list is cleared through the local copy, because this.target was already nulled
        // above.
        target.mListView = null;

        ((AdapterView<?>)projectsListView).setOnItemClickListener(null);
        projectsListView = null;
    }
}
