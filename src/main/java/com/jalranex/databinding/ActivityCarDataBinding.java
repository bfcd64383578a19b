/*
 * Binds the car data screen, whose root is a ConstraintLayout, to sixteen typed child views. Both
 * inflate overloads inflate activity_car_data unattached, optionally add it to the parent, and
 * then pass it to bind. bind looks up each child by id in a fixed order. The first lookup that
 * returns null aborts with a NullPointerException naming that id, and the binding is built only
 * when all sixteen are found.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalranex.R;

public final class ActivityCarDataBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is typed as ConstraintLayout because bind casts the passed
   * view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name keeps the capital letter from its id, R.id.Distance_layout.
   */
  @NonNull
  public final LinearLayout DistanceLayout;

  @NonNull
  public final RelativeLayout activityCarDataLayout;

  @NonNull
  public final ImageView backImg;

  /**
   * Separate send buttons for the conso and km fields; this class only holds them and sets no
   * listeners.
   */
  @NonNull
  public final Button buttonSendConso;

  @NonNull
  public final Button buttonSendKm;

  @NonNull
  public final TextView consoLabel;

  @NonNull
  public final LinearLayout consoLayout;

  @NonNull
  public final TextView distanceLabel;

  /**
   * MaterialEditText comes from the com.rengwuxian.materialedittext library, not from the platform
   * widgets.
   */
  @NonNull
  public final MaterialEditText editConso;

  @NonNull
  public final MaterialEditText editKm;

  @NonNull
  public final LinearLayout gradeLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout layoutConsoData;

  @NonNull
  public final LinearLayout layoutDistanceData;

  @NonNull
  public final RelativeLayout menuBarLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCarDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout DistanceLayout, @NonNull RelativeLayout activityCarDataLayout,
      @NonNull ImageView backImg, @NonNull Button buttonSendConso, @NonNull Button buttonSendKm,
      @NonNull TextView consoLabel, @NonNull LinearLayout consoLayout,
      @NonNull TextView distanceLabel, @NonNull MaterialEditText editConso,
      @NonNull MaterialEditText editKm, @NonNull LinearLayout gradeLayout,
      @NonNull RelativeLayout headerLayout, @NonNull LinearLayout layoutConsoData,
      @NonNull LinearLayout layoutDistanceData, @NonNull RelativeLayout menuBarLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.DistanceLayout = DistanceLayout;
    this.activityCarDataLayout = activityCarDataLayout;
    this.backImg = backImg;
    this.buttonSendConso = buttonSendConso;
    this.buttonSendKm = buttonSendKm;
    this.consoLabel = consoLabel;
    this.consoLayout = consoLayout;
    this.distanceLabel = distanceLabel;
    this.editConso = editConso;
    this.editKm = editKm;
    this.gradeLayout = gradeLayout;
    this.headerLayout = headerLayout;
    this.layoutConsoData = layoutConsoData;
    this.layoutDistanceData = layoutDistanceData;
    this.menuBarLayout = menuBarLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand; when attachToParent is true, the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_car_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.Distance_layout;
      // Each lookup is independent of the others, so their order only decides which missing view
      // is reported when several are absent.
      LinearLayout DistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (DistanceLayout == null) {
        break missingId;
      }

      // A failure here leaves id at R.id.activity_car_data_layout, so that name appears in the
      // message even though Distance_layout was found.
      id = R.id.activity_car_data_layout;
      RelativeLayout activityCarDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCarDataLayout == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.button_send_conso;
      Button buttonSendConso = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendConso == null) {
        break missingId;
      }

      id = R.id.button_send_km;
      Button buttonSendKm = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendKm == null) {
        break missingId;
      }

      id = R.id.consoLabel;
      TextView consoLabel = ViewBindings.findChildViewById(rootView, id);
      if (consoLabel == null) {
        break missingId;
      }

      id = R.id.conso_layout;
      LinearLayout consoLayout = ViewBindings.findChildViewById(rootView, id);
      if (consoLayout == null) {
        break missingId;
      }

      id = R.id.distanceLabel;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.edit_conso;
      // Because the local is typed, a view with this id that is not a MaterialEditText fails with
      // a ClassCastException here instead of the missing-view error.
      MaterialEditText editConso = ViewBindings.findChildViewById(rootView, id);
      if (editConso == null) {
        break missingId;
      }

      id = R.id.edit_km;
      MaterialEditText editKm = ViewBindings.findChildViewById(rootView, id);
      if (editKm == null) {
        break missingId;
      }

      id = R.id.grade_layout;
      LinearLayout gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_conso_data;
      LinearLayout layoutConsoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsoData == null) {
        break missingId;
      }

      id = R.id.layout_distance_data;
      LinearLayout layoutDistanceData = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistanceData == null) {
        break missingId;
      }

      id = R.id.menu_bar_layout;
      RelativeLayout menuBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBarLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast to ConstraintLayout throws
      // ClassCastException if the passed root is of another type.
      return new ActivityCarDataBinding((ConstraintLayout) rootView, DistanceLayout,
          activityCarDataLayout, backImg, buttonSendConso, buttonSendKm, consoLabel, consoLayout,
          distanceLabel, editConso, editKm, gradeLayout, headerLayout, layoutConsoData,
          layoutDistanceData, menuBarLayout, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, e.g. "Missing required view with ID: com.jalranex:id/title"
    // when title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
