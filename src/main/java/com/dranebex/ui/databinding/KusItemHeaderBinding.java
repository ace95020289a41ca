/*
 * Binds the header item layout, a FrameLayout root with one TextView child found by ID, whether
 * the caller inflates the layout or already holds the view.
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

import com.dranebex.ui.R;

import androidx.viewbinding.ViewBindings;
import rx.exceptions.Exceptions;

public final class KusItemHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root FrameLayout itself, because bind assigns it from rootView, so this field
   * and getRoot return the same view.
   */
  @NonNull
  public final FrameLayout endMargin;

  @NonNull
  public final TextView textView;

  private KusItemHeaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout endMargin,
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
  public static KusItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.kus_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      FrameLayout endMargin = (FrameLayout) rootView;

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new KusItemHeaderBinding((FrameLayout) rootView, endMargin, textView);
    }
    // Only the textView lookup can send control here, so id is always R.id.textView at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
