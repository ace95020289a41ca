/*
 * Declares the views and variables of the exchange review-flight screen for a subclass that binds
 * them. Public fields hold the mapped views, including a nested trip-summary binding, and three
 * abstract setters accept the time formatter, swipe state and loaded review state. Callers set the
 * variables, and ActivityExchangeReviewFlightBindingImpl stores them in the m-prefixed fields and
 * rebinds.
 */
package com.eldevan.air.exchange.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityExchangeReviewFlightBinding extends ViewDataBinding  {

    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton confirmFlightSelection;
    /**
     * A nested binding rather than a view; its changes are the one local field this class watches.
     */
    @androidx.annotation.NonNull
    public final com.eldevan.air.views.databinding.CellTripSummaryBinding itineraryTripSummary;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView passengersList;
    @androidx.annotation.NonNull
    public final android.widget.TextView paymentAmount;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView paymentBreakdownScreen;
    @androidx.annotation.NonNull
    public final android.widget.TextView paymentDisclaimer;
    @androidx.annotation.NonNull
    public final android.widget.TextView paymentMethod;
    // variables
    public com.eldevan.joda.formatter.TimeFormatter mTimeFormatter;
    /**
     * Variables written by the subclass setters and read in its binding pass; each stays null
     * until its setter runs.
     */
    public com.eldevan.mountainview.views.swipebutton.SwipeButton.State mSwipeState;
    public com.eldevan.air.exchange.review.State.Loaded mState;

    public ActivityExchangeReviewFlightBinding(Object _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton confirmFlightSelection
        , com.eldevan.air.views.databinding.CellTripSummaryBinding itineraryTripSummary
        , androidx.recyclerview.widget.RecyclerView passengersList
        , android.widget.TextView paymentAmount
        , androidx.appcompat.widget.AppCompatImageView paymentBreakdownScreen
        , android.widget.TextView paymentDisclaimer
        , android.widget.TextView paymentMethod
    ) {
        // The last argument is the number of watched local fields: one, the included trip summary,
        // matched by case 0 in the subclass onFieldChange.
        super(_bindingComponent, _root, 1);
        this.confirmFlightSelection = confirmFlightSelection;
        this.itineraryTripSummary = itineraryTripSummary;
        this.passengersList = passengersList;
        this.paymentAmount = paymentAmount;
        this.paymentBreakdownScreen = paymentBreakdownScreen;
        this.paymentDisclaimer = paymentDisclaimer;
        this.paymentMethod = paymentMethod;
    }
    public abstract void setTimeFormatter(@androidx.annotation.Nullable com.eldevan.joda.formatter.TimeFormatter TimeFormatter);
    public abstract void setSwipeState(@androidx.annotation.Nullable com.eldevan.mountainview.views.swipebutton.SwipeButton.State SwipeState);
    public abstract void setState(@androidx.annotation.Nullable com.eldevan.air.exchange.review.State.Loaded State);
}
