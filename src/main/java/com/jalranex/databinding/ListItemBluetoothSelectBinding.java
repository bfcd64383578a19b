/*
 * Declares the data-binding contract for the list_item_bluetooth_select layout, whose single
 * bindable variable, device, is a Spanned so it can carry styled text. The setter is abstract, and
 * the subclass decides how the value reaches the view; the getter returns the stored field. The
 * static inflate and bind overloads build instances of this layout through ViewDataBinding.
 * Callers that pass no component get DataBindingUtil's default component.
 */
package com.jalranex.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;

public abstract class ListItemBluetoothSelectBinding extends ViewDataBinding {
  /**
   * Kept as Spanned rather than String so styling spans set by the caller are shown as they are.
   */
  @Bindable
  protected Spanned mDevice;

  protected ListItemBluetoothSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDevice(@Nullable Spanned device);

  @Nullable
  public Spanned getDevice() {
    return mDevice;
  }

  @NonNull
  public static ListItemBluetoothSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the deprecated overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBluetoothSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ListItemBluetoothSelectBinding>inflateInternal(inflater, R.layout.list_item_bluetooth_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBluetoothSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBluetoothSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBluetoothSelectBinding>inflateInternal(inflater, R.layout.list_item_bluetooth_select, null, false, component);
  }

  public static ListItemBluetoothSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBluetoothSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout, and the cast narrows the result to this type.
    return (ListItemBluetoothSelectBinding)bind(component, view, R.layout.list_item_bluetooth_select);
  }
}
