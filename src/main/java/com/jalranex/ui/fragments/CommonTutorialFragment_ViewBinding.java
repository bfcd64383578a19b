/*
 * Binds the image, title and subtitle views of a CommonTutorialFragment from a source view, and
 * nulls them on unbind.
 */
package com.jalranex.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class CommonTutorialFragment_ViewBinding implements Unbinder {
  private CommonTutorialFragment target;

  @UiThread
  public CommonTutorialFragment_ViewBinding(CommonTutorialFragment target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTxt'", TextView.class);
    target.subtitleTxt = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTutorialFragment target = this.target;
    // Unbinding twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.titleTxt = null;
    target.subtitleTxt = null;
  }
}
