/*
 * Holds three text labels inside a label container and fills them from a Stat; StatsMarkerView
 * positions this view and shifts the container. Fields are bound when inflation from XML finishes,
 * so setData and getLabelContainer give usable views only after that.
 */
package com.jalranex.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalranex.R;
import com.jalranex.data.model.Stat;

@SuppressWarnings("FieldCanBeLocal")
public class StatsMarkerViewFake extends RelativeLayout {

  @BindView(R.id.stats_marker_label_co2)
  TextView mCo2View;

  @BindView(R.id.stats_marker_label_distance)
  TextView mDistanceView;

  @BindView(R.id.stats_marker_label_consumption)
  TextView mConsumptionView;

  @BindView(R.id.stats_marker_label_container)
  ViewGroup mLabelContainer;

  public StatsMarkerViewFake(Context context) {
    super(context);
  }

  public StatsMarkerViewFake(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StatsMarkerViewFake(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public StatsMarkerViewFake(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  /**
   * stat must not be null. Each value is joined to its unit by string concatenation, so it appears
   * in its String.valueOf form.
   */
  public void setData(Stat stat) {
    mCo2View.setText(stat.offset + "kg CO2");
    mDistanceView.setText(stat.distance + " km");
    mConsumptionView.setText(stat.avgConsumption + " l/100km");
  }

  /**
   * Null before inflation finishes or after the binding is cleared.
   */
  public ViewGroup getLabelContainer() {
    return mLabelContainer;
  }
}
