/*
 * View binding for fragment_driver_host: it wraps a CoordinatorLayout root and the FrameLayout
 * that serves as a container for child fragments. inflate builds the view tree and hands it to
 * bind, which looks up the container and throws if it is absent.
 */
package com.eldevan.ground.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.ground.rental.R;

public final class FragmentDriverHostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout childFragmentContainer;

  private FragmentDriverHostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout childFragmentContainer) {
    this.rootView = rootView;
    this.childFragmentContainer = childFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true the root is added by hand, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_driver_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverHostBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path; a successful
    // lookup returns from inside the block.
    missingId: {
      id = R.id.child_fragment_container;
      FrameLayout childFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContainer == null) {
        break missingId;
      }

      return new FragmentDriverHostBinding((CoordinatorLayout) rootView, childFragmentContainer);
    }
    // The exception message carries the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
