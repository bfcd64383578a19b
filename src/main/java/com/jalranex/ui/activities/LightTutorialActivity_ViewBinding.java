/*
 * Hooks the tutorial's next control to the activity's onClickNext through a debouncing listener
 * and removes that listener on unbind. The single-argument constructor searches the window's decor
 * view, so the layout must already be set.
 */
package com.jalranex.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalranex.R;

public class LightTutorialActivity_ViewBinding implements Unbinder {
  private LightTutorialActivity target;

  private View view2131297368;

  public LightTutorialActivity_ViewBinding(LightTutorialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LightTutorialActivity_ViewBinding(final LightTutorialActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tutorial_next, "method 'onClickNext'");
    view2131297368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw, so the listener is detached only
    // once.
    target = null;

    view2131297368.setOnClickListener(null);
    view2131297368 = null;
  }
}
