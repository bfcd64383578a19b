/*
 * View binding for the marker_candle_stick layout, a LinearLayout holding an image and a value
 * text. inflate always inflates detached, adds the view to the parent only when asked, then hands
 * the root to bind. bind looks up both children by id and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalranex.R;

public final class MarkerCandleStickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView valueMarkerCandle;

  private MarkerCandleStickBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView valueMarkerCandle) {
    this.rootView = rootView;
    this.image = image;
    this.valueMarkerCandle = valueMarkerCandle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerCandleStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerCandleStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent still supplies layout
    // parameters, and the explicit addView does the attaching. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.marker_candle_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerCandleStickBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the most recent lookup, so breaking out of the labeled block leaves it
    // naming the first missing view.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.value_marker_candle;
      TextView valueMarkerCandle = ViewBindings.findChildViewById(rootView, id);
      if (valueMarkerCandle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new MarkerCandleStickBinding((LinearLayout) rootView, image, valueMarkerCandle);
    }
    // Turns the numeric id into its resource name, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
