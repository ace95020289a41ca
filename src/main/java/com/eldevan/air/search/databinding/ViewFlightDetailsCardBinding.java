/*
 * Abstract binding for a card that summarizes an outbound flight: airline icon and name, duration,
 * stop count and times inside a material card. It stores the view references supplied by its
 * subclass and declares setFlightDetails, through which the subclass receives the
 * OutboundFlightDetails model. Zero local fields are tracked, so the model's own fields are not
 * observed for changes.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.eldevan.air.search.flights.models.OutboundFlightDetails;

public abstract class ViewFlightDetailsCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView container;
    /**
     * Written only by the subclass setter; it stays null until that setter runs.
     */
    public OutboundFlightDetails mFlightDetails;
    @NonNull
    public final ImageView flightAirlineIcon;
    @NonNull
    public final TextView flightAirlineName;
    @NonNull
    public final TextView flightDuration;
    @NonNull
    public final TextView flightStopCount;
    @NonNull
    public final TextView flightTimes;

    public ViewFlightDetailsCardBinding(
            Object _bindingComponent, View _root, MaterialCardView container, ImageView flightAirlineIcon,
            TextView flightAirlineName, TextView flightDuration, TextView flightStopCount, TextView flightTimes
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.flightAirlineIcon = flightAirlineIcon;
        this.flightAirlineName = flightAirlineName;
        this.flightDuration = flightDuration;
        this.flightStopCount = flightStopCount;
        this.flightTimes = flightTimes;
    }

    public abstract void setFlightDetails(@Nullable OutboundFlightDetails FlightDetails);
}
