/*
 * Exposes the views of a list_item_project card (the RelativeLayout, the round CircleImageView,
 * and the name and label TextViews) together with the Project bound to it. Callers create the
 * binding through inflate, or attach to an existing card through bind, which first asks
 * DataBindingUtil for a binding already set on the view before building a new one. Because the
 * view fields are public and final, callers can use them directly, for example to add click
 * listeners, without a rebind. The Project changes only through setProject, which the concrete
 * subclass implements.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;
import com.jalranex.data.model.Project;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract base for list_item_project: the project card's root, image, name and label, and the
 * bound Project. The root also serves as the card in other layouts that include this one.
 */
public abstract class ListItemProjectBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor; non-null for as long as the binding lives.
   */
  @NonNull
  public final RelativeLayout profileProject;

  @NonNull
  public final CircleImageView projectImage;

  @NonNull
  public final TextView projectLabel;

  @NonNull
  public final TextView projectName;

  /**
   * Last Project passed to setProject; getProject returns it even while the rebind that shows it
   * is pending.
   */
  @Bindable
  protected Project mProject;

  protected ListItemProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout profileProject, CircleImageView projectImage, TextView projectLabel,
      TextView projectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileProject = profileProject;
    this.projectImage = projectImage;
    this.projectLabel = projectLabel;
    this.projectName = projectName;
  }

  public abstract void setProject(@Nullable Project project);

  @Nullable
  public Project getProject() {
    return mProject;
  }

  @NonNull
  public static ListItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemProjectBinding>inflateInternal(inflater, R.layout.list_item_project, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemProjectBinding>inflateInternal(inflater, R.layout.list_item_project, null, false, component);
  }

  /**
   * The view must be the root of an inflated list_item_project, since the result is cast to this
   * type. A view bound before (a recycled row) gives back its binding.
   */
  public static ListItemProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // getBinding returns the binding already tied to this view, so a second bind reuses it, with
    // its pending state, instead of mapping the views again. Only a view with no binding goes on
    // to the cast bind below.
    ListItemProjectBinding bound = DataBindingUtil.getBinding(view);
    return bound != null ? bound : (ListItemProjectBinding)bind(component, view, R.layout.list_item_project);
  }
}
