/*
 * Holds references to four views of the view_impact_header layout and three bindable variables: a
 * StatViewModel, a visibility flag and a date string. The setters are abstract, so the subclass
 * stores each value and then schedules a rebind, while the getters here only return the stored
 * fields. The static inflate methods inflate R.layout.view_impact_header through
 * ViewDataBinding.inflateInternal. The bind methods attach a binding to a view already inflated
 * from that layout. Overloads without a component pass DataBindingUtil's default component.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;
import com.jalranex.data.viewmodel.StatViewModel;

public abstract class ViewImpactHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigCloudImg;

  @NonNull
  public final TextView co2Txt;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView sinceText;

  /**
   * Written by the subclass setters before a rebind is requested; the getters read these fields
   * back unchanged.
   */
  @Bindable
  protected StatViewModel mCo2;

  /**
   * Defaults to false. The first rebind applies it, so the root stays GONE until
   * setIsVisible(true) is called.
   */
  @Bindable
  protected boolean mIsVisible;

  @Bindable
  protected String mDate;

  /**
   * Receives views already located in the inflated hierarchy and only stores them;
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected ViewImpactHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigCloudImg, TextView co2Txt, LinearLayout dateLayout, TextView sinceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigCloudImg = bigCloudImg;
    this.co2Txt = co2Txt;
    this.dateLayout = dateLayout;
    this.sinceText = sinceText;
  }

  /**
   * Abstract so the implementation can mark its own dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setCo2(@Nullable StatViewModel co2);

  @Nullable
  public StatViewModel getCo2() {
    return mCo2;
  }

  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  /**
   * Follows LayoutInflater rules: when attachToRoot is true the inflated layout is added to root,
   * and root may be null.
   */
  @NonNull
  public static ViewImpactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImpactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewImpactHeaderBinding>inflateInternal(inflater, R.layout.view_impact_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImpactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImpactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewImpactHeaderBinding>inflateInternal(inflater, R.layout.view_impact_header, null, false, component);
  }

  public static ViewImpactHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImpactHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_impact_header.
    return (ViewImpactHeaderBinding)bind(component, view, R.layout.view_impact_header);
  }
}
