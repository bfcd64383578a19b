/*
 * Abstract binding for the fragment_community_company layout: it exposes three TextViews, a
 * BarChart and the included bubbles binding as final fields, and keeps three StatViewModel
 * variables written only by abstract setters. The inflate overloads all end in inflateInternal
 * with this layout id, and the bind overloads end in ViewDataBinding.bind. The forms without a
 * component pass DataBindingUtil.getDefaultComponent().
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

import com.github.mikephil.charting.charts.BarChart;
import com.jalranex.R;
import com.jalranex.data.viewmodel.StatViewModel;

public abstract class FragmentCommunityCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityCompanyAvg;

  /**
   * A binding of the included bubbles layout rather than a plain view; the subclass forwards the
   * three bubble models into it.
   */
  @NonNull
  public final ViewCommunityBubblesBinding communityCompanyBubbles;

  @NonNull
  public final TextView communityCompanyDate;

  @NonNull
  public final BarChart communityCompanyGraph;

  @NonNull
  public final TextView communityCompanyUnit;

  /**
   * Stays null until setFirstBubble runs, and getFirstBubble returns whatever was last stored,
   * null included.
   */
  @Bindable
  protected StatViewModel mFirstBubble;

  @Bindable
  protected StatViewModel mSecondBubble;

  @Bindable
  protected StatViewModel mThirdBubble;

  /**
   * The parameter order is avg, bubbles, date, graph, unit, and the subclass must pass its mapped
   * views in this same order.
   */
  protected FragmentCommunityCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView communityCompanyAvg, ViewCommunityBubblesBinding communityCompanyBubbles,
      TextView communityCompanyDate, BarChart communityCompanyGraph, TextView communityCompanyUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityCompanyAvg = communityCompanyAvg;
    this.communityCompanyBubbles = communityCompanyBubbles;
    this.communityCompanyDate = communityCompanyDate;
    this.communityCompanyGraph = communityCompanyGraph;
    this.communityCompanyUnit = communityCompanyUnit;
  }

  /**
   * Abstract so the subclass can set its own dirty bit and request a rebind along with storing the
   * value.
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
  public static FragmentCommunityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentCommunityCompanyBinding>inflateInternal(inflater, R.layout.fragment_community_company, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityCompanyBinding>inflateInternal(inflater, R.layout.fragment_community_company, null, false, component);
  }

  public static FragmentCommunityCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_community_company.
    return (FragmentCommunityCompanyBinding)bind(component, view, R.layout.fragment_community_company);
  }
}
