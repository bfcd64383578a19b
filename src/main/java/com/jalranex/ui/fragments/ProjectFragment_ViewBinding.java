/*
 * Binds ProjectFragment's nine view fields to views in the inflated layout by id, and clears them
 * on unbind. Each lookup is required, so a missing id or a wrong view type fails as soon as the
 * binding is created.
 */
package com.jalranex.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalranex.R;
import com.jalranex.ui.component.ProjectStatsView;

public class ProjectFragment_ViewBinding implements Unbinder {
  private ProjectFragment target;

  /**
   * All nine fields are assigned before the constructor returns, so the fragment can use them
   * right after bind.
   */
  public ProjectFragment_ViewBinding(ProjectFragment target, View source) {
    this.target = target;

    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.project_banner, "field 'mBannerView'", ImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'mNameView'", TextView.class);
    target.mLabelView = Utils.findRequiredViewAsType(source, R.id.project_label, "field 'mLabelView'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.project_map, "field 'mMapView'", ImageView.class);
    target.mStats1View = Utils.findRequiredViewAsType(source, R.id.project_stats1, "field 'mStats1View'", ProjectStatsView.class);
    target.mStats2View = Utils.findRequiredViewAsType(source, R.id.project_stats2, "field 'mStats2View'", ProjectStatsView.class);
    target.mStatsLogoView = Utils.findRequiredViewAsType(source, R.id.profile_stats_logo, "field 'mStatsLogoView'", ImageView.class);
    target.mAboutView = Utils.findRequiredViewAsType(source, R.id.project_about, "field 'mAboutView'", TextView.class);
    target.mBenefitsView = Utils.findRequiredViewAsType(source, R.id.project_benefits, "field 'mBenefitsView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
    target.mNameView = null;
    target.mLabelView = null;
    target.mMapView = null;
    target.mStats1View = null;
    target.mStats2View = null;
    target.mStatsLogoView = null;
    target.mAboutView = null;
    target.mBenefitsView = null;
  }
}
