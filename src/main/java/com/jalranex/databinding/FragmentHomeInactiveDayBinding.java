/*
 * Abstract data-binding base for the inactive day layout: it holds nine views resolved from the
 * layout and four bindable models, one Project and three StatViewModel values. The setters are
 * abstract and left to a concrete subclass, while each getter returns whatever was last stored in
 * its protected field. All static inflate and bind overloads resolve to
 * fragment_home_inactive_day. The overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads.
 */
package com.jalranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeInactiveDayBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView homeInactiveBlackValue;
    @NonNull
    public final android.widget.FrameLayout homeInactiveBubbleGreenContainer;
    @NonNull
    public final android.widget.FrameLayout homeInactiveDayBubbleBlackContainer;
    @NonNull
    public final android.widget.TextView homeInactiveDayBubbleBlackTitle;
    @NonNull
    public final com.jalranex.databinding.ListItemProjectBinding homeInactiveDayProject;
    @NonNull
    public final android.widget.ImageView homeInactiveDayTripsArrow;
    @NonNull
    public final com.linearlistview.LinearListView homeInactiveDayTripsList;
    @NonNull
    public final android.widget.TextView homeInactiveGreenValue;
    @NonNull
    public final android.widget.ImageView homeInactiveSmiley;
    /**
     * These fields are protected so that a subclass setter can store into them; each getter reads
     * its field directly and returns null until the setter has run.
     */
    @Bindable
    protected com.jalranex.data.model.Project mProject;
    @Bindable
    protected com.jalranex.data.viewmodel.StatViewModel mTrips;
    @Bindable
    protected com.jalranex.data.viewmodel.StatViewModel mDistance;
    @Bindable
    protected com.jalranex.data.viewmodel.StatViewModel mDuration;

    /**
     * _localFieldCount tells the base class how many observable fields this binding tracks; the
     * view arguments are stored exactly as given.
     */
    protected FragmentHomeInactiveDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView homeInactiveBlackValue, android.widget.FrameLayout homeInactiveBubbleGreenContainer, android.widget.FrameLayout homeInactiveDayBubbleBlackContainer, android.widget.TextView homeInactiveDayBubbleBlackTitle, com.jalranex.databinding.ListItemProjectBinding homeInactiveDayProject, android.widget.ImageView homeInactiveDayTripsArrow, com.linearlistview.LinearListView homeInactiveDayTripsList, android.widget.TextView homeInactiveGreenValue, android.widget.ImageView homeInactiveSmiley) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeInactiveBlackValue = homeInactiveBlackValue;
        this.homeInactiveBubbleGreenContainer = homeInactiveBubbleGreenContainer;
        this.homeInactiveDayBubbleBlackContainer = homeInactiveDayBubbleBlackContainer;
        this.homeInactiveDayBubbleBlackTitle = homeInactiveDayBubbleBlackTitle;
        this.homeInactiveDayProject = homeInactiveDayProject;
        this.homeInactiveDayTripsArrow = homeInactiveDayTripsArrow;
        this.homeInactiveDayTripsList = homeInactiveDayTripsList;
        this.homeInactiveGreenValue = homeInactiveGreenValue;
        this.homeInactiveSmiley = homeInactiveSmiley;
    }
    /**
     * Each abstract setter pairs with the getter that follows it, which reads the matching
     * protected field.
     */
    public abstract void setProject(@Nullable com.jalranex.data.model.Project Project);
    @Nullable
    public com.jalranex.data.model.Project getProject() {
        return mProject;
    }
    public abstract void setTrips(@Nullable com.jalranex.data.viewmodel.StatViewModel Trips);
    @Nullable
    public com.jalranex.data.viewmodel.StatViewModel getTrips() {
        return mTrips;
    }
    public abstract void setDistance(@Nullable com.jalranex.data.viewmodel.StatViewModel Distance);
    @Nullable
    public com.jalranex.data.viewmodel.StatViewModel getDistance() {
        return mDistance;
    }
    public abstract void setDuration(@Nullable com.jalranex.data.viewmodel.StatViewModel Duration);
    @Nullable
    public com.jalranex.data.viewmodel.StatViewModel getDuration() {
        return mDuration;
    }

    /**
     * The non-deprecated entry points supply DataBindingUtil's default component, so callers need
     * not pass one.
     */
    @NonNull
    public static FragmentHomeInactiveDayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_home_inactive_day through inflateInternal, which builds the binding for
     * that layout; the cast assumes the result is of this type.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeInactiveDayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (FragmentHomeInactiveDayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalranex.R.layout.fragment_home_inactive_day, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeInactiveDayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above but with no parent, so the inflated root is never attached.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeInactiveDayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (FragmentHomeInactiveDayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalranex.R.layout.fragment_home_inactive_day, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHomeInactiveDayBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Gets the binding for view using the layout id fragment_home_inactive_day and the given
     * component, then casts it to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeInactiveDayBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (FragmentHomeInactiveDayBinding)bind(bindingComponent, view, com.jalranex.R.layout.fragment_home_inactive_day);
    }
}
