/*
 * Holds the view binding for a fare detail layout whose root is a RecyclerView. It keeps the root
 * and the list as separate final fields and returns the root from getRoot.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFareDetailBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView fareDetailFragmentRecyclerView;

  public FragmentFareDetailBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fareDetailFragmentRecyclerView) {
    this.rootView = rootView;
    this.fareDetailFragmentRecyclerView = fareDetailFragmentRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the field passed as rootView, not the list field, although a caller may pass the
    // same view for both.
    return rootView;
  }
}
