/*
 * Declares view references for the flight exchange screen: title, date and airport texts and their
 * containers, an exchange button, a preview frame and a toolbar. It also holds slots for a time
 * formatter, a loaded state and a swipe button state. The constructor only stores the views it is
 * handed. Storing the three variables and applying them is left to the abstract setters, so a
 * subclass decides which views each variable drives.
 */
package com.eldevan.air.exchange.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eldevan.air.exchange.State;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.views.swipebutton.SwipeButton;

public abstract class ActivityExchangeFlightBinding extends ViewDataBinding {

    /**
     * Set through setTimeFormatter, whose parameter accepts null.
     */
    public TimeFormatter mTimeFormatter;

    /**
     * This State is the exchange package's own type, not the itinerary or flight-details State
     * used by the sibling screens.
     */
    @Nullable
    public State.Loaded mState;

    /**
     * Holds the swipe button's nested State type and has its own setter, so it can change
     * independently of the screen state.
     */
    @Nullable
    public SwipeButton.State mSwipeState;

    @NonNull
    public final TextView airportsDetails;

    @NonNull
    public final MaterialButton exchangeFlightBtn;

    @NonNull
    public final AppCompatTextView flightChangeAirports;

    @NonNull
    public final ConstraintLayout flightChangeAirportsContainer;

    @NonNull
    public final AppCompatTextView flightChangeDates;

    @NonNull
    public final ConstraintLayout flightChangeDatesContainer;

    @NonNull
    public final TextView flightChangeInfo;

    @NonNull
    public final TextView flightChangeSubtitle;

    @NonNull
    public final TextView flightChangeTitle;

    @NonNull
    public final TextView flightDates;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final FrameLayout runningBunnyPreview;

    @NonNull
    public final TextView singleSliceChange;

    @NonNull
    public final MaterialToolbar toolbar;


    public ActivityExchangeFlightBinding(Object _bindingComponent, View _root, TextView airportsDetails, MaterialButton exchangeFlightBtn, AppCompatTextView flightChangeAirports, ConstraintLayout flightChangeAirportsContainer, AppCompatTextView flightChangeDates, ConstraintLayout flightChangeDatesContainer, TextView flightChangeInfo, TextView flightChangeSubtitle, TextView flightChangeTitle, TextView flightDates, LinearLayout linearLayout, FrameLayout runningBunnyPreview, TextView singleSliceChange, MaterialToolbar toolbar) {
        // Zero observed-field slots, so none of the variables is watched; each change arrives only
        // through its setter.
        super(_bindingComponent, _root, 0);
        this.airportsDetails = airportsDetails;
        this.exchangeFlightBtn = exchangeFlightBtn;
        this.flightChangeAirports = flightChangeAirports;
        this.flightChangeAirportsContainer = flightChangeAirportsContainer;
        this.flightChangeDates = flightChangeDates;
        this.flightChangeDatesContainer = flightChangeDatesContainer;
        this.flightChangeInfo = flightChangeInfo;
        this.flightChangeSubtitle = flightChangeSubtitle;
        this.flightChangeTitle = flightChangeTitle;
        this.flightDates = flightDates;
        this.linearLayout = linearLayout;
        this.runningBunnyPreview = runningBunnyPreview;
        this.singleSliceChange = singleSliceChange;
        this.toolbar = toolbar;
    }

    public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);
    public abstract void setState(@Nullable State.Loaded state);
    public abstract void setSwipeState(@Nullable SwipeButton.State swipeState);
}
