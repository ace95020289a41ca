/*
 * Abstract binding for a card summarizing an outbound flight with airline icon and name,
 * destination, duration and times. It stores only the six view references supplied by a subclass
 * and declares setOutboundFlightDetails, which the subclass implements to store the model and
 * schedule a rebind. The base class receives a local field count of 0, so the model's fields are
 * not observed for changes.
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

public abstract class ViewOutboundCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView container;
    /**
     * Null until setOutboundFlightDetails runs; the subclass reads it on each bind pass.
     */
    public OutboundFlightDetails mOutboundFlightDetails;
    @NonNull
    public final ImageView outboundFlightAirlineIcon;
    @NonNull
    public final TextView outboundFlightAirlineName;
    @NonNull
    public final TextView outboundFlightDestination;
    @NonNull
    public final TextView outboundFlightDuration;
    @NonNull
    public final TextView outboundFlightTimes;

    public ViewOutboundCardBinding(
            Object _bindingComponent, View _root, MaterialCardView container,
            ImageView outboundFlightAirlineIcon, TextView outboundFlightAirlineName,
            TextView outboundFlightDestination, TextView outboundFlightDuration,
            TextView outboundFlightTimes
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.outboundFlightAirlineIcon = outboundFlightAirlineIcon;
        this.outboundFlightAirlineName = outboundFlightAirlineName;
        this.outboundFlightDestination = outboundFlightDestination;
        this.outboundFlightDuration = outboundFlightDuration;
        this.outboundFlightTimes = outboundFlightTimes;
    }

    public abstract void setOutboundFlightDetails(@Nullable OutboundFlightDetails outboundFlightDetails);
}
