/*
 * Gives typed access to the filters-summary layout, whose root is the app's FiltersSummaryView: a
 * title, a more-filters frame and two IconButton trip-type toggles alongside a LinearLayout.
 * Creation always goes through bind, either directly on an existing tree or via inflate, which
 * builds the tree detached and attaches it only when asked. bind resolves five children in a fixed
 * order and aborts at the first null, so a returned binding never holds a null field.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.views.routereport.FiltersSummaryView;
import com.eldevan.mountainview.views.routereport.IconButton;

public final class ViewFiltersSummaryBinding implements ViewBinding {
  @NonNull
  private final FiltersSummaryView rootView;

  @NonNull
  public final TextView filtersSummaryViewTitle;

  @NonNull
  public final FrameLayout moreFiltersButton;

  @NonNull
  public final IconButton oneWayFilter;

  @NonNull
  public final IconButton roundTripFilter;

  /**
   * Held separately from the two IconButtons; bind does not check that they are its children, only
   * that all three exist under the root.
   */
  @NonNull
  public final LinearLayout tripTypeFilters;

  private ViewFiltersSummaryBinding(@NonNull FiltersSummaryView rootView,
      @NonNull TextView filtersSummaryViewTitle, @NonNull FrameLayout moreFiltersButton,
      @NonNull IconButton oneWayFilter, @NonNull IconButton roundTripFilter,
      @NonNull LinearLayout tripTypeFilters) {
    this.rootView = rootView;
    this.filtersSummaryViewTitle = filtersSummaryViewTitle;
    this.moreFiltersButton = moreFiltersButton;
    this.oneWayFilter = oneWayFilter;
    this.roundTripFilter = roundTripFilter;
    this.tripTypeFilters = tripTypeFilters;
  }

  @Override
  @NonNull
  public FiltersSummaryView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFiltersSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFiltersSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the add below is governed solely by attachToParent; with true
    // and a null parent, addView throws.
    View root = inflater.inflate(R.layout.view_filters_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFiltersSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The order of lookups decides the reported id: if moreFiltersButton and tripTypeFilters are
      // both missing, the message names moreFiltersButton.
      id = R.id.filtersSummaryViewTitle;
      TextView filtersSummaryViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (filtersSummaryViewTitle == null) {
        break missingId;
      }

      id = R.id.moreFiltersButton;
      FrameLayout moreFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (moreFiltersButton == null) {
        break missingId;
      }

      id = R.id.oneWayFilter;
      IconButton oneWayFilter = ViewBindings.findChildViewById(rootView, id);
      if (oneWayFilter == null) {
        break missingId;
      }

      id = R.id.roundTripFilter;
      IconButton roundTripFilter = ViewBindings.findChildViewById(rootView, id);
      if (roundTripFilter == null) {
        break missingId;
      }

      id = R.id.tripTypeFilters;
      LinearLayout tripTypeFilters = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeFilters == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a
      // FiltersSummaryView surfaces as ClassCastException.
      return new ViewFiltersSummaryBinding((FiltersSummaryView) rootView, filtersSummaryViewTitle,
          moreFiltersButton, oneWayFilter, roundTripFilter, tripTypeFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
