/*
 * View binding for the cover_homes_cross_sell layout, whose root is a single ComposeView exposed
 * both as the root and as homesCrossSell. inflate creates the view unattached, adds it to the
 * parent if asked, and then delegates to bind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.lodging.R;

public final class CoverHomesCrossSellBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView homesCrossSell;

  private CoverHomesCrossSellBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView homesCrossSell) {
    this.rootView = rootView;
    this.homesCrossSell = homesCrossSell;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverHomesCrossSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverHomesCrossSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cover_homes_cross_sell, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverHomesCrossSellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and homesCrossSell are the same ComposeView object; a root that is not a
    // ComposeView throws ClassCastException.
    ComposeView homesCrossSell = (ComposeView) rootView;

    return new CoverHomesCrossSellBinding((ComposeView) rootView, homesCrossSell);
  }
}
