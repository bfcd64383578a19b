/*
 * Acts as a chart marker that draws nothing itself but drives a separate StatsMarkerViewFake
 * inside a container. refreshContent pushes the highlighted entry's Stat into that view. draw then
 * places it centered above the point on the next layout pass, sliding its label container sideways
 * to stay within the padding.
 */
package com.jalranex.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.jalranex.data.model.Stat;
import com.jalranex.util.UiUtils;

@SuppressWarnings("FieldCanBeLocal")
public class StatsMarkerView extends MarkerView {

  Chart mChart;

  StatsMarkerViewFake mMarkerView;
  FrameLayout mMarkerContainer;

  public StatsMarkerView(Context context, int layoutResource, Chart chart, StatsMarkerViewFake
      markerView, FrameLayout markerContainer) {
    super(context, layoutResource);

    mChart = chart;
    mMarkerView = markerView;
    mMarkerContainer = markerContainer;

    setClipChildren(false);
    ButterKnife.bind(this);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }

  @Override
  public void refreshContent(Entry e, Highlight highlight) {
    // Entry data must be a Stat or null; a null leaves the labels from the previous highlight in
    // place.
    Stat stat = (Stat) e.getData();
    if (stat != null) {
      mMarkerView.setData(stat);
    }
  }

  @Override
  public void draw(Canvas canvas, float posx, float posy) {
    final float x = posx;
    final float y = posy;

    // Each draw adds a listener that removes itself on the next layout, so the fake marker's size
    // is read after its new labels are laid out.
    mMarkerView.getLabelContainer().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
        .OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        mMarkerView.getLabelContainer().getViewTreeObserver().removeOnGlobalLayoutListener(this);

        float markerX = x - mMarkerView.getWidth() / 2;
        float markerY = y - mMarkerView.getHeight();

        // Example with padding 96 px, marker width 200 and container width 1000. At posx 50,
        // markerX is -50 and translation is 146. At markerX 750, the marker ends at 950, past 904,
        // so translation is 1000 - 950 - 96 = -46. Only the label container moves; the marker
        // keeps markerX.
        float translation = 0;
        float padding = UiUtils.getPixelsForDpi(getContext(), 32);

        // keep the label container inside the marker container horizontally
        if (markerX < 0) {
          translation = padding + Math.abs(markerX);
        } else if (markerX < padding) {
          translation = padding;

        } else if (markerX + mMarkerView.getWidth() > mMarkerContainer
            .getWidth() - padding) {
          translation = mMarkerContainer
              .getWidth() - (markerX + mMarkerView.getWidth()) - padding;
        }

        mMarkerView.setVisibility(VISIBLE);
        mMarkerView.getLabelContainer().setTranslationX(translation);

        mMarkerView.setX(markerX);
        mMarkerView.setY(markerY);
      }
    });
  }

  public int getXOffset() {
    // A negative half width and a negative height anchor this marker's bottom center at the
    // highlighted point; the integer division drops half a pixel on odd widths.
    return -(getWidth() / 2);
  }

  public int getYOffset() {
    return -getHeight();
  }
}
