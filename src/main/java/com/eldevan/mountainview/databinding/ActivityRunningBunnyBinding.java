/*
 * Binds the running-bunny layout, whose only exposed view is the root FrameLayout, offered both by
 * getRoot and as loadingFrame. Since there are no child lookups, bind can fail only on a null view
 * or a root that is not a FrameLayout.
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

public final class ActivityRunningBunnyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingFrame;

  private ActivityRunningBunnyBinding(@NonNull FrameLayout rootView,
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
  public static ActivityRunningBunnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunningBunnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_running_bunny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunningBunnyBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both non-null fields, so the explicit check
    // rejects it here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingFrame and rootView are the same object.
    FrameLayout loadingFrame = (FrameLayout) rootView;

    return new ActivityRunningBunnyBinding((FrameLayout) rootView, loadingFrame);
  }
}
