/*
 * Wraps listitem_dashed_text, a LinearLayout root holding a DashedLine and a TextView. inflate
 * creates the tree and passes it to bind, which looks for the dash first and then the text, so
 * when both are absent the error names last_dash.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.views.DashedLine;

public final class ListitemDashedTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashedLine lastDash;

  @NonNull
  public final TextView text;

  private ListitemDashedTextBinding(@NonNull LinearLayout rootView, @NonNull DashedLine lastDash,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.lastDash = lastDash;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDashedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDashedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as the layout root, which bind needs,
    // while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.listitem_dashed_text, parent, false);
    if (attachToParent) {
      // A null parent combined with a true attachToParent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDashedTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.last_dash;
      DashedLine lastDash = ViewBindings.findChildViewById(rootView, id);
      if (lastDash == null) {
        break missingId;
      }

      // Reached only when the dash was found; id switches here so that a missing text child is
      // reported by its own name.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ListitemDashedTextBinding((LinearLayout) rootView, lastDash, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
