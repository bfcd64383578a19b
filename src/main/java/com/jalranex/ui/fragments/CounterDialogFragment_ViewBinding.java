/*
 * Wires CounterDialogFragment to its layout: it finds the edit text and attaches a click listener
 * on the button that calls buttonClick. unbind clears the field and removes the listener so the
 * button no longer refers to the fragment.
 */
package com.jalranex.ui.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalranex.R;

public class CounterDialogFragment_ViewBinding implements Unbinder {
  private CounterDialogFragment target;

  /**
   * Kept so unbind can detach the listener from the same button.
   */
  private View buttonView;

  public CounterDialogFragment_ViewBinding(final CounterDialogFragment target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_counter_et, "field 'editText'", EditText.class);
    buttonView = Utils.findRequiredView(source, R.id.fragment_dialog_counter_button, "method 'buttonClick'");
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap
    // triggers buttonClick once.
    buttonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CounterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // button.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
