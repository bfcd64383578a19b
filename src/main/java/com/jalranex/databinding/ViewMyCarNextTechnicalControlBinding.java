/*
 * Declares the view fields and bindable state for the next-technical-control layout, along with
 * the static entry points that inflate or bind that layout and return it as this type. The two
 * setters are abstract, so a concrete subclass decides how a new value reaches the views, while
 * the getters only return what was last stored.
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

/**
 * The class is abstract, so the object returned by the static methods is always a subclass that
 * implements the setters.
 */
public abstract class ViewMyCarNextTechnicalControlBinding extends ViewDataBinding {
    @NonNull
    public final TextView fragmentMyCarTextViewTypeCar;
    @NonNull
    public final TextView fragmentMyCarTextViewTypeCarValue;
    /**
     * Written by the subclass setter; it may be null.
     */
    @Bindable
    protected String mTechnicalCheck;
    /**
     * A primitive field, so it reads false until it is set.
     */
    @Bindable
    protected boolean mIsVisible;

    protected ViewMyCarNextTechnicalControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView fragmentMyCarTextViewTypeCar, TextView fragmentMyCarTextViewTypeCarValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentMyCarTextViewTypeCar = fragmentMyCarTextViewTypeCar;
        this.fragmentMyCarTextViewTypeCarValue = fragmentMyCarTextViewTypeCarValue;
    }

    public abstract void setTechnicalCheck(@Nullable java.lang.String value);

    @Nullable
    public String getTechnicalCheck() {
        return mTechnicalCheck;
    }

    public abstract void setIsVisible(boolean value);

    public boolean getIsVisible() {
        return mIsVisible;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the new view is added to root.
     */
    @NonNull
    public static ViewMyCarNextTechnicalControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.view_my_car_next_technical_control through inflateInternal and casts the
     * result, so that layout must produce this binding type.
     */
    @NonNull
    @Deprecated
    public static ViewMyCarNextTechnicalControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ViewMyCarNextTechnicalControlBinding)inflateInternal(inflater, R.layout.view_my_car_next_technical_control, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view is not attached anywhere and the caller must add
     * it.
     */
    @NonNull
    public static ViewMyCarNextTechnicalControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMyCarNextTechnicalControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ViewMyCarNextTechnicalControlBinding)inflateInternal(inflater, R.layout.view_my_car_next_technical_control, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated and must be the root of this layout, using the default
     * component.
     */
    @NonNull
    public static ViewMyCarNextTechnicalControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id along with the view, so the binding created matches this layout before
     * the cast.
     */
    @NonNull
    @Deprecated
    public static ViewMyCarNextTechnicalControlBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ViewMyCarNextTechnicalControlBinding)bind(bindingComponent, view, R.layout.view_my_car_next_technical_control);
    }
}
