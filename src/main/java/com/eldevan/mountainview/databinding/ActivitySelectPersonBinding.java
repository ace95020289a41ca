/*
 * Binds the select-person layout, whose only exposed view is the root FrameLayout, offered both by
 * getRoot and as loadingFrame. Since bind looks up no children, it fails only on a null view or a
 * root that is not a FrameLayout.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.R;

public final class ActivitySelectPersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingFrame;

  private ActivitySelectPersonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingFrame) {
    this.rootView = rootView;
    this.loadingFrame = loadingFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; the manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPersonBinding bind(@NonNull View rootView) {
    // A null cast would pass and leave both non-null fields null, so null is rejected here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingFrame is the root itself, so both fields hold the same object.
    FrameLayout loadingFrame = (FrameLayout) rootView;

    return new ActivitySelectPersonBinding((FrameLayout) rootView, loadingFrame);
  }
}
