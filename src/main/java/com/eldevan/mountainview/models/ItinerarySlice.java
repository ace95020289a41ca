/*
 * Describes one direction of a trip as a list of segments, together with its endpoints, overall
 * times, duration, stop count and warnings. Duration here is a Joda Duration, while a segment
 * reports an int. Airport objects again come from an ItineraryAirData passed in.
 */
package com.eldevan.mountainview.models;

import com.eldevan.mountainview.booking.pricequote.api.Itinerary;
import com.eldevan.mountainview.booking.pricequote.api.ItineraryAirData;
import com.eldevan.mountainview.models.forecast.ShortAirport;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public interface ItinerarySlice {
    List<? extends ItinerarySegment> getSegments();

    ShortAirport getDestinationAirport(ItineraryAirData airData);
    String getDestination();

    DateTime getArrivalTime();

    Duration getDuration();
    String getOrigin();
    ShortAirport getOriginAirport(ItineraryAirData airData);

    DateTime getDepartureTime();

    int getNumStops();

    Itinerary.SliceWarning getWarnings();
}
