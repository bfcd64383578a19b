/*
 * Binds the fragment_your_offset layout to typed fields, so callers reach its loader, pager, retry
 * row, tab strip and three text views without doing their own id lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind finds each required child by id in a fixed
 * order, casts the root to LinearLayout and wraps everything in one immutable instance. A layout
 * that lacks any of the eight ids makes bind throw rather than return a partial binding.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.jalranex.R;

public final class FragmentYourOffsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar yourOffsetLoader;

  @NonNull
  public final ViewPager yourOffsetPager;

  @NonNull
  public final LinearLayout yourOffsetRetry;

  @NonNull
  public final PagerSlidingTabStrip yourOffsetTabs;

  @NonNull
  public final TextView yourOffsetTitle;

  @NonNull
  public final TextView yourOffsetValue;

  @NonNull
  public final LinearLayout yourOffsetValueLayout;

  @NonNull
  public final TextView yourOffsetValueRatio;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentYourOffsetBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar yourOffsetLoader, @NonNull ViewPager yourOffsetPager,
      @NonNull LinearLayout yourOffsetRetry, @NonNull PagerSlidingTabStrip yourOffsetTabs,
      @NonNull TextView yourOffsetTitle, @NonNull TextView yourOffsetValue,
      @NonNull LinearLayout yourOffsetValueLayout, @NonNull TextView yourOffsetValueRatio) {
    this.rootView = rootView;
    this.yourOffsetLoader = yourOffsetLoader;
    this.yourOffsetPager = yourOffsetPager;
    this.yourOffsetRetry = yourOffsetRetry;
    this.yourOffsetTabs = yourOffsetTabs;
    this.yourOffsetTitle = yourOffsetTitle;
    this.yourOffsetValue = yourOffsetValue;
    this.yourOffsetValueLayout = yourOffsetValueLayout;
    this.yourOffsetValueRatio = yourOffsetValueRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourOffsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment stays
    // false because inflating with it on would return the parent instead of the layout root. The
    // root is then added by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_your_offset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourOffsetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in `id`.
    int id;
    missingId: {
      id = R.id.your_offset_loader;
      // ViewBindings.findChildViewById searches the views under rootView; null means the layout
      // has no view with this id.
      ProgressBar yourOffsetLoader = ViewBindings.findChildViewById(rootView, id);
      if (yourOffsetLoader == null) {
        break missingId;
      }

      id = R.id.your_offset_pager;
      ViewPager yourOffsetPager = ViewBindings.findChildViewById(rootView, id);
      if (yourOffsetPager == null) {
        break missingId;
      }

      id = R.id.your_offset_retry;
      LinearLayout yourOffsetRetry = ViewBindings.findChildViewById(rootView, id);
      if (yourOffsetRetry == null) {
        break missingId;
      }

      id = R.id.your_offset_tabs;
      PagerSlidingTabStrip yourOffsetTabs = ViewBindings.findChildViewById(rootView, id);
      if (yourOffsetTabs == null) {
        break missingId;
      }

      id = R.id.your_offset_title;
      TextView yourOffsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourOffsetTitle == null) {
        break missingId;
      }

      id = R.id.your_offset_value;
      TextView yourOffsetValue = ViewBindings.findChildViewById(rootView, id);
      if (yourOffsetValue == null) {
        break missingId;
      }

      id = R.id.your_offset_value_layout;
      LinearLayout yourOffsetValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (yourOffsetValueLayout == null) {
        break missingId;
      }

      id = R.id.your_offset_value_ratio;
      TextView yourOffsetValueRatio = ViewBindings.findChildViewById(rootView, id);
      if (yourOffsetValueRatio == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed; a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new FragmentYourOffsetBinding((LinearLayout) rootView, yourOffsetLoader, yourOffsetPager,
          yourOffsetRetry, yourOffsetTabs, yourOffsetTitle, yourOffsetValue,
          yourOffsetValueLayout, yourOffsetValueRatio);
    }
    // Reached only through a break, so id holds the first missing id in check order. If both the
    // pager and the tabs are absent, only the pager is named, as package:id/your_offset_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
