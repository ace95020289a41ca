/*
 * Wraps the spinner_default_item layout, whose root is itself the TextView exposed as defaultItem.
 * Either inflate overload produces the root and hands it to bind. bind only checks for null and
 * casts; no child search is made, so a missing-id error cannot occur.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.R;

public final class SpinnerDefaultItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView defaultItem;

  private SpinnerDefaultItemBinding(@NonNull TextView rootView, @NonNull TextView defaultItem) {
    this.rootView = rootView;
    this.defaultItem = defaultItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDefaultItemBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the casts, since casting null succeeds, and produce a
    // binding with null fields despite the NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView defaultItem = (TextView) rootView;

    return new SpinnerDefaultItemBinding((TextView) rootView, defaultItem);
  }
}
