/*
 * Binds fragment_generic_root, a CoordinatorLayout root whose only searched child is the
 * genericFragmentContent FrameLayout. loadingFrame is not a separate view. bind assigns the root
 * to it, so getRoot() and loadingFrame return the same CoordinatorLayout.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class FragmentGenericRootBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout genericFragmentContent;

  /**
   * This refers to the same object as rootView. Changes made through it, such as visibility, act
   * on the whole layout.
   */
  @NonNull
  public final CoordinatorLayout loadingFrame;

  private FragmentGenericRootBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout genericFragmentContent, @NonNull CoordinatorLayout loadingFrame) {
    this.rootView = rootView;
    this.genericFragmentContent = genericFragmentContent;
    this.loadingFrame = loadingFrame;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false makes the inflater return the CoordinatorLayout itself, which bind needs for
    // its two casts.
    View root = inflater.inflate(R.layout.fragment_generic_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.genericFragmentContent;
      FrameLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      // The root's own id is not searched for, because the child lookup covers only its
      // descendants. The cast fails with ClassCastException if the layout root is another type.
      CoordinatorLayout loadingFrame = (CoordinatorLayout) rootView;

      return new FragmentGenericRootBinding((CoordinatorLayout) rootView, genericFragmentContent,
          loadingFrame);
    }
    // Only a missing genericFragmentContent can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
