/*
 * Connects the value and unit text fields of a project stats view to its child views by id, and
 * clears them. The one-argument constructor searches the view itself. unbind nulls both fields and
 * throws on a second call.
 */
package com.jalranex.ui.component;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;

public class ProjectStatsView_ViewBinding implements Unbinder {
  private ProjectStatsView target;

  public ProjectStatsView_ViewBinding(ProjectStatsView target) {
    this(target, target);
  }

  public ProjectStatsView_ViewBinding(ProjectStatsView target, View source) {
    this.target = target;

    target.mValueView = Utils.findRequiredViewAsType(source, R.id.project_stats_value, "field 'mValueView'", TextView.class);
    target.mUnitView = Utils.findRequiredViewAsType(source, R.id.project_stats_unit, "field 'mUnitView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectStatsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeat unbind throw rather than clear the fields again.
    this.target = null;

    target.mValueView = null;
    target.mUnitView = null;
  }
}
