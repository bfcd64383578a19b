/*
 * Project card view that binds its image, name and label through ButterKnife after inflation, and
 * shows a project through a data binding made on the view itself. setData stores the project and
 * builds one binding on its first call, then reuses it on every later call.
 */
package com.jalranex.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalranex.R;
import com.jalranex.data.model.Project;
import com.jalranex.databinding.ListItemProjectBinding;

public class ProjectView extends RelativeLayout {

    @BindView(R.id.project_image) ImageView mImageView;
    @BindView(R.id.project_name) TextView mNameView;
    @BindView(R.id.project_label) TextView mLabelView;

    /**
     * The project last passed to setData; it stays null until the first call.
     */
    Project mProject;

    private ListItemProjectBinding mBinding;

    public ProjectView(Context context) {
        super(context);
    }

    public ProjectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProjectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProjectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setData(Project project) {
        mProject = project;

        // The first call binds this view and later ones reuse it, so the view's content must match
        // the project list item layout.
        if (mBinding == null) {
            mBinding = ListItemProjectBinding.bind(this);
        }
        // Each call pushes the new project into the same binding, which updates the bound views.
        mBinding.setProject(project);
    }
}
