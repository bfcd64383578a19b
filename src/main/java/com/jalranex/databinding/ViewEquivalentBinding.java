/*
 * Holds the three child views of view_equivalent together with their EquivalentView root, with no
 * variables and no refresh logic. Every inflate path ends in bind, which looks each child up by id
 * and stores it in a final field. If a child is missing, bind throws a NullPointerException that
 * names the first missing child.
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
import com.jalranex.ui.component.EquivalentView;

/**
 * Holds the views of view_equivalent: an EquivalentView with its icon, value and unit.
 */
public final class ViewEquivalentBinding implements ViewBinding {
  /**
   * Typed as EquivalentView because bind casts the root to that class.
   */
  @NonNull
  private final EquivalentView rootView;

  @NonNull
  public final ImageView equivalentImage;

  @NonNull
  public final TextView equivalentUnit;

  @NonNull
  public final TextView equivalentValue;

  private ViewEquivalentBinding(@NonNull EquivalentView rootView,
      @NonNull ImageView equivalentImage, @NonNull TextView equivalentUnit,
      @NonNull TextView equivalentValue) {
    this.rootView = rootView;
    this.equivalentImage = equivalentImage;
    this.equivalentUnit = equivalentUnit;
    this.equivalentValue = equivalentValue;
  }

  @Override
  @NonNull
  public EquivalentView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEquivalentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEquivalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view below, so bind receives the
    // inflated root itself, never the parent that attaching during inflation would return.
    View root = inflater.inflate(R.layout.view_equivalent, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEquivalentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in `id`.
    int id;
    missingId: {
      // The children are checked in this order, so the error names the image when several children
      // are missing.
      id = R.id.equivalent_image;
      ImageView equivalentImage = ViewBindings.findChildViewById(rootView, id);
      if (equivalentImage == null) {
        break missingId;
      }

      id = R.id.equivalent_unit;
      TextView equivalentUnit = ViewBindings.findChildViewById(rootView, id);
      if (equivalentUnit == null) {
        break missingId;
      }

      id = R.id.equivalent_value;
      TextView equivalentValue = ViewBindings.findChildViewById(rootView, id);
      if (equivalentValue == null) {
        break missingId;
      }

      // Reached only when all three children are found. A root that is not an EquivalentView still
      // fails here with a ClassCastException.
      return new ViewEquivalentBinding((EquivalentView) rootView, equivalentImage, equivalentUnit,
          equivalentValue);
    }
    // Reached only through a break, and id still holds the child that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
