/*
 * Gives typed access to the sixteen child views of listitem_slice_segment_detail: twelve
 * TextViews, two ImageViews and two RelativeLayouts under a FrameLayout root. inflate builds the
 * tree and passes it to bind, which looks up each child in alphabetical id order. It stops at the
 * first child that is absent and throws a NullPointerException with that id's resource name. The
 * binding holds no other state; each field is set once in the private constructor and points into
 * the same tree that getRoot returns.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ListitemSliceSegmentDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView airlineIcon;

  /**
   * One of the two RelativeLayout children; bind looks it up only as a container and finds none of
   * its children.
   */
  @NonNull
  public final RelativeLayout airlineInformation;

  @NonNull
  public final TextView arrivalDate;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView destinationCode;

  @NonNull
  public final TextView destinationName;

  @NonNull
  public final TextView duration;

  /**
   * The binding holds only this container and looks up none of its children, so any views placed
   * inside it are reached through the container itself.
   */
  @NonNull
  public final RelativeLayout dynamicViewsContainer;

  @NonNull
  public final TextView flightNumber;

  /**
   * A separate TextView from arrivalTime; both are required, so a layout that lacks either one
   * fails bind.
   */
  @NonNull
  public final TextView modifiedArrivalTime;

  @NonNull
  public final TextView modifiedDepartureTime;

  @NonNull
  public final TextView originCode;

  @NonNull
  public final TextView originName;

  @NonNull
  public final ImageView stopsIndicator;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. Because twelve of them
   * share the TextView type, swapping two arguments would still compile and would silently bind
   * the wrong views.
   */
  private ListitemSliceSegmentDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView airlineIcon, @NonNull RelativeLayout airlineInformation,
      @NonNull TextView arrivalDate, @NonNull TextView arrivalTime, @NonNull TextView departureDate,
      @NonNull TextView departureTime, @NonNull TextView destinationCode,
      @NonNull TextView destinationName, @NonNull TextView duration,
      @NonNull RelativeLayout dynamicViewsContainer, @NonNull TextView flightNumber,
      @NonNull TextView modifiedArrivalTime, @NonNull TextView modifiedDepartureTime,
      @NonNull TextView originCode, @NonNull TextView originName,
      @NonNull ImageView stopsIndicator) {
    this.rootView = rootView;
    this.airlineIcon = airlineIcon;
    this.airlineInformation = airlineInformation;
    this.arrivalDate = arrivalDate;
    this.arrivalTime = arrivalTime;
    this.departureDate = departureDate;
    this.departureTime = departureTime;
    this.destinationCode = destinationCode;
    this.destinationName = destinationName;
    this.duration = duration;
    this.dynamicViewsContainer = dynamicViewsContainer;
    this.flightNumber = flightNumber;
    this.modifiedArrivalTime = modifiedArrivalTime;
    this.modifiedDepartureTime = modifiedDepartureTime;
    this.originCode = originCode;
    this.originName = originName;
    this.stopsIndicator = stopsIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSliceSegmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSliceSegmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as the layout's FrameLayout root, which
    // bind casts, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.listitem_slice_segment_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSliceSegmentDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    missingId: {
      // This is the first lookup, so if the layout lacks every child the error names airlineIcon.
      id = R.id.airlineIcon;
      ImageView airlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (airlineIcon == null) {
        break missingId;
      }

      id = R.id.airlineInformation;
      RelativeLayout airlineInformation = ViewBindings.findChildViewById(rootView, id);
      if (airlineInformation == null) {
        break missingId;
      }

      id = R.id.arrivalDate;
      TextView arrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = R.id.arrivalTime;
      TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.departureDate;
      TextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.departureTime;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.destinationCode;
      TextView destinationCode = ViewBindings.findChildViewById(rootView, id);
      if (destinationCode == null) {
        break missingId;
      }

      id = R.id.destinationName;
      TextView destinationName = ViewBindings.findChildViewById(rootView, id);
      if (destinationName == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // For example, a row without dynamicViewsContainer passes the nine earlier lookups and then
      // throws with that resource name, never checking flightNumber or any later id.
      id = R.id.dynamicViewsContainer;
      RelativeLayout dynamicViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicViewsContainer == null) {
        break missingId;
      }

      id = R.id.flightNumber;
      TextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.modifiedArrivalTime;
      TextView modifiedArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (modifiedArrivalTime == null) {
        break missingId;
      }

      id = R.id.modifiedDepartureTime;
      TextView modifiedDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (modifiedDepartureTime == null) {
        break missingId;
      }

      id = R.id.originCode;
      TextView originCode = ViewBindings.findChildViewById(rootView, id);
      if (originCode == null) {
        break missingId;
      }

      id = R.id.originName;
      TextView originName = ViewBindings.findChildViewById(rootView, id);
      if (originName == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds has every one of the sixteen children been
      // found.
      id = R.id.stopsIndicator;
      ImageView stopsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stopsIndicator == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, and the root must be a
      // FrameLayout for the cast to succeed.
      return new ListitemSliceSegmentDetailBinding((FrameLayout) rootView, airlineIcon,
          airlineInformation, arrivalDate, arrivalTime, departureDate, departureTime,
          destinationCode, destinationName, duration, dynamicViewsContainer, flightNumber,
          modifiedArrivalTime, modifiedDepartureTime, originCode, originName, stopsIndicator);
    }
    // id still holds the id of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
