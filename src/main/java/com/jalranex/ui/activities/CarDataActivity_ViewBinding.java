/*
 * Binds CarDataActivity's layout root and its km and consumption fields, and routes the two send
 * buttons to their click methods through debouncing listeners. Every view is a required lookup, so
 * a missing id or a wrong type fails at bind time. unbind clears the fields and both listeners,
 * and it throws if called a second time.
 */
package com.jalranex.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drabelia.droidcandies.mz_ui.others.MZClearEditText;
import com.jalranex.R;

public class CarDataActivity_ViewBinding implements Unbinder {
  private CarDataActivity target;

  private View view2131296435;

  private View view2131296436;

  @UiThread
  public CarDataActivity_ViewBinding(CarDataActivity target) {
    // The window's decor view is the root, so lookups cover the whole content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDataActivity_ViewBinding(final CarDataActivity target, View source) {
    this.target = target;

    View view;
    target.parentView = Utils.findRequiredViewAsType(source, R.id.activity_car_data_layout, "field 'parentView'", RelativeLayout.class);
    target.mEditKmView = Utils.findRequiredViewAsType(source, R.id.edit_km, "field 'mEditKmView'", MZClearEditText.class);
    target.mEditConsoView = Utils.findRequiredViewAsType(source, R.id.edit_conso, "field 'mEditConsoView'", MZClearEditText.class);
    view = Utils.findRequiredView(source, R.id.button_send_km, "method 'onButtonSendKmClick'");
    // The button is kept in a field only so that unbind can remove its listener.
    view2131296436 = view;
    // The debouncing listener ignores further clicks until the main thread's next posted task, so
    // a quick double tap opens one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonSendKmClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_send_conso, "method 'onButtonSendConsoClick'");
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonSendConsoClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.mEditKmView = null;
    target.mEditConsoView = null;

    // Listeners are cleared before the references are dropped, so the buttons no longer call into
    // the activity after unbind.
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
  }
}
