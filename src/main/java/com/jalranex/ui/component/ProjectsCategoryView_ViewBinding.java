/*
 * Fills the icon and title fields of a ProjectsCategoryView from views under a source view, and
 * nulls them again on unbind. Each lookup throws if the id is missing or the view has the wrong
 * type.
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

public class ProjectsCategoryView_ViewBinding implements Unbinder {
  private ProjectsCategoryView target;

  @UiThread
  public ProjectsCategoryView_ViewBinding(ProjectsCategoryView target) {
    this(target, target);
  }

  @UiThread
  public ProjectsCategoryView_ViewBinding(ProjectsCategoryView target, View source) {
    this.target = target;

    target.mIconView = Utils.findRequiredViewAsType(source, R.id.projects_category_icon, "field 'mIconView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.projects_category_title, "field 'mTitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectsCategoryView target = this.target;
    // Reading target into a local first lets the method null this.target before clearing the
    // fields, so a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconView = null;
    target.mTitleView = null;
  }
}
