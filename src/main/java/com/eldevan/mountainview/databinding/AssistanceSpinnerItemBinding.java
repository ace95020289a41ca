/*
 * Binds a layout whose root is itself its single TextView, so bind needs no child lookup. It casts
 * the root and stores it both as the root and as defaultItem. The inflate overloads inflate the
 * layout detached, optionally add it to a parent, and then call bind.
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

public final class AssistanceSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView defaultItem;

  private AssistanceSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView defaultItem) {
    this.rootView = rootView;
    this.defaultItem = defaultItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistanceSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistanceSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflate time. When attachToParent is true the view is added afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.assistance_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistanceSpinnerItemBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of a missing-ID error, since there is no child to
    // find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    TextView defaultItem = (TextView) rootView;

    // rootView and defaultItem end up as the same object.
    return new AssistanceSpinnerItemBinding((TextView) rootView, defaultItem);
  }
}
