/*
 * Binds the offline banner layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. inflate and bind work as in the sibling bindings, except that bind makes no
 * ID lookups and cannot fail for a missing child.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranebex.ui.R;

public final class KusViewOfflineBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private KusViewOfflineBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusViewOfflineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusViewOfflineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.kus_view_offline_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusViewOfflineBannerBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no child lookup that would fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new KusViewOfflineBannerBinding((LinearLayout) rootView);
  }
}
