/*
 * Holds the view binding for a fare detail screen whose layout consists only of a RecyclerView.
 * The static bind method wraps an existing view with no tree search, and getRoot returns that same
 * list.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFareCarouselDetailBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView fareDetailFragmentRecyclerView;

  /**
   * Both arguments are the same RecyclerView when created through bind.
   */
  public FragmentFareCarouselDetailBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fareDetailFragmentRecyclerView) {
    this.rootView = rootView;
    this.fareDetailFragmentRecyclerView = fareDetailFragmentRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the list, which is also the layout's root.
    return rootView;
  }

  /**
   * The layout holds only the list, so the root view is passed as both fields.
   */
  @NonNull
  public static FragmentFareCarouselDetailBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the view passed in is not a RecyclerView.
    RecyclerView fareDetailFragmentRecyclerView = (RecyclerView) rootView;
    return new FragmentFareCarouselDetailBinding(fareDetailFragmentRecyclerView, fareDetailFragmentRecyclerView);
  }
}
