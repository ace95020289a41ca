/*
 * Wraps a layout whose root is a LinearLayout and holds a typed reference to its one required
 * child, a CachedKdeSliderFunctionGraphView; callers inflate or bind, then read getRoot and
 * sliderGraph.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.views.kdehistogram.CachedKdeSliderFunctionGraphView;

public final class ViewSlider2dBucketedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by bind after its lookup succeeded, and the constructor is private, so any instance
   * has this non-null.
   */
  @NonNull
  public final CachedKdeSliderFunctionGraphView sliderGraph;

  private ViewSlider2dBucketedBinding(@NonNull LinearLayout rootView,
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
  public static ViewSlider2dBucketedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlider2dBucketedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view; adding is done by hand next, so a caller passing true must also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.view_slider_2d_bucketed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlider2dBucketedBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.slider_graph;
      CachedKdeSliderFunctionGraphView sliderGraph = ViewBindings.findChildViewById(rootView, id);
      if (sliderGraph == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout fails here with ClassCastException.
      return new ViewSlider2dBucketedBinding((LinearLayout) rootView, sliderGraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
