/*
 * Wraps the view_range_slider_2d layout, whose root is a LinearLayout holding one
 * CachedKdeSliderFunctionGraphView, and exposes both views. Every inflate path inflates without
 * attaching, adds the root to the parent itself when asked, then calls bind. bind looks up the
 * graph by id and throws a NullPointerException naming the resource when it is absent.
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

public final class ViewRangeSlider2dBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CachedKdeSliderFunctionGraphView rangeSliderGraph;

  private ViewRangeSlider2dBinding(@NonNull LinearLayout rootView,
      @NonNull CachedKdeSliderFunctionGraphView rangeSliderGraph) {
    this.rootView = rootView;
    this.rangeSliderGraph = rangeSliderGraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRangeSlider2dBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRangeSlider2dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps bind working on the same root in both
    // cases. If attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_range_slider_2d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRangeSlider2dBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.range_slider_graph;
      CachedKdeSliderFunctionGraphView rangeSliderGraph = rootView.findViewById(id);
      if (rangeSliderGraph == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ViewRangeSlider2dBinding((LinearLayout) rootView, rangeSliderGraph);
    }
    // Converts the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
