/*
 * Binds the FAQ layout, whose root is itself the ListView, so no child lookup is done.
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

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView faqList;

  private FragmentFaqBinding(@NonNull ListView rootView, @NonNull ListView faqList) {
    this.rootView = rootView;
    this.faqList = faqList;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * An explicit null check takes the place of the id lookups used for other layouts. The single
   * view fills both rootView and faqList, and a root of another type fails the cast.
   */
  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListView faqList = (ListView) rootView;

    return new FragmentFaqBinding((ListView) rootView, faqList);
  }
}
