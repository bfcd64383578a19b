/*
 * Declares the binding contract for the usage-rate layout: two TextViews referenced by ID and
 * fixed at construction, plus the VehicleUsage and visibility values that concrete setters write
 * and the getters read back. The static inflate and bind methods name the layout resource and
 * leave the view mapping to ViewDataBinding, which picks the concrete binding class registered for
 * that layout.
 */
package com.jalranex.databinding;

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
import com.jalranex.data.model.Vehicle;

public abstract class ViewMyCarUsageRateBinding extends ViewDataBinding {
    @NonNull
    public final TextView adviceTxt;
    @NonNull
    public final TextView textView2;
    @Bindable
    protected Vehicle.VehicleUsage mVehicleUsage;
    @Bindable
    protected boolean mIsVisible;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch.
     */
    protected ViewMyCarUsageRateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView adviceTxt
        , TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adviceTxt = adviceTxt;
        this.textView2 = textView2;
    }
    public abstract void setVehicleUsage(@Nullable Vehicle.VehicleUsage VehicleUsage);
    @Nullable
    public Vehicle.VehicleUsage getVehicleUsage() {
        return mVehicleUsage;
    }
    public abstract void setIsVisible(boolean IsVisible);
    public boolean getIsVisible() {
        return mIsVisible;
    }
    @NonNull
    public static ViewMyCarUsageRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a component supplies custom binding adapters; the overloads without one use the
     * default component.
     */
    @NonNull
    @Deprecated
    public static ViewMyCarUsageRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMyCarUsageRateBinding>inflateInternal(inflater, R.layout.view_my_car_usage_rate, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMyCarUsageRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    @Deprecated
    public static ViewMyCarUsageRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewMyCarUsageRateBinding>inflateInternal(inflater, R.layout.view_my_car_usage_rate, null, false, component);
    }
    public static ViewMyCarUsageRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of the base bind, so the view is expected to be the root inflated from
     * view_my_car_usage_rate.
     */
    @Deprecated
    public static ViewMyCarUsageRateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMyCarUsageRateBinding)bind(component, view, R.layout.view_my_car_usage_rate);
    }
}
