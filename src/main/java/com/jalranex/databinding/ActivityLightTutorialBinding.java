/*
 * Holds direct references to the light tutorial layout's title text and next button, found once by
 * id so callers skip repeated lookups. inflate builds the view tree and passes it to bind, which
 * resolves each required child and fails fast when one is absent.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalranex.R;

public final class ActivityLightTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView creditHistoryTitle;

  @NonNull
  public final Button tutorialNext;

  private ActivityLightTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView creditHistoryTitle, @NonNull Button tutorialNext) {
    this.rootView = rootView;
    this.creditHistoryTitle = creditHistoryTitle;
    this.tutorialNext = tutorialNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while addView below
    // does the attach; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_light_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightTutorialBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.credit_history_title;
      TextView creditHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tutorial_next;
      Button tutorialNext = ViewBindings.findChildViewById(rootView, id);
      if (tutorialNext == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type fails with a
      // ClassCastException.
      return new ActivityLightTutorialBinding((RelativeLayout) rootView, creditHistoryTitle,
          tutorialNext);
    }
    // id still holds the last identifier tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
