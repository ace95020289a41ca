/*
 * Declares the views, the included trip-summary binding and three bindable variables of the
 * cancellation scenario screen, leaving the variable setters to the concrete subclass.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.eldevan.air.cancel.cfar.scenario.State;
import com.eldevan.air.views.databinding.CellTripSummaryBinding;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.views.swipebutton.SwipeButton;

public abstract class ActivityCfarCancelationScenarioBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final FrameLayout runningBunnyPreview;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Assigning these variable fields directly skips the dirty flags and the rebind request that
     * the subclass setters perform, so values should go through the setters.
     */
    public TimeFormatter mTimeFormatter;
    public SwipeButton.State mSwipeState;
    public LiveData<State.Loaded> mState;
    @NonNull
    public final CellTripSummaryBinding tripSummary;
    @NonNull
    public final TextInputLayout paypalEmailInputField;
  public ActivityCfarCancelationScenarioBinding(Object _bindingComponent, View _root,
      CoordinatorLayout container, LinearLayout linearLayout,
      TextInputLayout paypalEmailInputField, FrameLayout runningBunnyPreview,
      MaterialToolbar toolbar, CellTripSummaryBinding tripSummary) {
    // The 2 reserves two observed-field slots: the implementation uses slot 0 for the state
    // LiveData and slot 1 for the included trip-summary binding.
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.linearLayout = linearLayout;
    this.paypalEmailInputField = paypalEmailInputField;
    this.runningBunnyPreview = runningBunnyPreview;
    this.toolbar = toolbar;
    this.tripSummary = tripSummary;
  }
  public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);
  public abstract void setSwipeState(@Nullable SwipeButton.State swipeState);
  public abstract void setState(@Nullable LiveData<State.Loaded> state);
}
