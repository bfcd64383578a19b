/*
 * Declares the view fields and the type variable for the Bluetooth connection screen, and leaves
 * setType abstract for a concrete subclass to fill in. Every inflate and bind overload lands in
 * ViewDataBinding. The short forms pass DataBindingUtil's default component to the deprecated
 * forms that take a component, and those hand the activity_bluetooth_connection layout to
 * inflateInternal or bind. What comes back is the concrete subclass, which supplies the eleven
 * view references to the protected constructor.
 */
package com.jalranex.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;

public abstract class ActivityBluetoothConnectionBinding extends ViewDataBinding {
  /**
   * Backing field for the bindable type variable: getType returns it and subclasses write it in
   * setType.
   */
  @Bindable
  protected Spanned mType;

  @NonNull
  public final TextView bleSearchTxt;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button goBtn;

  @NonNull
  public final RelativeLayout goLayout;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final TextView nothingTxt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ListView settingsList;

  @NonNull
  public final TextView settingsType;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wellDoneTxt;

  /**
   * Receives views already resolved from the layout; _localFieldCount goes straight to
   * ViewDataBinding for its tracking of observable fields.
   */
  protected ActivityBluetoothConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bleSearchTxt, LinearLayout contentLayout, Button goBtn, RelativeLayout goLayout,
      ImageView loader, TextView nothingTxt, RelativeLayout searchLayout, ListView settingsList,
      TextView settingsType, TextView title, TextView wellDoneTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleSearchTxt = bleSearchTxt;
    this.contentLayout = contentLayout;
    this.goBtn = goBtn;
    this.goLayout = goLayout;
    this.loader = loader;
    this.nothingTxt = nothingTxt;
    this.searchLayout = searchLayout;
    this.settingsList = settingsList;
    this.settingsType = settingsType;
    this.title = title;
    this.wellDoneTxt = wellDoneTxt;
  }

  public abstract void setType(@Nullable Spanned type);

  @Nullable
  public Spanned getType() {
    return mType;
  }

  @NonNull
  public static ActivityBluetoothConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot true and a
    // non-null root, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetoothConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBluetoothConnectionBinding>inflateInternal(inflater, R.layout.activity_bluetooth_connection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBluetoothConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetoothConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityBluetoothConnectionBinding>inflateInternal(inflater, R.layout.activity_bluetooth_connection, null, false, component);
  }

  @NonNull
  public static ActivityBluetoothConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBluetoothConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through ViewDataBinding's static bind with this layout's id, then casts
    // the result to this type.
    return (ActivityBluetoothConnectionBinding)bind(component, view, R.layout.activity_bluetooth_connection);
  }
}
