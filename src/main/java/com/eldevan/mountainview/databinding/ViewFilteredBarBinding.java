/*
 * Binds the filtered-bar layout, whose root is the app's FilteredBarView, exposing its info text
 * and clear button. Inflating without attaching, then optionally adding to the parent, feeds into
 * bind, which requires both children and throws naming the first missing one.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.views.routereport.FilteredBarView;

public final class ViewFilteredBarBinding implements ViewBinding {
  @NonNull
  private final FilteredBarView rootView;

  @NonNull
  public final TextView filterClearButton;

  @NonNull
  public final TextView filterInfo;

  private ViewFilteredBarBinding(@NonNull FilteredBarView rootView,
      @NonNull TextView filterClearButton, @NonNull TextView filterInfo) {
    this.rootView = rootView;
    this.filterClearButton = filterClearButton;
    this.filterInfo = filterInfo;
  }

  @Override
  @NonNull
  public FilteredBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilteredBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is left unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilteredBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_filtered_bar, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws after inflation has already
    // succeeded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilteredBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // filterClearButton is checked before filterInfo, so if both are absent the error names
      // filterClearButton.
      id = R.id.filterClearButton;
      TextView filterClearButton = ViewBindings.findChildViewById(rootView, id);
      if (filterClearButton == null) {
        break missingId;
      }

      id = R.id.filterInfo;
      TextView filterInfo = ViewBindings.findChildViewById(rootView, id);
      if (filterInfo == null) {
        break missingId;
      }

      // The cast to FilteredBarView happens only here, after both children are found, so a root of
      // the wrong type is reported by ClassCastException rather than by the missing-view error.
      return new ViewFilteredBarBinding((FilteredBarView) rootView, filterClearButton, filterInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
