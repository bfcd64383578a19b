/*
 * Declares every view of the electric-analysis request layout as a public final field, along with
 * four bindable inputs: a distance, an observable kms count, an electric-analysis flag and fuel
 * info. The constructor only stores the views it is given. Values reach the layout through
 * abstract setters that a concrete subclass implements, while the getters return the stored
 * fields. Static inflate and bind methods create or attach the layout and cast the result to this
 * type, and each short form supplies the default binding component.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;
import com.jalranex.data.model.Vehicle;

/**
 * The view fields are public and final, so code outside the layout can read and change the views
 * but cannot replace them.
 */
public abstract class ViewMyCarRequestElectricAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonRequestAnalysis;
    @NonNull
    public final LinearLayout layoutButtonRequest;
    @NonNull
    public final LinearLayout layoutResponse01;
    @NonNull
    public final LinearLayout layoutResponse02;
    @NonNull
    public final LinearLayout layoutResponse03;
    @NonNull
    public final LinearLayout layoutResponseElectricHybrid;
    @NonNull
    public final LinearLayout layoutResponseHybrid01;
    @NonNull
    public final LinearLayout layoutResponseHybrid02;
    @NonNull
    public final LinearLayout layoutResponseHybrid03;
    @NonNull
    public final LinearLayout layoutWaitResponse;
    @NonNull
    public final TextView textRequest;
    @NonNull
    public final TextView textRequestAnalysisElectricInfo;
    @NonNull
    public final TextView textResponse01;
    @NonNull
    public final TextView textResponse02;
    @NonNull
    public final TextView textResponse03;
    @NonNull
    public final TextView textResponseHybrid01;
    @NonNull
    public final TextView textResponseHybrid02;
    @NonNull
    public final TextView textResponseHybrid03;
    /**
     * Typed as a plain View rather than a widget subclass, so only base View methods are available
     * on it without a cast.
     */
    @NonNull
    public final View viewRefRequestAnalysis;
    /**
     * The bindable fields are written by the subclass setters. Each getter returns the value last
     * stored, which is null before any set.
     */
    @Bindable
    protected Vehicle.Distance mDistance;
    /**
     * Held as an ObservableInt, so its count can change without a new setKms call.
     */
    @Bindable
    protected ObservableInt mKms;
    /**
     * A primitive field, so it reads false until it is set.
     */
    @Bindable
    protected boolean mIsAnalysisElectric;
    @Bindable
    protected Vehicle.FuelInfo mFuelInfo;

    /**
     * _localFieldCount goes straight to the base class, which uses it to size its table of
     * observed objects. The views are stored exactly as passed, with no checks.
     */
    protected ViewMyCarRequestElectricAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonRequestAnalysis, LinearLayout layoutButtonRequest, LinearLayout layoutResponse01,
            LinearLayout layoutResponse02, LinearLayout layoutResponse03,
            LinearLayout layoutResponseElectricHybrid, LinearLayout layoutResponseHybrid01,
            LinearLayout layoutResponseHybrid02, LinearLayout layoutResponseHybrid03,
            LinearLayout layoutWaitResponse, TextView textRequest, TextView textRequestAnalysisElectricInfo,
            TextView textResponse01, TextView textResponse02, TextView textResponse03,
            TextView textResponseHybrid01, TextView textResponseHybrid02, TextView textResponseHybrid03,
            View viewRefRequestAnalysis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRequestAnalysis = buttonRequestAnalysis;
        this.layoutButtonRequest = layoutButtonRequest;
        this.layoutResponse01 = layoutResponse01;
        this.layoutResponse02 = layoutResponse02;
        this.layoutResponse03 = layoutResponse03;
        this.layoutResponseElectricHybrid = layoutResponseElectricHybrid;
        this.layoutResponseHybrid01 = layoutResponseHybrid01;
        this.layoutResponseHybrid02 = layoutResponseHybrid02;
        this.layoutResponseHybrid03 = layoutResponseHybrid03;
        this.layoutWaitResponse = layoutWaitResponse;
        this.textRequest = textRequest;
        this.textRequestAnalysisElectricInfo = textRequestAnalysisElectricInfo;
        this.textResponse01 = textResponse01;
        this.textResponse02 = textResponse02;
        this.textResponse03 = textResponse03;
        this.textResponseHybrid01 = textResponseHybrid01;
        this.textResponseHybrid02 = textResponseHybrid02;
        this.textResponseHybrid03 = textResponseHybrid03;
        this.viewRefRequestAnalysis = viewRefRequestAnalysis;
    }

    /**
     * Abstract: the subclass stores the value and decides which views to refresh.
     */
    public abstract void setDistance(@Nullable com.jalranex.data.model.Vehicle.Distance value);

    @Nullable
    public Vehicle.Distance getDistance() {
        return mDistance;
    }

    public abstract void setKms(@Nullable androidx.databinding.ObservableInt value);

    @Nullable
    public ObservableInt getKms() {
        return mKms;
    }

    /**
     * Takes a primitive, so the stored flag can never be null.
     */
    public abstract void setIsAnalysisElectric(boolean value);

    public boolean getIsAnalysisElectric() {
        return mIsAnalysisElectric;
    }

    public abstract void setFuelInfo(@Nullable com.jalranex.data.model.Vehicle.FuelInfo value);

    @Nullable
    public Vehicle.FuelInfo getFuelInfo() {
        return mFuelInfo;
    }

    /**
     * Uses the default component. With attachToRoot false, root is only used for layout
     * parameters.
     */
    @NonNull
    public static ViewMyCarRequestElectricAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This form takes an explicit binding component. inflateInternal inflates
     * R.layout.view_my_car_request_electric_analysis, and the cast relies on that layout yielding
     * this binding type.
     */
    @NonNull
    @Deprecated
    public static ViewMyCarRequestElectricAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ViewMyCarRequestElectricAnalysisBinding)inflateInternal(inflater, R.layout.view_my_car_request_electric_analysis, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static ViewMyCarRequestElectricAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMyCarRequestElectricAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ViewMyCarRequestElectricAnalysisBinding)inflateInternal(inflater, R.layout.view_my_car_request_electric_analysis, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout; it binds that view with the default component.
     */
    @NonNull
    public static ViewMyCarRequestElectricAnalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes R.layout.view_my_car_request_electric_analysis with the view, so the binding created
     * matches this layout before the cast.
     */
    @NonNull
    @Deprecated
    public static ViewMyCarRequestElectricAnalysisBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ViewMyCarRequestElectricAnalysisBinding)bind(bindingComponent, view, R.layout.view_my_car_request_electric_analysis);
    }
}
