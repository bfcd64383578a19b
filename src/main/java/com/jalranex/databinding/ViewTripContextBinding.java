/*
 * Data-binding holder for the trip-context layout. It exposes that layout's views as final fields
 * and keeps the bound TripViewModel in mTripDetail. Its static factories inflate or bind
 * R.layout.view_trip_context. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants that take one. A concrete
 * subclass builds the instance, supplies the views and implements setTripDetail, which is the only
 * path here that fills mTripDetail.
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
import com.jalranex.data.viewmodel.TripViewModel;

public abstract class ViewTripContextBinding extends ViewDataBinding {
  @NonNull
  public final TextView accelerationTxt;

  @NonNull
  public final ImageView cursor1;

  @NonNull
  public final ImageView cursor2;

  @NonNull
  public final ImageView cursor3;

  @NonNull
  public final TextView difficutyTxt;

  @NonNull
  public final ImageView energeticImg;

  @NonNull
  public final ImageView energeticInfoImg;

  @NonNull
  public final TextView energeticTxt;

  @NonNull
  public final ImageView infoLevelImg;

  @NonNull
  public final ImageView infoStarImg;

  @NonNull
  public final LinearLayout levelBar;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  /**
   * Written only by the subclass's setTripDetail. It is null until that runs, and getTripDetail
   * returns it as it stands.
   */
  @Bindable
  protected TripViewModel mTripDetail;

  /**
   * The views arrive in the same order as the fields above and are stored as given.
   * _localFieldCount is forwarded so the base class can size its observed-field tracking.
   */
  protected ViewTripContextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accelerationTxt, ImageView cursor1, ImageView cursor2, ImageView cursor3,
      TextView difficutyTxt, ImageView energeticImg, ImageView energeticInfoImg,
      TextView energeticTxt, ImageView infoLevelImg, ImageView infoStarImg, LinearLayout levelBar,
      ImageView star1, ImageView star2, ImageView star3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accelerationTxt = accelerationTxt;
    this.cursor1 = cursor1;
    this.cursor2 = cursor2;
    this.cursor3 = cursor3;
    this.difficutyTxt = difficutyTxt;
    this.energeticImg = energeticImg;
    this.energeticInfoImg = energeticInfoImg;
    this.energeticTxt = energeticTxt;
    this.infoLevelImg = infoLevelImg;
    this.infoStarImg = infoStarImg;
    this.levelBar = levelBar;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setTripDetail(@Nullable TripViewModel tripDetail);

  @Nullable
  public TripViewModel getTripDetail() {
    return mTripDetail;
  }

  @NonNull
  public static ViewTripContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTripContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attached only if attachToRoot) and returns
    // the binding created for it.
    return ViewDataBinding.<ViewTripContextBinding>inflateInternal(inflater, R.layout.view_trip_context, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTripContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTripContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ViewTripContextBinding>inflateInternal(inflater, R.layout.view_trip_context, null, false, component);
  }

  public static ViewTripContextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTripContextBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties an already inflated view to this layout's binding; the cast holds only if the view came
    // from R.layout.view_trip_context.
    return (ViewTripContextBinding)bind(component, view, R.layout.view_trip_context);
  }
}
