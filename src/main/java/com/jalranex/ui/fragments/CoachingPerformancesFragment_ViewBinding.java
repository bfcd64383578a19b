/*
 * Binds the score and advice text views of a CoachingPerformancesFragment from its root view, and
 * nulls them on unbind, which may run only once.
 */
package com.jalranex.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class CoachingPerformancesFragment_ViewBinding implements Unbinder {
  private CoachingPerformancesFragment target;

  @UiThread
  public CoachingPerformancesFragment_ViewBinding(CoachingPerformancesFragment target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or holds a view that is not a TextView.
    target.mScoreView = Utils.findRequiredViewAsType(source, R.id.coaching_performances_score, "field 'mScoreView'", TextView.class);
    target.mAdviceTextView = Utils.findRequiredViewAsType(source, R.id.coaching_performances_advice_tv, "field 'mAdviceTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachingPerformancesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call fail at the check above.
    this.target = null;

    target.mScoreView = null;
    target.mAdviceTextView = null;
  }
}
