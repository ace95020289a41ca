/*
 * Gives typed access to the search view pager and the tab row of a layout with a ConstraintLayout
 * root. inflate builds the tree and passes its root to bind. bind finds the two children in order
 * and stops at the first missing one, throwing an error that names its resource.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.eldevan.mountainview.R;

public final class FragmentCombinedScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager searchViewPager;

  @NonNull
  public final TabLayout tabs;

  private FragmentCombinedScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager searchViewPager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.searchViewPager = searchViewPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCombinedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout attributes get no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCombinedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflate keeps bind working on the inflated root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.fragment_combined_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCombinedScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The pager is looked up before the tabs, so if both are missing, the error names
    // search_view_pager.
    missingId: {
      id = R.id.search_view_pager;
      ViewPager searchViewPager = rootView.findViewById(id);
      if (searchViewPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      // A view under this id that is not a TabLayout leads to ClassCastException rather than the
      // missing-view error.
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentCombinedScreenBinding((ConstraintLayout) rootView, searchViewPager, tabs);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
