/*
 * Copies the required "project" extra from the source into ProjectFragment.mProject, and throws
 * IllegalStateException when the extra is absent.
 */
package com.jalranex.ui.fragments;

import com.f2prateek.dart.Dart;
import com.jalranex.data.model.Project;

public class ProjectFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, ProjectFragment target, Object source) {
    Object value = finder.getExtra(source, "project");
    if (null == value) {
      throw new java.lang.IllegalStateException("Required extra with key 'project' for field 'mProject' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast assumes the stored value is a Project.
    target.mProject = (Project) value;
  }
}
