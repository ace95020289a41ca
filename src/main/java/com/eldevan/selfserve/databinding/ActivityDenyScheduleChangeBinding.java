/*
 * Declares the abstract binding for the deny-schedule-change screen. It exposes the arrival and
 * departure time views, the dates container and a preview frame. It keeps three bindable variables
 * (loaded state, swipe state and time formatter) whose setters are left abstract, while the
 * getters read the stored fields.
 */
package com.eldevan.selfserve.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.views.swipebutton.SwipeButton;
import com.eldevan.selfserve.denyschedulechange.State;

public abstract class ActivityDenyScheduleChangeBinding extends ViewDataBinding {
    @NonNull
    public final TextView arrivalTime;
    @NonNull
    public final TextView departureTime;
    @NonNull
    public final ConstraintLayout flightChangeDatesContainer;
    public State.Loaded mState;
    public SwipeButton.State mSwipeState;
    public TimeFormatter mTimeFormatter;
    @NonNull
    public final FrameLayout runningBunnyPreview;

    public abstract void setState(State.Loaded loaded);

    public abstract void setSwipeState(SwipeButton.State state);

    public abstract void setTimeFormatter(TimeFormatter timeFormatter);

    /**
     * Returns the stored field as is, which stays null until something assigns mState.
     */
    public State.Loaded getState() {
        return mState;
    }

    public SwipeButton.State getSwipeState() {
        return mSwipeState;
    }

    public TimeFormatter getTimeFormatter() {
        return mTimeFormatter;
    }

    public ActivityDenyScheduleChangeBinding(Object obj, View view, TextView arrivalTime, TextView departureTime, ConstraintLayout flightChangeDatesContainer, FrameLayout runningBunnyPreview) {
        // Passes zero as the count of observed local fields, so this binding registers no LiveData
        // or observable for change callbacks.
        super(obj, view, 0);
        this.arrivalTime = arrivalTime;
        this.departureTime = departureTime;
        this.flightChangeDatesContainer = flightChangeDatesContainer;
        this.runningBunnyPreview = runningBunnyPreview;
    }
}
