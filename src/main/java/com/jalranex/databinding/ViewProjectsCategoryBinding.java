/*
 * Holds typed references to a ProjectsCategoryView root and its icon and title. inflate creates
 * the view from view_projects_category, and bind resolves both children by ID. If either child is
 * absent, bind throws NullPointerException with that child's resource name.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalranex.R;
import com.jalranex.ui.component.ProjectsCategoryView;

public final class ViewProjectsCategoryBinding implements ViewBinding {
  @NonNull
  private final ProjectsCategoryView rootView;

  @NonNull
  public final ImageView projectsCategoryIcon;

  @NonNull
  public final TextView projectsCategoryTitle;

  private ViewProjectsCategoryBinding(@NonNull ProjectsCategoryView rootView,
      @NonNull ImageView projectsCategoryIcon, @NonNull TextView projectsCategoryTitle) {
    this.rootView = rootView;
    this.projectsCategoryIcon = projectsCategoryIcon;
    this.projectsCategoryTitle = projectsCategoryTitle;
  }

  @Override
  @NonNull
  public ProjectsCategoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent but attaching separately gives the root the parent's layout
   * params. The root is added only when attachToParent is true, and in that case the parent must
   * be non-null.
   */
  @NonNull
  public static ViewProjectsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_projects_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectsCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and breaks the block, the
    // code after it reports exactly that view. Example: if the icon is present but
    // projects_category_title is not, the message names the title.
    missingId: {
      id = R.id.projects_category_icon;
      ImageView projectsCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (projectsCategoryIcon == null) {
        break missingId;
      }

      id = R.id.projects_category_title;
      TextView projectsCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectsCategoryTitle == null) {
        break missingId;
      }

      // The root must be a ProjectsCategoryView, or the cast throws ClassCastException.
      return new ViewProjectsCategoryBinding((ProjectsCategoryView) rootView, projectsCategoryIcon,
          projectsCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
