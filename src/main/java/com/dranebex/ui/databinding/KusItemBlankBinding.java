/*
 * Wraps the single-view blank item layout R.layout.kus_item_blank. bind performs no child lookups:
 * the root view itself serves as endMargin, so both fields point to the same view.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranebex.ui.R;

public final class KusItemBlankBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View endMargin;

  private KusItemBlankBinding(@NonNull View rootView, @NonNull View endMargin) {
    this.rootView = rootView;
    this.endMargin = endMargin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static KusItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.kus_item_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemBlankBinding bind(@NonNull View rootView) {
    // A null argument fails at once with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens here, so this binding can never fail for a missing child.
    View endMargin = (View) rootView;

    return new KusItemBlankBinding(rootView, endMargin);
  }
}
