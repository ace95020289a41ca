/*
 * Binds fragment_generic_root_toolbar, whose root is a FrameLayout. genericFragmentContent is a
 * descendant FrameLayout found by id. loadingFrame is the root itself, so it and getRoot() return
 * the same object, while genericFragmentContent is a different view of the same type.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class FragmentGenericRootToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout genericFragmentContent;

  @NonNull
  public final FrameLayout loadingFrame;

  private FragmentGenericRootToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout genericFragmentContent, @NonNull FrameLayout loadingFrame) {
    this.rootView = rootView;
    this.genericFragmentContent = genericFragmentContent;
    this.loadingFrame = loadingFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericRootToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericRootToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the FrameLayout root that bind casts. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_generic_root_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericRootToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches only below the root, so this id has to belong to a descendant and not
      // to the root.
      id = R.id.genericFragmentContent;
      FrameLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      // The root stands in as loadingFrame without a search. A root that is not a FrameLayout
      // throws ClassCastException.
      FrameLayout loadingFrame = (FrameLayout) rootView;

      return new FragmentGenericRootToolbarBinding((FrameLayout) rootView, genericFragmentContent,
          loadingFrame);
    }
    // This is reached only when genericFragmentContent is missing, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
