/*
 * Abstract data-binding base for the view_best_performances layout. It holds three view references
 * and five bindable variables: a type-performance model, three Performances.BestScore values named
 * urban, combined and extra, and a visibility flag. Each variable has a getter, and its setter is
 * abstract, left to the generated subclass. The static inflate and bind factories pass
 * DataBindingUtil's default component to deprecated overloads that work through ViewDataBinding
 * with R.layout.view_best_performances.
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
import com.jalranex.data.model.Performances;
import com.jalranex.data.viewmodel.TypePerformancesViewModel;

public abstract class ViewBestPerformancesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Protected so the subclass setters can store values. The getters below return what was last
   * stored, which is null before any setter runs.
   */
  @Bindable
  protected TypePerformancesViewModel.TypePerformanceModel mTypePerformance;

  @Bindable
  protected Performances.BestScore mUrban;

  @Bindable
  protected Performances.BestScore mCombined;

  @Bindable
  protected Performances.BestScore mExtra;

  /**
   * A primitive boolean, so getIsVisible returns false until setIsVisible is called.
   */
  @Bindable
  protected boolean mIsVisible;

  /**
   * Receives views that are already resolved from the inflated layout. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ViewBestPerformancesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * The subclass supplies the setter bodies. The matching getter only reads the stored field and
   * never recomputes it.
   */
  public abstract void setTypePerformance(
      @Nullable TypePerformancesViewModel.TypePerformanceModel typePerformance);

  @Nullable
  public TypePerformancesViewModel.TypePerformanceModel getTypePerformance() {
    return mTypePerformance;
  }

  public abstract void setUrban(@Nullable Performances.BestScore urban);

  @Nullable
  public Performances.BestScore getUrban() {
    return mUrban;
  }

  public abstract void setCombined(@Nullable Performances.BestScore combined);

  @Nullable
  public Performances.BestScore getCombined() {
    return mCombined;
  }

  public abstract void setExtra(@Nullable Performances.BestScore extra);

  @Nullable
  public Performances.BestScore getExtra() {
    return mExtra;
  }

  /**
   * Unlike the other setters, this one takes a primitive, so there is no null case to handle.
   */
  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  /**
   * Uses the default component, so binding adapters come from whatever DataBindingUtil currently
   * holds.
   */
  @NonNull
  public static ViewBestPerformancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the view is not added to it.
   */
  @Deprecated
  @NonNull
  public static ViewBestPerformancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBestPerformancesBinding>inflateInternal(inflater, R.layout.view_best_performances, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBestPerformancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the inflated view has no parent until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static ViewBestPerformancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBestPerformancesBinding>inflateInternal(inflater, R.layout.view_best_performances, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_best_performances instead of creating a new one.
   */
  public static ViewBestPerformancesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBestPerformancesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from R.layout.view_best_performances, the layout id passed
    // to bind.
    return (ViewBestPerformancesBinding)bind(component, view, R.layout.view_best_performances);
  }
}
