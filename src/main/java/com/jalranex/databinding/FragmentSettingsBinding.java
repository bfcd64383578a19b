/*
 * Holds the two settings TextViews and the two Spanned label values of the fragment_settings
 * layout, and builds or finds the binding that fills them. Every inflate and bind overload ends in
 * ViewDataBinding, which creates the concrete subclass for R.layout.fragment_settings. The labels
 * change only through the abstract setters, so the subclass can mark them dirty and schedule a
 * rebind.
 */
package com.jalranex.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;

/**
 * Abstract base for fragment_settings: the two tutorial rows, whose labels are Spanned so that
 * their bold parts survive.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the layout's mapped views, so it stays non-null for
   * as long as the binding lives.
   */
  @NonNull
  public final TextView settingsLight;

  @NonNull
  public final TextView settingsObd;

  /**
   * Last label passed to setLight; getLight returns it at once, even before the pending rebind has
   * put it on the view.
   */
  @Bindable
  protected Spanned mLight;

  @Bindable
  protected Spanned mObd;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingsLight, TextView settingsObd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsLight = settingsLight;
    this.settingsObd = settingsObd;
  }

  public abstract void setLight(@Nullable Spanned light);

  @Nullable
  public Spanned getLight() {
    return mLight;
  }

  public abstract void setObd(@Nullable Spanned obd);

  @Nullable
  public Spanned getObd() {
    return mObd;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_settings, since the result is cast to this
   * type.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
