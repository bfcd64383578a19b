/*
 * Declares the data-binding contract for the list_item_bluetooth_device layout: two bound views, a
 * check image and a device name, and two bindable variables, checked and device. The setters are
 * abstract and the getters return the stored fields, so the subclass decides how a set value
 * reaches the views. The static inflate and bind overloads create instances for this layout
 * through ViewDataBinding, using DataBindingUtil's default component unless a caller passes one to
 * the deprecated overloads.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;

public abstract class ListItemBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceCheck;

  @NonNull
  public final TextView deviceName;

  /**
   * The stored value backs getChecked. It may be null, and the subclass's rendering treats null as
   * unchecked.
   */
  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected String mDevice;

  protected ListItemBluetoothDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deviceCheck, TextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCheck = deviceCheck;
    this.deviceName = deviceName;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setDevice(@Nullable String device);

  @Nullable
  public String getDevice() {
    return mDevice;
  }

  @NonNull
  public static ListItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one; the overload it calls
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding for that
    // layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemBluetoothDeviceBinding>inflateInternal(inflater, R.layout.list_item_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBluetoothDeviceBinding>inflateInternal(inflater, R.layout.list_item_bluetooth_device, null, false, component);
  }

  public static ListItemBluetoothDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBluetoothDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a binding for an existing view of this layout, and the cast
    // narrows it to this type.
    return (ListItemBluetoothDeviceBinding)bind(component, view, R.layout.list_item_bluetooth_device);
  }
}
