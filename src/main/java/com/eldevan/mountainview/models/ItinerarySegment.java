/*
 * Describes one flight leg: origin and destination codes, departure and arrival times, duration,
 * carrier code, flight number and day offsets. The methods that return Carrier or ShortAirport
 * objects take an ItineraryAirData, the code-keyed lookup holder that AirDataDeser builds.
 */
package com.eldevan.mountainview.models;

import com.eldevan.mountainview.booking.pricequote.api.Carrier;
import com.eldevan.mountainview.booking.pricequote.api.ItineraryAirData;
import com.eldevan.mountainview.models.forecast.ShortAirport;

import org.joda.time.DateTime;

public interface ItinerarySegment {
    String getOrigin();
    String getDestination();

    DateTime getSegmentArrivalDateTime();

    DateTime getSegmentDepartureDateTime();

    int getDuration();

    String getCarrierCode();

    Carrier getCarrier(ItineraryAirData airData);
    ShortAirport getOriginAirport(ItineraryAirData airData);
    ShortAirport getDestinationAirport(ItineraryAirData airData);

    String getFlightNumber();

    int departurePlusDays();
    int arrivalPlusDays();
}
