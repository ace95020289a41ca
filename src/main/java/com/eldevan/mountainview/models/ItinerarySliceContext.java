/*
 * Gives access to a trip's outbound and inbound slices, each wrapped in a non-null Option so
 * either may be absent. It also supplies trip-level warnings for a pair of slices and a display
 * title for one slice.
 */
package com.eldevan.mountainview.models;

import android.content.Context;
import android.support.annotation.NonNull;

import com.eldevan.mountainview.booking.pricequote.api.Itinerary;
import com.eldevan.mountainview.utils.Option;

public interface ItinerarySliceContext {
    @NonNull
    Option<ItinerarySlice> getOutboundSlice();
    @NonNull
    Option<ItinerarySlice> getInboundSlice();

    boolean isOneWay();

    Itinerary.TripWarnings getTripWarnings(ItinerarySlice outboundSlice, ItinerarySlice inboundSlice);

    String getCardTitle(ItinerarySlice slice, Context mContext);
}
