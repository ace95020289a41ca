/*
 * Binds the kus_item_text layout, a FrameLayout root containing one text view, into a holder. bind
 * reuses the root as the endMargin field and looks up only textView, so rootView and endMargin
 * refer to the same FrameLayout.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout endMargin;

  @NonNull
  public final TextView textView;

  private KusItemTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout endMargin,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.endMargin = endMargin;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast directly because findChildViewById searches only below the root, so the
   * root's own ID could never match. The cast happens before the textView check, so a root that is
   * not a FrameLayout fails with a ClassCastException even when textView is present.
   */
  @NonNull
  public static KusItemTextBinding bind(@NonNull View rootView) {
    // The root view itself serves as the end margin.
    FrameLayout endMargin = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new KusItemTextBinding((FrameLayout) rootView, endMargin, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
