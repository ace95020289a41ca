/*
 * Exposes the review-flight screen's views, including a nested trip-summary binding and the
 * passengers RecyclerView. It also holds the three inputs those views are bound from: the swipe
 * button state, a time formatter and a LiveData of the loaded review state. Subclasses implement
 * the three setters.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.air.missedconnectionrebook.book.review.State;
import com.eldevan.air.views.databinding.CellTripSummaryBinding;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.views.swipebutton.SwipeButton;

public abstract class RebookReviewFlightBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerMessageBody;

  @NonNull
  public final TextView headerMessageTitle;

  /**
   * This is a nested binding for an included layout, so its own views are reached through it
   * rather than directly.
   */
  @NonNull
  public final CellTripSummaryBinding itineraryTripSummary;

  @NonNull
  public final RecyclerView passengersListRecyclerView;

  @NonNull
  public final TextView personCountText;

  @NonNull
  public final LinearLayout reviewFlightDetailsSection;

  public SwipeButton.State mSwipeState;

  public TimeFormatter mTimeFormatter;

  /**
   * The state is held as LiveData rather than a single value, so the screen can refresh when a new
   * loaded state is posted once a lifecycle owner is set on the binding.
   */
  public LiveData<State.Loaded> mState;

  public RebookReviewFlightBinding(Object _bindingComponent, View _root,
      TextView headerMessageBody, TextView headerMessageTitle,
      CellTripSummaryBinding itineraryTripSummary, RecyclerView passengersListRecyclerView,
      TextView personCountText, LinearLayout reviewFlightDetailsSection) {
    // The 2 reserves two slots in the base binding for objects it watches for changes.
    super(_bindingComponent, _root, 2);
    this.headerMessageBody = headerMessageBody;
    this.headerMessageTitle = headerMessageTitle;
    this.itineraryTripSummary = itineraryTripSummary;
    this.passengersListRecyclerView = passengersListRecyclerView;
    this.personCountText = personCountText;
    this.reviewFlightDetailsSection = reviewFlightDetailsSection;
  }

  public abstract void setSwipeState(@Nullable SwipeButton.State swipeState);

  public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);

  public abstract void setState(@Nullable LiveData<State.Loaded> State);
}
