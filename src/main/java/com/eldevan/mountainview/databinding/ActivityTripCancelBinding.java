/*
 * Gives the trip cancellation screen typed access to seven children: header, important-info
 * section, preview frame, scroll container, trip summary, swipe button and toolbar. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, then go through bind. bind
 * finds each child by ID in a fixed order and stops at the first absent one with a
 * NullPointerException carrying that resource's name. All fields are final and set once in the
 * private constructor, so a binding always reflects the view tree it was built from.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.routefunnel.sliceselection.TripSummaryView;
import com.eldevan.mountainview.views.SwipeButton;
import com.eldevan.mountainview.views.selfserve.CancelHeaderView;
import com.eldevan.mountainview.views.selfserve.ImportantInfoView;

public final class ActivityTripCancelBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout. bind casts the passed view to this type, so the layout's
   * root element has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CancelHeaderView cancelHeader;

  @NonNull
  public final ImportantInfoView cancelImportantInfo;

  @NonNull
  public final FrameLayout cancelRunningBunnyPreview;

  @NonNull
  public final ScrollView cancelScroll;

  @NonNull
  public final TripSummaryView cancelTripSummary;

  @NonNull
  public final SwipeButton swipeToCancelButton;

  /**
   * Plain View, unlike the custom-typed fields above, so bind enforces no particular toolbar
   * class.
   */
  @NonNull
  public final View toolbar;

  private ActivityTripCancelBinding(@NonNull FrameLayout rootView,
      @NonNull CancelHeaderView cancelHeader, @NonNull ImportantInfoView cancelImportantInfo,
      @NonNull FrameLayout cancelRunningBunnyPreview, @NonNull ScrollView cancelScroll,
      @NonNull TripSummaryView cancelTripSummary, @NonNull SwipeButton swipeToCancelButton,
      @NonNull View toolbar) {
    this.rootView = rootView;
    this.cancelHeader = cancelHeader;
    this.cancelImportantInfo = cancelImportantInfo;
    this.cancelRunningBunnyPreview = cancelRunningBunnyPreview;
    this.cancelScroll = cancelScroll;
    this.cancelTripSummary = cancelTripSummary;
    this.swipeToCancelButton = swipeToCancelButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the view bind receives is the inflated root. The optional addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trip_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripCancelBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump to the shared error path, with id still holding the
    // ID that failed.
    missingId: {
      id = R.id.cancel_header;
      CancelHeaderView cancelHeader = ViewBindings.findChildViewById(rootView, id);
      if (cancelHeader == null) {
        break missingId;
      }

      id = R.id.cancel_important_info;
      ImportantInfoView cancelImportantInfo = ViewBindings.findChildViewById(rootView, id);
      if (cancelImportantInfo == null) {
        break missingId;
      }

      id = R.id.cancel_running_bunny_preview;
      FrameLayout cancelRunningBunnyPreview = ViewBindings.findChildViewById(rootView, id);
      if (cancelRunningBunnyPreview == null) {
        break missingId;
      }

      id = R.id.cancel_scroll;
      ScrollView cancelScroll = ViewBindings.findChildViewById(rootView, id);
      if (cancelScroll == null) {
        break missingId;
      }

      id = R.id.cancel_trip_summary;
      TripSummaryView cancelTripSummary = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripSummary == null) {
        break missingId;
      }

      id = R.id.swipe_to_cancel_button;
      // findChildViewById infers its return type from this assignment. A view of another class
      // under this ID would fail with a ClassCastException here rather than the missing-view
      // error.
      SwipeButton swipeToCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (swipeToCancelButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast to FrameLayout throws if the
      // layout root is of another type.
      return new ActivityTripCancelBinding((FrameLayout) rootView, cancelHeader,
          cancelImportantInfo, cancelRunningBunnyPreview, cancelScroll, cancelTripSummary,
          swipeToCancelButton, toolbar);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
