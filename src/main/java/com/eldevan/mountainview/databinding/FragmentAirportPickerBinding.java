/*
 * Gives typed access to the result list and the shadow view of the airport picker layout, which
 * has a ConstraintLayout root. inflate builds the tree and bind finds both children in order. bind
 * stops at the first missing child and throws an error naming its resource.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.R;

public final class FragmentAirportPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView airportResultList;

  @NonNull
  public final View shadowCastingView;

  private FragmentAirportPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView airportResultList, @NonNull View shadowCastingView) {
    this.rootView = rootView;
    this.airportResultList = airportResultList;
    this.shadowCastingView = shadowCastingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after inflate, so bind always gets the layout root rather than the
    // parent container.
    View root = inflater.inflate(R.layout.fragment_airport_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The list is looked up first, so if both views are missing, the error names
    // airport_result_list.
    missingId: {
      id = R.id.airport_result_list;
      ListView airportResultList = rootView.findViewById(id);
      if (airportResultList == null) {
        break missingId;
      }

      // This is typed as a plain View, so any widget under this id is accepted.
      id = R.id.shadowCastingView;
      View shadowCastingView = rootView.findViewById(id);
      if (shadowCastingView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAirportPickerBinding((ConstraintLayout) rootView, airportResultList, shadowCastingView);
    }
    // The message uses the full package:type/entry name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
