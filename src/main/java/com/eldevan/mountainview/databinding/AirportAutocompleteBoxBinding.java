/*
 * Gives typed access to the airport name text in the autocomplete box layout. inflate builds the
 * view tree with a FrameLayout root, and bind looks up the single required child, failing with its
 * resource name if it is absent.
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

public final class AirportAutocompleteBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView airportName;

  private AirportAutocompleteBoxBinding(@NonNull FrameLayout rootView,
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
  public static AirportAutocompleteBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirportAutocompleteBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflate keeps the root returned to bind the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.airport_autocomplete_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirportAutocompleteBoxBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the break leaves id set to R.id.airport_name for the error message.
    missingId: {
      id = R.id.airport_name;
      TextView airportName = rootView.findViewById(id);
      if (airportName == null) {
        break missingId;
      }

      // The cast fails if the given root is not a FrameLayout.
      return new AirportAutocompleteBoxBinding((FrameLayout) rootView, airportName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
