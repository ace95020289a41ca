/*
 * Binds the select-filters screen layout, a RelativeLayout root exposed both by getRoot and as
 * funnelBaseLayout, plus four required children: the apply button, its frame, a BigCheckboxView
 * filter and a price text. Both inflate overloads end in bind, which looks up the children in a
 * fixed order and either builds the binding or throws with the first missing ID.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.views.routereport.BigCheckboxView;

public final class ActivitySelectFiltersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyFiltersButton;

  @NonNull
  public final FrameLayout filtersButtonFrame;

  /**
   * Same object as the private rootView; it is taken from the root, not found by ID.
   */
  @NonNull
  public final RelativeLayout funnelBaseLayout;

  @NonNull
  public final BigCheckboxView noBasicFaresFilter;

  @NonNull
  public final TextView noFilterPriceText;

  private ActivitySelectFiltersBinding(@NonNull RelativeLayout rootView,
      @NonNull Button applyFiltersButton, @NonNull FrameLayout filtersButtonFrame,
      @NonNull RelativeLayout funnelBaseLayout, @NonNull BigCheckboxView noBasicFaresFilter,
      @NonNull TextView noFilterPriceText) {
    this.rootView = rootView;
    this.applyFiltersButton = applyFiltersButton;
    this.filtersButtonFrame = filtersButtonFrame;
    this.funnelBaseLayout = funnelBaseLayout;
    this.noBasicFaresFilter = noBasicFaresFilter;
    this.noFilterPriceText = noFilterPriceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFiltersBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Lookup order is applyFiltersButton, filtersButtonFrame, noBasicFaresFilter,
    // noFilterPriceText. Example: if the first three are found and noFilterPriceText is not, id
    // holds R.id.noFilterPriceText and the message names it.
    missingId: {
      id = R.id.applyFiltersButton;
      Button applyFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFiltersButton == null) {
        break missingId;
      }

      id = R.id.filtersButtonFrame;
      FrameLayout filtersButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (filtersButtonFrame == null) {
        break missingId;
      }

      // id is not updated here because nothing in this step can break out of the block; the next
      // assignment comes before the next lookup, so the missing-ID message stays correct.
      RelativeLayout funnelBaseLayout = (RelativeLayout) rootView;

      id = R.id.noBasicFaresFilter;
      BigCheckboxView noBasicFaresFilter = ViewBindings.findChildViewById(rootView, id);
      if (noBasicFaresFilter == null) {
        break missingId;
      }

      id = R.id.noFilterPriceText;
      TextView noFilterPriceText = ViewBindings.findChildViewById(rootView, id);
      if (noFilterPriceText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; funnelBaseLayout and the root argument
      // refer to the same view.
      return new ActivitySelectFiltersBinding((RelativeLayout) rootView, applyFiltersButton,
          filtersButtonFrame, funnelBaseLayout, noBasicFaresFilter, noFilterPriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
