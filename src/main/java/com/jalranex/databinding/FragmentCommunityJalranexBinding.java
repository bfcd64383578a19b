/*
 * Abstract binding whose concrete subclass supplies the three bubble setters, while this class
 * stores the view references and returns the stored models. Inflation always goes through
 * ViewDataBinding.inflateInternal with the fragment_community_jalranex layout id, and binding an
 * existing view goes through ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.github.mikephil.charting.charts.LineChart;
import com.jalranex.R;
import com.jalranex.data.viewmodel.StatViewModel;

/**
 * Binding for the fragment_community_jalranex layout. It holds the included bubbles layout, a line
 * chart and two text views, plus three StatViewModel variables that may be null.
 */
public abstract class FragmentCommunityJalranexBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included bubbles layout, not a plain view, so callers reach its views
   * through it.
   */
  @NonNull
  public final ViewCommunityBubblesBinding communityCompanyBubbles;

  @NonNull
  public final TextView communityJalranexCommunity;

  @NonNull
  public final LineChart communityJalranexGraph;

  @NonNull
  public final TextView communityJalranexYear;

  /**
   * Null until setFirstBubble stores a model; getFirstBubble returns the last stored value.
   */
  @Bindable
  protected StatViewModel mFirstBubble;

  @Bindable
  protected StatViewModel mSecondBubble;

  @Bindable
  protected StatViewModel mThirdBubble;

  /**
   * The subclass must pass its mapped views in this parameter order: bubbles, community text,
   * graph, year text.
   */
  protected FragmentCommunityJalranexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCommunityBubblesBinding communityCompanyBubbles,
      TextView communityJalranexCommunity, LineChart communityJalranexGraph, TextView communityJalranexYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityCompanyBubbles = communityCompanyBubbles;
    this.communityJalranexCommunity = communityJalranexCommunity;
    this.communityJalranexGraph = communityJalranexGraph;
    this.communityJalranexYear = communityJalranexYear;
  }

  /**
   * Abstract so the implementing class can store the value and also schedule its own rebind.
   */
  public abstract void setFirstBubble(@Nullable StatViewModel firstBubble);

  public abstract void setSecondBubble(@Nullable StatViewModel secondBubble);

  public abstract void setThirdBubble(@Nullable StatViewModel thirdBubble);

  @Nullable
  public StatViewModel getFirstBubble() {
    return mFirstBubble;
  }

  @Nullable
  public StatViewModel getSecondBubble() {
    return mSecondBubble;
  }

  @Nullable
  public StatViewModel getThirdBubble() {
    return mThirdBubble;
  }

  @NonNull
  public static FragmentCommunityJalranexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityJalranexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityJalranexBinding>inflateInternal(inflater, R.layout.fragment_community_jalranex, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityJalranexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityJalranexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<FragmentCommunityJalranexBinding>inflateInternal(inflater, R.layout.fragment_community_jalranex, null, false, component);
  }

  /**
   * The view must be the root of a fragment_community_jalranex layout.
   */
  public static FragmentCommunityJalranexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityJalranexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike the inflate overloads this creates no views; it binds to the existing tree under the
    // given view and casts the result.
    return (FragmentCommunityJalranexBinding)bind(component, view, R.layout.fragment_community_jalranex);
  }
}
