/*
 * Holds typed references to the views of the watch_list_row layout so callers do not look each one
 * up by ID. Both inflate overloads inflate the layout and pass its root to bind. Bind finds each
 * required child in a fixed order and builds the binding only if all five are present. If any is
 * absent, it throws a NullPointerException naming that view's resource, so renaming or removing an
 * ID in the layout fails as soon as a row is bound.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

/**
 * Immutable after construction; every field is set once by the private constructor, which only
 * bind calls.
 */
public final class WatchListRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button watchRowButton;

  @NonNull
  public final TextView watchRowDestinationAirport;

  @NonNull
  public final TextView watchRowOriginAirport;

  @NonNull
  public final TextView watchRowTimestamp;

  @NonNull
  public final AppCompatTextView watchRowTripStatus;

  private WatchListRowBinding(@NonNull FrameLayout rootView, @NonNull Button watchRowButton,
      @NonNull TextView watchRowDestinationAirport, @NonNull TextView watchRowOriginAirport,
      @NonNull TextView watchRowTimestamp, @NonNull AppCompatTextView watchRowTripStatus) {
    this.rootView = rootView;
    this.watchRowButton = watchRowButton;
    this.watchRowDestinationAirport = watchRowDestinationAirport;
    this.watchRowOriginAirport = watchRowOriginAirport;
    this.watchRowTimestamp = watchRowTimestamp;
    this.watchRowTripStatus = watchRowTripStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then adds the
    // view by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.watch_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchListRowBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the first missing
    // view, which the exception message reports.
    int id;
    // The labelled block lets every failed lookup jump to the same error path, while success
    // returns from inside it.
    missingId: {
      id = R.id.watch_row_button;
      Button watchRowButton = ViewBindings.findChildViewById(rootView, id);
      if (watchRowButton == null) {
        break missingId;
      }

      id = R.id.watch_row_destination_airport;
      TextView watchRowDestinationAirport = ViewBindings.findChildViewById(rootView, id);
      if (watchRowDestinationAirport == null) {
        break missingId;
      }

      id = R.id.watch_row_origin_airport;
      TextView watchRowOriginAirport = ViewBindings.findChildViewById(rootView, id);
      if (watchRowOriginAirport == null) {
        break missingId;
      }

      id = R.id.watch_row_timestamp;
      TextView watchRowTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (watchRowTimestamp == null) {
        break missingId;
      }

      id = R.id.watch_row_trip_status;
      AppCompatTextView watchRowTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (watchRowTripStatus == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a FrameLayout; any other root type raises
      // ClassCastException here.
      return new WatchListRowBinding((FrameLayout) rootView, watchRowButton,
          watchRowDestinationAirport, watchRowOriginAirport, watchRowTimestamp, watchRowTripStatus);
    }
    // getResourceName turns the numeric ID into its "package:type/name" form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
