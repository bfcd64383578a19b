/*
 * Binds the views of the activity_debug layout: a LinearLayout, two Buttons, and a RelativeLayout
 * menu bar with an ImageView. Callers get an instance from inflate, which builds the view tree
 * from the layout, or from bind, which wraps a tree already inflated from it. Both go through
 * ViewDataBinding and use the default binding component unless a component is passed. The class is
 * abstract, so a concrete subclass fills the five final view fields through the protected
 * constructor.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;

@SuppressWarnings("unchecked")
public abstract class ActivityDebugBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout debugActivity;

  @NonNull
  public final Button debugNotificationTest;

  @NonNull
  public final Button debugOffsetTest;

  @NonNull
  public final RelativeLayout menuBarLayout;

  @NonNull
  public final ImageView menuBurger;

  /**
   * Views arrive in the order the subclass passes them, and the field each one lands in depends
   * only on its position here. _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  protected ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout debugActivity, Button debugNotificationTest, Button debugOffsetTest,
      RelativeLayout menuBarLayout, ImageView menuBurger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugActivity = debugActivity;
    this.debugNotificationTest = debugNotificationTest;
    this.debugOffsetTest = debugOffsetTest;
    this.menuBarLayout = menuBarLayout;
    this.menuBurger = menuBurger;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is not attached and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, null, false, component);
  }

  public static ActivityDebugBinding bind(@NonNull View view) {
    // Same default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding finds for view and this layout id is of
    // this type.
    return (ActivityDebugBinding)bind(component, view, R.layout.activity_debug);
  }
}
