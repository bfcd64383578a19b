/*
 * View binding for a layout whose root is itself a ViewPager, so homeInactivePager and the root
 * are the same object. inflate inflates without attaching, adds the root to the parent if asked,
 * and then calls bind.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalranex.R;

public final class FragmentHomeInactiveBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager homeInactivePager;

  private FragmentHomeInactiveBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager homeInactivePager) {
    this.rootView = rootView;
    this.homeInactivePager = homeInactivePager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHomeInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup is needed: bind only rejects a null view and casts it, so a root that is not a
   * ViewPager throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeInactiveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewPager homeInactivePager = (ViewPager) rootView;

    return new FragmentHomeInactiveBinding((ViewPager) rootView, homeInactivePager);
  }
}
