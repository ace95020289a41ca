/*
 * Binds the empty-item layout of the gender spinner, whose root is a single TextView. bind needs
 * no id lookup. It casts the root and exposes it both as the root and as defaultItem, so the two
 * references point to the same view.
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

public final class GenderSpinnerEmptyItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView defaultItem;

  /**
   * defaultItem is the root itself, and bind passes the same TextView for both parameters.
   */
  private GenderSpinnerEmptyItemBinding(@NonNull TextView rootView, @NonNull TextView defaultItem) {
    this.rootView = rootView;
    this.defaultItem = defaultItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderSpinnerEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, so the caller must attach it, for example as an adapter's
    // row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderSpinnerEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the TextView rather than the parent. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.gender_spinner_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderSpinnerEmptyItemBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the given view is not a TextView, since no child search
    // takes place.
    TextView defaultItem = (TextView) rootView;

    return new GenderSpinnerEmptyItemBinding((TextView) rootView, defaultItem);
  }
}
