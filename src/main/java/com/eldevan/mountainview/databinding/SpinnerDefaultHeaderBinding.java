/*
 * Binds the spinner_default_header layout, which is a single TextView; defaultItem and getRoot
 * return that same view. bind does no id lookup, so it fails only on a null root or a root that is
 * not a TextView.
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

public final class SpinnerDefaultHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView defaultItem;

  private SpinnerDefaultHeaderBinding(@NonNull TextView rootView, @NonNull TextView defaultItem) {
    this.rootView = rootView;
    this.defaultItem = defaultItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root has no children to bind, so when parent is given it only supplies layout params
    // unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.spinner_default_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDefaultHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // defaultItem is the root cast, not a child found by id, so no id needs to exist in the layout
    // for binding to succeed.
    TextView defaultItem = (TextView) rootView;

    return new SpinnerDefaultHeaderBinding((TextView) rootView, defaultItem);
  }
}
