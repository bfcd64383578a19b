/*
 * A LinearLayout that runs ButterKnife binding on itself once inflation from XML finishes.
 */
package com.jalranex.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

public class TripStatView extends LinearLayout {

  public TripStatView(Context context) {
    super(context);
  }

  public TripStatView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TripStatView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Uses the four-argument LinearLayout constructor, which exists only from Lollipop onward, so
   * this overload must not be called on older devices.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public TripStatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setData() {
  }
}
