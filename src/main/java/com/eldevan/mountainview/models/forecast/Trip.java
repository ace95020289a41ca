/*
 * Holds one chosen trip: the trip option, the outbound slice with an optional picked slice option,
 * an optional return slice, and the fares keyed by fare id. Accessors derive the id, total and
 * travel dates from these fields, and trackingArgs merges the tracking properties of every part
 * into one wrapper.
 */
package com.eldevan.mountainview.models.forecast;

import com.eldevan.mountainview.adapters.sliceselect.PickableSlice;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.v2.prediction.Solutions;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;

import java.util.List;
import java.util.Map;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Trip implements Trackable {

    Solutions.TripOption tripOption;
    PickableSlice outboundSlice;
    Option<Solutions.SliceOption> outboundSliceOption;
    Option<PickableSlice> returnSlice;
    Map<Solutions.FareId, Solutions.Fare> fares;

    @ParcelConstructor
    public Trip(Solutions.TripOption tripOption, PickableSlice outboundSlice, Option<Solutions.SliceOption> outboundSliceOption, Option<PickableSlice> returnSlice, Map<Solutions.FareId, Solutions.Fare> fares) {
        this.tripOption = tripOption;
        this.outboundSlice = outboundSlice;
        this.outboundSliceOption = outboundSliceOption;
        this.returnSlice = returnSlice;
        this.fares = fares;
    }

    /**
     * The id comes from the trip option's trip id, not from either slice.
     */
    public String getId() {
        return tripOption.tripId().value();
    }

    public PickableSlice getOutboundSlice() {
        return outboundSlice;
    }

    public Option<PickableSlice> getReturnSlice() {
        return returnSlice;
    }

    public List<Solutions.Warning> getWarnings() {
        return tripOption.warnings();
    }

    public Map<Solutions.FareId, Solutions.Fare> getFares() {
        return fares;
    }

    /**
     * User pricing first, trip pricing as the fallback, as TripController prices a trip option.
     */
    public String getTotalAmount() {
        Solutions.TripPricing pricing = tripOption.pricing();
        // Example: when user pricing is present its grand total is returned; when it is empty, the
        // trip pricing's grand total is returned.
        return pricing.userPricing().getOrElse(pricing.tripPricing()).grandTotal();
    }

    public Solutions.TripOption getTripOption() {
        return tripOption;
    }

    @Override
    public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper props) {
        // Every part writes into the same props; the optional slice option and the return slice
        // add properties only when they are present.
        tripOption.trackingArgs(props);
        outboundSliceOption.foreach(option -> option.trackingArgs(props));
        outboundSlice.slice().trackingArgs(props);
        returnSlice.foreach(slice -> slice.slice().trackingArgs(props));
        // Travel-date properties are collected on a throwaway event, and its context is then
        // copied into props.
        props.putAll(getTravelDates().trackingArgs(new com.eldevan.tracking.event.ContextualMixpanelEvent("", java.util.Collections.emptyMap())).getContext());
        return props;
    }

    public TravelDates getTravelDates() {
        // Example: a one-way trip gives the outbound departure date and an empty return; a round
        // trip also maps the return slice's departure time to its local date.
        return TravelDates.fromLocalDates(
                outboundSlice.slice().getDepartureTime().toLocalDate(),
                returnSlice.map(slice -> slice.slice().getDepartureTime().toLocalDate()));
    }
}
