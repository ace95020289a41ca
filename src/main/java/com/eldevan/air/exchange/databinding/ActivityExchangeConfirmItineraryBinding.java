/*
 * Declares the view and variable holders for the itinerary confirmation screen: a continue button,
 * an included trip summary binding, two payment text views, and nullable slots for a time
 * formatter and a loaded state. A subclass implements the two setters, which store the values and
 * schedule a rebind that pushes them into the views.
 */
package com.eldevan.air.exchange.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.exchange.itinerary.State;
import com.eldevan.air.views.databinding.CellTripSummaryBinding;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class ActivityExchangeConfirmItineraryBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton continueFlightSelection;

    @NonNull
    public final CellTripSummaryBinding itineraryTripSummary;

    @NonNull
    public final TextView paymentAmount;

    @NonNull
    public final TextView paymentDetails;


    /**
     * The implementation forwards this to the included trip summary rather than showing it here
     * directly.
     */
    public TimeFormatter mTimeFormatter;

    @Nullable
    public com.eldevan.air.exchange.itinerary.State.Loaded mState;

    public ActivityExchangeConfirmItineraryBinding(Object _bindingComponent, View _root, MaterialButton continueFlightSelection, CellTripSummaryBinding itineraryTripSummary, TextView paymentAmount, TextView paymentDetails) {
        // One observed-field slot, which the implementation uses as local field 0 for the included
        // trip summary binding.
        super(_bindingComponent, _root, 1);
        this.continueFlightSelection = continueFlightSelection;

        this.itineraryTripSummary = itineraryTripSummary;

        this.paymentAmount = paymentAmount;
        this.paymentDetails = paymentDetails;
    }

    public abstract void setTimeFormatter(@Nullable com.eldevan.joda.formatter.TimeFormatter timeFormatter);
    public abstract void setState(@Nullable State.Loaded state);
}
