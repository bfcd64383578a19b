/*
 * Holds the StatViewModel of one list_item_home_active_stat row and offers the inflate and bind
 * entry points that build or attach the concrete binding for R.layout.list_item_home_active_stat.
 * No view fields are exposed, so callers change the row only by passing a new model to setStat,
 * which the subclass turns into a scheduled rebind.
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
import com.jalranex.data.viewmodel.StatViewModel;

/**
 * Abstract base for list_item_home_active_stat: one small live stat row (icon, title, value and
 * unit) from a StatViewModel.
 */
public abstract class ListItemHomeActiveStatBinding extends ViewDataBinding {
  /**
   * Last model given to setStat; getStat returns it even before the rebind has drawn it.
   */
  @Bindable
  protected StatViewModel mStat;

  protected ListItemHomeActiveStatBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStat(@Nullable StatViewModel stat);

  @Nullable
  public StatViewModel getStat() {
    return mStat;
  }

  /**
   * Passes DataBindingUtil's default component, so callers need not supply one.
   */
  @NonNull
  public static ListItemHomeActiveStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeActiveStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeActiveStatBinding>inflateInternal(inflater, R.layout.list_item_home_active_stat, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeActiveStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the root gets no parent layout params and the
   * caller must add it.
   */
  @NonNull
  @Deprecated
  public static ListItemHomeActiveStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeActiveStatBinding>inflateInternal(inflater, R.layout.list_item_home_active_stat, null, false, component);
  }

  /**
   * The view must be the root of an inflated list_item_home_active_stat, since the result is cast
   * to this type.
   */
  public static ListItemHomeActiveStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeActiveStatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemHomeActiveStatBinding)bind(component, view, R.layout.list_item_home_active_stat);
  }
}
