/*
 * Binds the gender spinner item layout, a lone TextView that is also the root. bind skips any id
 * lookup, casts the root once, and hands the same view to both rootView and defaultItem.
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

public final class GenderSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView defaultItem;

  /**
   * Both fields receive the same TextView, so reading either gives the same view.
   */
  private GenderSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView defaultItem) {
    this.rootView = rootView;
    this.defaultItem = defaultItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and comes with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the TextView root. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.gender_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderSpinnerItemBinding bind(@NonNull View rootView) {
    // A null argument is rejected with a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast, not an id check, enforces the layout shape, and it throws ClassCastException for
    // any non-TextView root.
    TextView defaultItem = (TextView) rootView;

    return new GenderSpinnerItemBinding((TextView) rootView, defaultItem);
  }
}
