/*
 * Declares the flight details view references: an inbound card, two duration labels and two slice
 * titles. It also holds a time formatter slot and a state held as LiveData, so the layout can
 * follow updates to it. The implementation observes that LiveData and reads its current value on
 * each bind.
 */
package com.eldevan.air.exchange.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.air.exchange.review.flightdetails.State;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class ActivityExchangeFlightDetailsBinding extends ViewDataBinding {

    @NonNull
    public final CardView inboundCard;

    @NonNull
    public final TextView inboundDurationLabel;

    @NonNull
    public final TextView inboundSliceTitle;

    @NonNull
    public final TextView outboundDurationLabel;

    @NonNull
    public final TextView outboundSliceTitle;


    public TimeFormatter mTimeFormatter;

    /**
     * Wrapped in LiveData, so new values reach the views without setState being called again.
     */
    @Nullable
    public LiveData<State.Loaded> mState;

    public ActivityExchangeFlightDetailsBinding(Object _bindingComponent, View _root, CardView inboundCard, TextView inboundDurationLabel, TextView inboundSliceTitle, TextView outboundDurationLabel, TextView outboundSliceTitle) {
        // One observed-field slot, used for the LiveData state as local field 0.
        super(_bindingComponent, _root, 1);
        this.inboundCard = inboundCard;

        this.inboundDurationLabel = inboundDurationLabel;
        this.inboundSliceTitle = inboundSliceTitle;

        this.outboundDurationLabel = outboundDurationLabel;
        this.outboundSliceTitle = outboundSliceTitle;
    }

    public abstract void setTimeFormatter(@Nullable com.eldevan.joda.formatter.TimeFormatter timeFormatter);
    public abstract void setState(@Nullable LiveData<State.Loaded> state);
}
