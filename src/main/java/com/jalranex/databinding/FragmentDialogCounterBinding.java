/*
 * Binds the counter dialog layout: a LinearLayout root holding a Button and an EditText, both
 * found by id in bind and kept as final fields.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalranex.R;

public final class FragmentDialogCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragmentDialogCounterButton;

  @NonNull
  public final EditText fragmentDialogCounterEt;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private FragmentDialogCounterBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragmentDialogCounterButton, @NonNull EditText fragmentDialogCounterEt) {
    this.rootView = rootView;
    this.fragmentDialogCounterButton = fragmentDialogCounterButton;
    this.fragmentDialogCounterEt = fragmentDialogCounterEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, optionally adds the root to parent, then binds. A null parent with
   * attachToParent true fails in addView.
   */
  @NonNull
  public static FragmentDialogCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The button is sought first, so if both views are missing the error names
   * fragment_dialog_counter_button. id always holds the id of the lookup that failed.
   */
  @NonNull
  public static FragmentDialogCounterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_dialog_counter_button;
      Button fragmentDialogCounterButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCounterButton == null) {
        break missingId;
      }

      id = R.id.fragment_dialog_counter_et;
      EditText fragmentDialogCounterEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDialogCounterEt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both lookups succeed, and a root of another
      // type throws ClassCastException here.
      return new FragmentDialogCounterBinding((LinearLayout) rootView, fragmentDialogCounterButton,
          fragmentDialogCounterEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
