/*
 * Binds a layout whose root is a LinearLayout holding a FlexboxLayout, a ConstraintLayout, a
 * Guideline, a plain View, an ImageView and three TextViews, exposing each as a typed field.
 * inflate always goes through bind, which resolves all eight children by ID in a fixed order and
 * stops at the first one absent, so any instance has every field set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.eldevan.mountainview.lodging.R;

public final class ViewSliderBucketedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout markersText;

  @NonNull
  public final Guideline minSliderThumbGuideline;

  @NonNull
  public final View sliderBackground;

  @NonNull
  public final TextView sliderEndLabel;

  @NonNull
  public final TextView sliderMidLabel;

  @NonNull
  public final TextView sliderStartLabel;

  @NonNull
  public final ImageView sliderThumb;

  @NonNull
  public final ConstraintLayout sliderWidget;

  private ViewSliderBucketedBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout markersText, @NonNull Guideline minSliderThumbGuideline,
      @NonNull View sliderBackground, @NonNull TextView sliderEndLabel,
      @NonNull TextView sliderMidLabel, @NonNull TextView sliderStartLabel,
      @NonNull ImageView sliderThumb, @NonNull ConstraintLayout sliderWidget) {
    this.rootView = rootView;
    this.markersText = markersText;
    this.minSliderThumbGuideline = minSliderThumbGuideline;
    this.sliderBackground = sliderBackground;
    this.sliderEndLabel = sliderEndLabel;
    this.sliderMidLabel = sliderMidLabel;
    this.sliderStartLabel = sliderStartLabel;
    this.sliderThumb = sliderThumb;
    this.sliderWidget = sliderWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSliderBucketedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSliderBucketedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached separately below, so with
    // attachToParent false the returned root has no parent yet.
    View root = inflater.inflate(R.layout.view_slider_bucketed, parent, false);
    if (attachToParent) {
      // A caller passing true must pass a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSliderBucketedBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // Worked case: if slider_mid_label is absent, the first four lookups succeed, id is left at
    // R.id.slider_mid_label, the break skips the return, and the exception names that ID; the
    // three later children are never looked up.
    missingId: {
      id = R.id.markersText;
      FlexboxLayout markersText = ViewBindings.findChildViewById(rootView, id);
      if (markersText == null) {
        break missingId;
      }

      id = R.id.min_slider_thumb_guideline;
      Guideline minSliderThumbGuideline = ViewBindings.findChildViewById(rootView, id);
      if (minSliderThumbGuideline == null) {
        break missingId;
      }

      id = R.id.slider_background;
      View sliderBackground = ViewBindings.findChildViewById(rootView, id);
      if (sliderBackground == null) {
        break missingId;
      }

      id = R.id.slider_end_label;
      TextView sliderEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (sliderEndLabel == null) {
        break missingId;
      }

      id = R.id.slider_mid_label;
      TextView sliderMidLabel = ViewBindings.findChildViewById(rootView, id);
      if (sliderMidLabel == null) {
        break missingId;
      }

      id = R.id.slider_start_label;
      TextView sliderStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (sliderStartLabel == null) {
        break missingId;
      }

      id = R.id.slider_thumb;
      ImageView sliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (sliderThumb == null) {
        break missingId;
      }

      id = R.id.slider_widget;
      ConstraintLayout sliderWidget = ViewBindings.findChildViewById(rootView, id);
      if (sliderWidget == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ViewSliderBucketedBinding((LinearLayout) rootView, markersText,
          minSliderThumbGuideline, sliderBackground, sliderEndLabel, sliderMidLabel,
          sliderStartLabel, sliderThumb, sliderWidget);
    }
    // The String can share the label's name because Java keeps labels apart from variable names;
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
