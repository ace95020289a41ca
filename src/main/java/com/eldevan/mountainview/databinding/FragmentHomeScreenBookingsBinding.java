/*
 * Gives typed access to the booking list of a layout with a LinearLayout root. inflate builds the
 * tree and bind finds the list by id. If the list is missing, bind throws an error that names its
 * resource, so any instance it returns holds a non-null list.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.R;

public final class FragmentHomeScreenBookingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookingListView;

  private FragmentHomeScreenBookingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookingListView) {
    this.rootView = rootView;
    this.bookingListView = bookingListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeScreenBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScreenBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand, so bind receives the layout root and not the
    // container.
    View root = inflater.inflate(R.layout.fragment_home_screen_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScreenBookingsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to R.id.booking_list_view.
    missingId: {
      id = R.id.booking_list_view;
      RecyclerView bookingListView = rootView.findViewById(id);
      if (bookingListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentHomeScreenBookingsBinding((LinearLayout) rootView, bookingListView);
    }
    // The message uses the full package:type/entry name of the list id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
