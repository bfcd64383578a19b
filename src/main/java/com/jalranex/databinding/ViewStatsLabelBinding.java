/*
 * Wraps a layout whose root is itself a CheckableTextView, so the binding exposes only that root
 * and bind needs no child lookups.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalranex.R;
import com.jalranex.ui.widget.CheckableTextView;

public final class ViewStatsLabelBinding implements ViewBinding {
  @NonNull
  private final CheckableTextView rootView;

  private ViewStatsLabelBinding(@NonNull CheckableTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and the parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static ViewStatsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stats_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * An explicit null check takes the place of the ID lookups other bindings use. A non-null view
   * of another type fails the cast with ClassCastException.
   */
  @NonNull
  public static ViewStatsLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewStatsLabelBinding((CheckableTextView) rootView);
  }
}
