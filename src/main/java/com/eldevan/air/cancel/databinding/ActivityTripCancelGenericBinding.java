/*
 * Holds the view references and bound variables for the trip cancellation screen's data binding;
 * the concrete subclass supplies the setters that push values into the views. Callers set a time
 * formatter, a swipe button state and a LiveData of State. The getters only return what was last
 * stored, or null if nothing was set.
 */
package com.eldevan.air.cancel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.eldevan.air.cancel.State;
import com.eldevan.air.views.databinding.CellTripSummaryBinding;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.views.swipebutton.SwipeButton;

public abstract class ActivityTripCancelGenericBinding extends ViewDataBinding {

  @NonNull public final CoordinatorLayout container;
  @NonNull public final LinearLayout linearLayout;
  @NonNull public final TextInputLayout paypalEmailInputField;
  @NonNull public final FrameLayout runningBunnyPreview;
  @NonNull public final CellTripSummaryBinding tripSummary;

  /**
   * Written by the subclass setters, which also mark the matching dirty bit; assigning these
   * fields directly skips the rebind.
   */
  public TimeFormatter mTimeFormatter;
  public SwipeButton.State mSwipeState;
  public LiveData<State> mState;

  public ActivityTripCancelGenericBinding(Object _bindingComponent, View _root, CoordinatorLayout container,
      LinearLayout linearLayout, TextInputLayout paypalEmailInputField, FrameLayout runningBunnyPreview,
      CellTripSummaryBinding tripSummary) {
    // The 2 reserves two observed slots, which the subclass uses for the state LiveData and the
    // included trip summary binding.
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.linearLayout = linearLayout;
    this.paypalEmailInputField = paypalEmailInputField;
    this.runningBunnyPreview = runningBunnyPreview;
    this.tripSummary = tripSummary;
  }

  public abstract void setTimeFormatter(TimeFormatter timeFormatter);

  public abstract void setSwipeState(SwipeButton.State swipeState);

  public abstract void setState(LiveData<State> state);

  @Nullable
  public TimeFormatter getTimeFormatter() {
    return mTimeFormatter;
  }

  @Nullable
  public SwipeButton.State getSwipeState() {
    return mSwipeState;
  }

  @Nullable
  public LiveData<State> getState() {
    return mState;
  }
}
