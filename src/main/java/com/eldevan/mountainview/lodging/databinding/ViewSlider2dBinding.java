/*
 * Wraps the view_slider_2d layout, a LinearLayout root holding one
 * CachedKdeSliderFunctionGraphView found by the slider_graph id. inflate always inflates detached,
 * adds the root to the parent when asked, then calls bind. bind throws a NullPointerException
 * naming the id if the graph view is absent.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.views.kdehistogram.CachedKdeSliderFunctionGraphView;

public final class ViewSlider2dBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CachedKdeSliderFunctionGraphView sliderGraph;

  private ViewSlider2dBinding(@NonNull LinearLayout rootView,
      @NonNull CachedKdeSliderFunctionGraphView sliderGraph) {
    this.rootView = rootView;
    this.sliderGraph = sliderGraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlider2dBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent without attaching yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlider2dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_slider_2d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlider2dBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips construction and leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.slider_graph;
      CachedKdeSliderFunctionGraphView sliderGraph = rootView.findViewById(id);
      if (sliderGraph == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ViewSlider2dBinding((LinearLayout) rootView, sliderGraph);
    }
    // getResourceName turns the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
