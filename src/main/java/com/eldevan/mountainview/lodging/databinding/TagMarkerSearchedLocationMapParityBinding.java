/*
 * Wraps the inflated tag_marker_searched_location_map_parity layout in a handle that exposes only
 * its root ConstraintLayout. Both inflate overloads funnel into bind, so a view inflated elsewhere
 * can be wrapped the same way.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.lodging.R;

public final class TagMarkerSearchedLocationMapParityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TagMarkerSearchedLocationMapParityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagMarkerSearchedLocationMapParityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagMarkerSearchedLocationMapParityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params; attaching happens just
    // below, and asking to attach with a null parent throws there.
    View root = inflater.inflate(R.layout.tag_marker_searched_location_map_parity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagMarkerSearchedLocationMapParityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws if the layout's root is not a ConstraintLayout.
    return new TagMarkerSearchedLocationMapParityBinding((ConstraintLayout) rootView);
  }
}
