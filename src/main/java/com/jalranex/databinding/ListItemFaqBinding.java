/*
 * Holds the FAQViewModel shown by one list_item_faq row and provides the inflate and bind entry
 * points that create or attach the concrete binding for R.layout.list_item_faq. The row's views
 * are not exposed as fields; only the concrete subclass reaches them. The faq value changes only
 * through the abstract setFaq, which the subclass uses to schedule a rebind.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;
import com.jalranex.data.viewmodel.FAQViewModel;

/**
 * Abstract base for list_item_faq: a question title over its answer, both from an FAQViewModel.
 */
public abstract class ListItemFaqBinding extends ViewDataBinding {
  /**
   * Last row model passed to setFaq; getFaq returns it even while the rebind that shows it is
   * still pending.
   */
  @Bindable
  protected FAQViewModel mFaq;

  protected ListItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFaq(@Nullable FAQViewModel faq);

  @Nullable
  public FAQViewModel getFaq() {
    return mFaq;
  }

  @NonNull
  public static ListItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFaqBinding>inflateInternal(inflater, R.layout.list_item_faq, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself, for example as a list row.
   */
  @NonNull
  public static ListItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFaqBinding>inflateInternal(inflater, R.layout.list_item_faq, null, false, component);
  }

  /**
   * The view must be the root of an inflated list_item_faq, since the result is cast to this type.
   */
  public static ListItemFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemFaqBinding)bind(component, view, R.layout.list_item_faq);
  }
}
