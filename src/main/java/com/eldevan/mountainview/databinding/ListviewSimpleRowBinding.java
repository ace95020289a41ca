/*
 * Wraps listview_simple_row, a LinearLayout root with one TextView, listText, and returns it as a
 * typed field after inflate or bind. bind throws a NullPointerException naming listText if that
 * child is missing.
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

public final class ListviewSimpleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listText;

  private ListviewSimpleRowBinding(@NonNull LinearLayout rootView, @NonNull TextView listText) {
    this.rootView = rootView;
    this.listText = listText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewSimpleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewSimpleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand afterwards keeps the inflated view as the layout root that bind expects,
    // while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.listview_simple_row, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewSimpleRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.listText;
      TextView listText = ViewBindings.findChildViewById(rootView, id);
      if (listText == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout for this cast to succeed.
      return new ListviewSimpleRowBinding((LinearLayout) rootView, listText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
