package com.eldevan.debug.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns the FrameLayout given to the constructor.
 */
public final class FragmentHopperDebugModeTakeoverBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentHopperDebugModeTakeoverBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
