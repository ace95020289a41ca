/*
 * Binds the tag_marker_standard_selected_map_parity layout to a typed holder of its root
 * ConstraintLayout and its TextView with id text. Callers either inflate through this class or
 * pass an existing view to bind; both paths meet in bind, which resolves the TextView and rejects
 * a layout that lacks it.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.lodging.R;

public final class TagMarkerStandardSelectedMapParityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved in bind from R.id.text; the binding keeps this reference rather than searching the
   * tree again.
   */
  @NonNull
  public final TextView text;

  private TagMarkerStandardSelectedMapParityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagMarkerStandardSelectedMapParityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagMarkerStandardSelectedMapParityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_marker_standard_selected_map_parity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagMarkerStandardSelectedMapParityBinding bind(@NonNull View rootView) {
    TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text);
      // Reports the missing view by its resource name rather than the raw integer id.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TagMarkerStandardSelectedMapParityBinding((ConstraintLayout) rootView, text);
  }
}
