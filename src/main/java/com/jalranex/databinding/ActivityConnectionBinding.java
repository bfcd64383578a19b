/*
 * Binds the connection screen, a RelativeLayout holding a FrameLayout container and a button. Both
 * inflate overloads inflate activity_connection unattached and hand the view to bind. bind
 * resolves the two children in order and throws a NullPointerException naming the first missing
 * one.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalranex.R;

public final class ActivityConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The FrameLayout exposed here is a child slot; the binding only references it and puts nothing
   * into it.
   */
  @NonNull
  public final FrameLayout connectionContainer;

  @NonNull
  public final Button connectionValid;

  private ActivityConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout connectionContainer, @NonNull Button connectionValid) {
    this.rootView = rootView;
    this.connectionContainer = connectionContainer;
    this.connectionValid = connectionValid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done by hand after inflation, attachToParent true with a null parent
    // ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.connection_container;
      FrameLayout connectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionContainer == null) {
        break missingId;
      }

      // Reached only after the container was found, so a failure here reports
      // R.id.connection_valid.
      id = R.id.connection_valid;
      Button connectionValid = ViewBindings.findChildViewById(rootView, id);
      if (connectionValid == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException for any other root type.
      return new ActivityConnectionBinding((RelativeLayout) rootView, connectionContainer,
          connectionValid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
