/*
 * A CardView that runs ButterKnife binding on itself once inflation from XML finishes. Binding
 * therefore happens only for instances inflated from a layout, not for ones built in code.
 */
package com.jalranex.ui.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

public class TripView extends CardView {

  public TripView(@NonNull Context context) {
    super(context);
  }

  public TripView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public TripView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setData() {

  }
}
