/*
 * Wraps the view_range_slider layout, a ConstraintLayout holding min and max thumb images and
 * start, mid and end labels. inflate always inflates detached, adds the root to the parent when
 * asked, then calls bind. bind looks up each child by id and builds the binding only if all five
 * are present.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.lodging.R;

public final class ViewRangeSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView maxSliderThumb;

  @NonNull
  public final ImageView minSliderThumb;

  /**
   * This is the same object as rootView: bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rangeSliderWidget;

  @NonNull
  public final TextView sliderEndLabel;

  @NonNull
  public final TextView sliderMidLabel;

  @NonNull
  public final TextView sliderStartLabel;

  private ViewRangeSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView maxSliderThumb, @NonNull ImageView minSliderThumb,
      @NonNull ConstraintLayout rangeSliderWidget, @NonNull TextView sliderEndLabel,
      @NonNull TextView sliderMidLabel, @NonNull TextView sliderStartLabel) {
    this.rootView = rootView;
    this.maxSliderThumb = maxSliderThumb;
    this.minSliderThumb = minSliderThumb;
    this.rangeSliderWidget = rangeSliderWidget;
    this.sliderEndLabel = sliderEndLabel;
    this.sliderMidLabel = sliderMidLabel;
    this.sliderStartLabel = sliderStartLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRangeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRangeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_range_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRangeSliderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order max thumb, min thumb, end, mid, start label. The first one missing
    // ends the search, so only that id is reported even when several are absent.
    missingId: {
      id = R.id.max_slider_thumb;
      ImageView maxSliderThumb = rootView.findViewById(id);
      if (maxSliderThumb == null) {
        break missingId;
      }

      id = R.id.min_slider_thumb;
      ImageView minSliderThumb = rootView.findViewById(id);
      if (minSliderThumb == null) {
        break missingId;
      }

      // This cast cannot fail on a missing id; a root that is not a ConstraintLayout throws
      // ClassCastException instead.
      ConstraintLayout rangeSliderWidget = (ConstraintLayout) rootView;

      id = R.id.slider_end_label;
      TextView sliderEndLabel = rootView.findViewById(id);
      if (sliderEndLabel == null) {
        break missingId;
      }

      id = R.id.slider_mid_label;
      TextView sliderMidLabel = rootView.findViewById(id);
      if (sliderMidLabel == null) {
        break missingId;
      }

      id = R.id.slider_start_label;
      TextView sliderStartLabel = rootView.findViewById(id);
      if (sliderStartLabel == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rangeSliderWidget.
      return new ViewRangeSliderBinding((ConstraintLayout) rootView, maxSliderThumb, minSliderThumb,
          rangeSliderWidget, sliderEndLabel, sliderMidLabel, sliderStartLabel);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
