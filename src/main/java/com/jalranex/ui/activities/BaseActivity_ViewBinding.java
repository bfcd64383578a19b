/*
 * Connects BaseActivity's burger button, when the layout has one, to openCloseMenu through a
 * debouncing click listener, and detaches it in unbind. A missing menu_burger view is not an error
 * here. unbind throws if called twice.
 */
package com.jalranex.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.jalranex.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View view2131296979;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    // A plain lookup instead of a required one, in line with the @Optional binding, so a null
    // result is expected.
    view = source.findViewById(R.id.menu_burger);
    if (view != null) {
      view2131296979 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.openCloseMenu();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (view2131296979 != null) {
      view2131296979.setOnClickListener(null);
      view2131296979 = null;
    }
  }
}
