/*
 * View binding for the chip_item layout, whose root view is itself a Material Chip. Both inflating
 * and binding end in a wrapper that only hands back that root.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.lodging.R;

public final class ChipItemBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.chip.Chip rootView;

  private ChipItemBinding(@NonNull com.google.android.material.chip.Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public com.google.android.material.chip.Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be added explicitly below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a Chip.
    return new ChipItemBinding((com.google.android.material.chip.Chip) rootView);
  }
}
