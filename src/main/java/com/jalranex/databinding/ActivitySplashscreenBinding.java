/*
 * Binds the splash screen layout, a RelativeLayout root holding a container, a progress bar and a
 * retry button, to typed fields. inflate always finishes in bind, which needs all three children
 * and throws a NullPointerException naming the first one missing.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalranex.R;

public final class ActivitySplashscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout splashscreenInfosContainer;

  @NonNull
  public final ProgressBar splashscreenLoading;

  @NonNull
  public final Button splashscreenRetry;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ActivitySplashscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout splashscreenInfosContainer, @NonNull ProgressBar splashscreenLoading,
      @NonNull Button splashscreenRetry) {
    this.rootView = rootView;
    this.splashscreenInfosContainer = splashscreenInfosContainer;
    this.splashscreenLoading = splashscreenLoading;
    this.splashscreenRetry = splashscreenRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done explicitly below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashscreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order inside a labeled block. A null result breaks out with id still
    // set to the view that failed, and success returns before reaching the error path.
    missingId: {
      id = R.id.splashscreen_infos_container;
      FrameLayout splashscreenInfosContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashscreenInfosContainer == null) {
        break missingId;
      }

      id = R.id.splashscreen_loading;
      ProgressBar splashscreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (splashscreenLoading == null) {
        break missingId;
      }

      id = R.id.splashscreen_retry;
      Button splashscreenRetry = ViewBindings.findChildViewById(rootView, id);
      if (splashscreenRetry == null) {
        break missingId;
      }

      // bind casts its argument, so the view passed in must be a RelativeLayout.
      return new ActivitySplashscreenBinding((RelativeLayout) rootView,
          splashscreenInfosContainer, splashscreenLoading, splashscreenRetry);
    }
    // Reached only after a break; the resource name of the failed id makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
