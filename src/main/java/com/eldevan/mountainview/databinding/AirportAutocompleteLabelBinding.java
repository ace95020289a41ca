/*
 * Gives typed access to the airport name text in the autocomplete label layout. inflate builds the
 * tree under a FrameLayout root and passes it to bind. bind finds the one required child by id and
 * throws, naming the resource, if it is missing.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.R;

public final class AirportAutocompleteLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView airportName;

  private AirportAutocompleteLabelBinding(@NonNull FrameLayout rootView,
      @NonNull TextView airportName) {
    this.rootView = rootView;
    this.airportName = airportName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirportAutocompleteLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirportAutocompleteLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand so that bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.airport_autocomplete_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirportAutocompleteLabelBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id still set to R.id.airport_name.
    missingId: {
      id = R.id.airport_name;
      TextView airportName = rootView.findViewById(id);
      if (airportName == null) {
        break missingId;
      }

      // This cast to FrameLayout throws if the root has another type.
      return new AirportAutocompleteLabelBinding((FrameLayout) rootView, airportName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
