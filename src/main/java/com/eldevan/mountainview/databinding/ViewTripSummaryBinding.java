/*
 * Binds the view_trip_summary layout: a LinearLayout root holding one required AppCompatTextView,
 * majorScheduleChangeBadge. inflate creates the tree and hands its root to bind. bind finds the
 * badge by id and throws if it is absent. Otherwise it builds the binding with the root stored
 * twice: once as the private rootView and once as the public viewTripSummaryContainer.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ViewTripSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView majorScheduleChangeBadge;

  /**
   * Refers to the same object as rootView, not to a separate child, so changing its visibility or
   * children changes getRoot() too.
   */
  @NonNull
  public final LinearLayout viewTripSummaryContainer;

  private ViewTripSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView majorScheduleChangeBadge,
      @NonNull LinearLayout viewTripSummaryContainer) {
    this.rootView = rootView;
    this.majorScheduleChangeBadge = majorScheduleChangeBadge;
    this.viewTripSummaryContainer = viewTripSummaryContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_trip_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripSummaryBinding bind(@NonNull View rootView) {
    // A missing child view leaves its id in "id" and breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.majorScheduleChangeBadge;
      AppCompatTextView majorScheduleChangeBadge = ViewBindings.findChildViewById(rootView, id);
      if (majorScheduleChangeBadge == null) {
        break missingId;
      }

      // No lookup is made for the container because it is the root itself and cannot be missing;
      // only the badge can reach the exception below.
      LinearLayout viewTripSummaryContainer = (LinearLayout) rootView;

      return new ViewTripSummaryBinding((LinearLayout) rootView, majorScheduleChangeBadge,
          viewTripSummaryContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
