/*
 * Connects the image, value and unit fields of a profile stats view to its child views by id, and
 * clears them. The one-argument constructor searches the view itself. unbind nulls all three
 * fields and throws if called again.
 */
package com.jalranex.ui.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class ProfileStatsView_ViewBinding implements Unbinder {
  private ProfileStatsView target;

  public ProfileStatsView_ViewBinding(ProfileStatsView target) {
    // The stats view is both the holder of the fields and the tree searched.
    this(target, target);
  }

  public ProfileStatsView_ViewBinding(ProfileStatsView target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.profile_stats_image, "field 'mImageView'", ImageView.class);
    target.mValueView = Utils.findRequiredViewAsType(source, R.id.profile_stats_value, "field 'mValueView'", TextView.class);
    target.mUnitView = Utils.findRequiredViewAsType(source, R.id.profile_stats_unit, "field 'mUnitView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileStatsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a second unbind fails on the check above.
    this.target = null;

    target.mImageView = null;
    target.mValueView = null;
    target.mUnitView = null;
  }
}
