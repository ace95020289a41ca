/*
 * Binds the linking screen layout, whose root FrameLayout is exposed both by getRoot and as
 * loadingFrame, along with two required children, base_layout and container. Both inflate
 * overloads end in bind, which checks the two children in order and throws an exception naming the
 * first one that is absent.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ActivityLinkingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout loadingFrame;

  private ActivityLinkingBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout baseLayout,
      @NonNull FrameLayout container, @NonNull FrameLayout loadingFrame) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.container = container;
    this.loadingFrame = loadingFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_linking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Only base_layout and container are looked up by ID; loadingFrame comes from the root and
    // cannot be missing.
    missingId: {
      id = R.id.base_layout;
      RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // loadingFrame is the root view itself, so it and rootView are the same object and no ID
      // check is made for it; the cast fails if the root is not a FrameLayout.
      FrameLayout loadingFrame = (FrameLayout) rootView;

      return new ActivityLinkingBinding((FrameLayout) rootView, baseLayout, container,
          loadingFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
