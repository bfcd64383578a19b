/*
 * Connects a ProjectView's image, name and label fields to the views with matching ids under a
 * source view, and clears them again through unbind. All lookups happen in the constructor, so a
 * layout missing any of the ids fails as soon as binding runs, not on first use.
 */
package com.jalranex.ui.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class ProjectView_ViewBinding implements Unbinder {
  private ProjectView target;

  @UiThread
  public ProjectView_ViewBinding(ProjectView target) {
    // The target is its own search root, for a view that contains its own layout.
    this(target, target);
  }

  @UiThread
  public ProjectView_ViewBinding(ProjectView target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.project_image, "field 'mImageView'", ImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'mNameView'", TextView.class);
    target.mLabelView = Utils.findRequiredViewAsType(source, R.id.project_label, "field 'mLabelView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectView target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mNameView = null;
    target.mLabelView = null;
  }
}
