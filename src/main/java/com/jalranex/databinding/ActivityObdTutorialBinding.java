/*
 * View binding for the OBD tutorial layout: it exposes the back icon, page indicator, two text
 * views, top bar and view pager as typed fields under a RelativeLayout root. Both inflate
 * overloads end in bind, which looks up each required child by id. bind then either builds the
 * binding or throws with the name of the first id it could not find.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;
import com.jalranex.R;

public final class ActivityObdTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final TextView pairTitle;

  @NonNull
  public final TextView stepTxt;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, after all six views have been found.
   */
  private ActivityObdTutorialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icBack,
      @NonNull CirclePageIndicator indicator, @NonNull TextView pairTitle,
      @NonNull TextView stepTxt, @NonNull RelativeLayout topBar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.indicator = indicator;
    this.pairTitle = pairTitle;
    this.stepTxt = stepTxt;
    this.topBar = topBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObdTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObdTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but attachToParent is false, so the view is added here
    // only when asked; a true flag needs a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_obd_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObdTutorialBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Labeled block: the lookups run in declaration order and a null result breaks out past the
    // return, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pair_title;
      TextView pairTitle = ViewBindings.findChildViewById(rootView, id);
      if (pairTitle == null) {
        break missingId;
      }

      id = R.id.step_txt;
      TextView stepTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepTxt == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityObdTutorialBinding((RelativeLayout) rootView, icBack, indicator, pairTitle,
          stepTxt, topBar, viewpager);
    }
    // getResourceName turns the int id into its full resource name, so the NullPointerException
    // message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
