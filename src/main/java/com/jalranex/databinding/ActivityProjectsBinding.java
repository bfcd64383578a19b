/*
 * Binds a layout whose root is itself the only referenced view, a ListView, so bind needs no child
 * lookups and just casts the root. Both inflate overloads finish in bind.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalranex.R;

public final class ActivityProjectsBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView projectsList;

  private ActivityProjectsBinding(@NonNull ListView rootView,
      @NonNull ListView projectsList) {
    this.rootView = rootView;
    this.projectsList = projectsList;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectsBinding bind(@NonNull View rootView) {
    // An explicit check is needed because there is no id lookup to fail on; without it a null root
    // would be cast to null silently and stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same ListView object is stored as both rootView and projectsList, and a root of any
    // other class fails here with ClassCastException.
    ListView projectsList = (ListView) rootView;

    return new ActivityProjectsBinding((ListView) rootView, projectsList);
  }
}
