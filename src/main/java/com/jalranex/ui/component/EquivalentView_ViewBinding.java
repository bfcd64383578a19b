/*
 * Connects the three view fields of an equivalent view to its child views by id, and clears them
 * again. The one-argument constructor searches the view itself. unbind nulls the fields and throws
 * on a second call.
 */
package com.jalranex.ui.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class EquivalentView_ViewBinding implements Unbinder {
  private EquivalentView target;

  public EquivalentView_ViewBinding(EquivalentView target) {
    // The view is both the holder of the fields and the tree searched for ids.
    this(target, target);
  }

  public EquivalentView_ViewBinding(EquivalentView target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.equivalent_image, "field 'mImageView'", ImageView.class);
    target.mValueView = Utils.findRequiredViewAsType(source, R.id.equivalent_value, "field 'mValueView'", TextView.class);
    target.mUnitView = Utils.findRequiredViewAsType(source, R.id.equivalent_unit, "field 'mUnitView'", TextView.class);
  }

  @Override
  public void unbind() {
    EquivalentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any repeat unbind fails on the check above.
    this.target = null;

    target.mImageView = null;
    target.mValueView = null;
    target.mUnitView = null;
  }
}
