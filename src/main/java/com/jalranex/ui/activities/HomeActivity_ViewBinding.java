/*
 * Connects a HomeActivity to its layout. The superclass binding runs first, so the base activity's
 * views are bound before these. The constructor then looks up five views into the activity's
 * fields and attaches debounced click listeners to four views, each calling one handler method.
 * The clicked views are kept in their own fields. unbind can be called once: it clears the fields
 * and listeners, then hands off to the superclass, and a second call throws.
 */
package com.jalranex.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalranex.R;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only so unbind can clear the activity's fields; it is set to null at the start of unbind,
   * which is how a repeated unbind is detected.
   */
  private HomeActivity target;

  /**
   * Each of these view fields keeps one clickable view so unbind can remove its listener later.
   */
  private View view7f09008b;

  private View view7f0900a6;

  private View view7f09008e;

  private View view7f090088;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has another type, so a layout change shows up at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'topContainer'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.home_activity, "field 'parentView'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_improve_myself, "method 'onImproveMyselfClicked'");
    view7f09008b = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImproveMyselfClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.grade_txt, "method 'goToLastTripDetails'");
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLastTripDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.impact_layout, "method 'goToImpact'");
    view7f09008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToImpact();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_onoff_trips, "method 'onClickButtonOnOffTrips'");
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonOnOffTrips();
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Checked before any clearing so a second unbind throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.headerLayout = null;
    target.topContainer = null;
    target.topLayout = null;
    target.parentView = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer call into it.
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f090088.setOnClickListener(null);
    view7f090088 = null;

    // Called last so the base binding clears its own fields after this one's.
    super.unbind();
  }
}
