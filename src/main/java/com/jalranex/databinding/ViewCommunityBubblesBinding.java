/*
 * Gives typed access to the view_community_bubbles layout and to three StatViewModel variables,
 * one per bubble. The inflate overloads all reach inflateInternal with the same layout id. The
 * bind overloads reach the library bind call with that id. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). Each setter is left to the subclass, which stores the
 * value in the matching field and refreshes only that bubble's views. Each getter returns the last
 * stored value, and a bubble never set stays null.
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
 * Abstract base for view_community_bubbles: three bubbles, each showing the value and title of its
 * StatViewModel. No view has an id, so no view field is exposed.
 */
public abstract class ViewCommunityBubblesBinding extends ViewDataBinding {
  /**
   * Each bubble has its own field, so the three can be set in any order or left null
   * independently.
   */
  @Bindable
  protected StatViewModel mFirstBubble;

  @Bindable
  protected StatViewModel mSecondBubble;

  @Bindable
  protected StatViewModel mThirdBubble;

  protected ViewCommunityBubblesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores this in mFirstBubble and marks only this bubble dirty, so the other two
   * bubbles are not rewritten.
   */
  public abstract void setFirstBubble(@Nullable StatViewModel firstBubble);

  @Nullable
  public StatViewModel getFirstBubble() {
    return mFirstBubble;
  }

  /**
   * Stored in mSecondBubble; the subclass marks only the second bubble dirty.
   */
  public abstract void setSecondBubble(@Nullable StatViewModel secondBubble);

  @Nullable
  public StatViewModel getSecondBubble() {
    return mSecondBubble;
  }

  /**
   * Stored in mThirdBubble; the subclass marks only the third bubble dirty.
   */
  public abstract void setThirdBubble(@Nullable StatViewModel thirdBubble);

  @Nullable
  public StatViewModel getThirdBubble() {
    return mThirdBubble;
  }

  @NonNull
  public static ViewCommunityBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommunityBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommunityBubblesBinding>inflateInternal(inflater, R.layout.view_community_bubbles, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommunityBubblesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommunityBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root comes back detached, and the caller must
    // attach it.
    return ViewDataBinding.<ViewCommunityBubblesBinding>inflateInternal(inflater, R.layout.view_community_bubbles, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_community_bubbles, since the result is cast to
   * this type.
   */
  public static ViewCommunityBubblesBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommunityBubblesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view belongs to this layout's binding.
    return (ViewCommunityBubblesBinding)bind(component, view, R.layout.view_community_bubbles);
  }
}
