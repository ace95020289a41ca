/*
 * Holds typed references to the slider layout's root, its three text labels and its thumb image,
 * so callers can reach them without repeated lookups. Callers either inflate the layout, which
 * then hands the new view to bind, or call bind on a view that is already inflated. bind looks up
 * each child by id and throws with the resource name of the first id it cannot find. The root also
 * serves as sliderWidget, so that field and rootView point at the same ConstraintLayout.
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

public final class ViewSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sliderEndLabel;

  @NonNull
  public final TextView sliderMidLabel;

  @NonNull
  public final TextView sliderStartLabel;

  @NonNull
  public final ImageView sliderThumb;

  /**
   * Same object as rootView, because bind passes the root in for both arguments.
   */
  @NonNull
  public final ConstraintLayout sliderWidget;

  private ViewSliderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sliderEndLabel,
      @NonNull TextView sliderMidLabel, @NonNull TextView sliderStartLabel,
      @NonNull ImageView sliderThumb, @NonNull ConstraintLayout sliderWidget) {
    this.rootView = rootView;
    this.sliderEndLabel = sliderEndLabel;
    this.sliderMidLabel = sliderMidLabel;
    this.sliderStartLabel = sliderStartLabel;
    this.sliderThumb = sliderThumb;
    this.sliderWidget = sliderWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the parent only supplies layout parameters, and
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSliderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      id = R.id.slider_thumb;
      ImageView sliderThumb = rootView.findViewById(id);
      if (sliderThumb == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails here with
      // ClassCastException instead of going through the missing-id path.
      ConstraintLayout sliderWidget = (ConstraintLayout) rootView;

      return new ViewSliderBinding((ConstraintLayout) rootView, sliderEndLabel, sliderMidLabel,
          sliderStartLabel, sliderThumb, sliderWidget);
    }
    // This is reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
