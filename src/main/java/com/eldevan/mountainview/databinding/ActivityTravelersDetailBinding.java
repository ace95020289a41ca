/*
 * Holds typed references to the traveler detail screen's passenger view and toolbar, created by
 * inflating the layout and passing its root to bind. bind requires both children and throws a
 * NullPointerException naming the first ID it cannot find. The root must be a LinearLayout for the
 * final cast to succeed.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.booking.tripdetail.views.PassengersDetailView;

public final class ActivityTravelersDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PassengersDetailView passengersDetailView;

  @NonNull
  public final View toolbar;

  private ActivityTravelersDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PassengersDetailView passengersDetailView, @NonNull View toolbar) {
    this.rootView = rootView;
    this.passengersDetailView = passengersDetailView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own view. Adding to parent,
    // when requested, happens afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_travelers_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelersDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the toolbar, so if both are absent the error names
      // passengers_detail_view.
      id = R.id.passengers_detail_view;
      PassengersDetailView passengersDetailView = ViewBindings.findChildViewById(rootView, id);
      if (passengersDetailView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTravelersDetailBinding((LinearLayout) rootView, passengersDetailView,
          toolbar);
    }
    // Reached only through a break, when id still holds the ID of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
