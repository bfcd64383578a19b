/*
 * Binds the onboarding layout's views to typed fields, so callers reach the pager, the page
 * indicator and the sign-in button without repeated lookups. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up each required child by id and creates the
 * instance only when all of them are present. Otherwise it throws, naming the first id it could
 * not find.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;
import com.jalranex.R;

public final class ActivityOnboardingBinding implements ViewBinding {

  /**
   * This is the same RelativeLayout object as activityOnboarding, because bind passes the root
   * view for both.
   */
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityOnboarding;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final Button signinButton;

  @NonNull
  public final ViewPager viewpager;

  private ActivityOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityOnboarding, @NonNull CirclePageIndicator indicator,
      @NonNull Button signinButton, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.activityOnboarding = activityOnboarding;
    this.indicator = indicator;
    this.signinButton = signinButton;
    this.viewpager = viewpager;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand below, so the returned root
    // is always the layout's own view and not the parent. Passing attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the one that failed. For example, a missing signin_button skips the viewpager lookup, and
    // the message reports signin_button.
    missingId: {
      // The root itself serves as this field, so a root that is not a RelativeLayout fails with
      // ClassCastException before any child lookup.
      RelativeLayout activityOnboarding = (RelativeLayout) rootView;

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.signin_button;
      Button signinButton = ViewBindings.findChildViewById(rootView, id);
      if (signinButton == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((RelativeLayout) rootView, activityOnboarding,
          indicator, signinButton, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
