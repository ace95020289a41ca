/*
 * Binds the view_trip_detail_header layout, a LinearLayout root with a TextView named
 * cancelledBadge, a RelativeLayout header and two more text views, to typed fields. Each inflate
 * overload ends in bind, which resolves the four children in a fixed order. It builds the binding
 * only if every one is present, so callers can use the fields without null checks.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ViewTripDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelledBadge;

  @NonNull
  public final RelativeLayout confirmSliceHeader;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView sliceTitle;

  private ViewTripDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelledBadge, @NonNull RelativeLayout confirmSliceHeader,
      @NonNull TextView durationLabel, @NonNull TextView sliceTitle) {
    this.rootView = rootView;
    this.cancelledBadge = cancelledBadge;
    this.confirmSliceHeader = confirmSliceHeader;
    this.durationLabel = durationLabel;
    this.sliceTitle = sliceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the caller to add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given but attachToParent is false, parent only shapes layout parameters and the
    // returned root stays detached.
    View root = inflater.inflate(R.layout.view_trip_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripDetailHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancelledBadge;
      TextView cancelledBadge = ViewBindings.findChildViewById(rootView, id);
      if (cancelledBadge == null) {
        break missingId;
      }

      id = R.id.confirmSliceHeader;
      RelativeLayout confirmSliceHeader = ViewBindings.findChildViewById(rootView, id);
      if (confirmSliceHeader == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.sliceTitle;
      TextView sliceTitle = ViewBindings.findChildViewById(rootView, id);
      if (sliceTitle == null) {
        break missingId;
      }

      return new ViewTripDetailHeaderBinding((LinearLayout) rootView, cancelledBadge,
          confirmSliceHeader, durationLabel, sliceTitle);
    }
    // For example, with cancelledBadge and confirmSliceHeader found and durationLabel absent, id
    // equals R.id.durationLabel, so the message names it and sliceTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
