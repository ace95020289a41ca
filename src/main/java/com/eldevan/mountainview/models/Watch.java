/*
 * Holds one watched trip: an id, origin and destination regions, departure and return dates, a
 * recent price, a price change, a recommendation and the backing Alert. Instances come from the
 * full constructor, which Watch$$Parcelable also uses when rebuilding from a Parcel, or from
 * fromAlert. covers matches an itinerary against the trip, and trackingArgs adds the watch's data
 * to analytics arguments.
 */
package com.eldevan.mountainview.models;

import com.eldevan.mountainview.booking.pricequote.api.Itinerary;
import com.eldevan.mountainview.models.airport.AirportRegion;
import com.eldevan.mountainview.models.alert.Alert;
import com.eldevan.mountainview.models.device.DeviceState;
import com.eldevan.mountainview.models.forecast.ForecastResponse;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;

import org.joda.time.LocalDate;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Marks the class for Parceler. The fields are package-private, so Watch$$Parcelable, in the same
 * package, reads them directly when writing.
 */
@Parcel
public class Watch implements Trackable {

    String id;

    AirportRegion origin;
    AirportRegion destination;

    LocalDate departureDate;
    LocalDate returnDate;

    int recentPrice;
    int priceChange;

    ForecastResponse.Recommendation recommendation;

    Alert alert;

    /**
     * Watch$$Parcelable calls this constructor with values in this parameter order, so reordering
     * the parameters also affects that call.
     */
    @ParcelConstructor
    public Watch(String id, AirportRegion origin, AirportRegion destination,
                 LocalDate departureDate, LocalDate returnDate, int recentPrice, int priceChange,
                 ForecastResponse.Recommendation recommendation, Alert alert) {
        this.id = id;
        this.origin = origin;
        this.destination = destination;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.recentPrice = recentPrice;
        this.priceChange = priceChange;
        this.recommendation = recommendation;
        this.alert = alert;
    }

    /**
     * Builds a Watch from an Alert, resolving both airport ids to regions through
     * supplementaryData. The alert's date strings are parsed with LocalDate.parse, which throws if
     * a string cannot be parsed as a date. The price change starts at 0, and the alert itself is
     * kept.
     */
    public static Watch fromAlert(Alert alert, DeviceState.SupplementaryData supplementaryData) {

        String originIdentifier = alert.getOriginId();
        String destinationIdentifier = alert.getDestinationId();

        AirportRegion origin = new AirportRegion(supplementaryData.getAirportSuggestion(originIdentifier));
        AirportRegion destination = new AirportRegion(supplementaryData.getAirportSuggestion(destinationIdentifier));

        return new Watch(alert.getId(), origin, destination, LocalDate.parse(alert.getDepartureDate()),
                LocalDate.parse(alert.getReturnDate()), alert.getRecentPrice(), 0, alert.getRecommendation(), alert);
    }

    /**
     * True only when both dates equal the itinerary's travel dates and the itinerary's origin and
     * destination airports each fall inside the matching region. The checks stop at the first
     * mismatch.
     */
    public boolean covers(Itinerary itinerary) {
        return getDepartureDate().equals(itinerary.getTravelDates().getDepartureDate()) &&
                getReturnDate().equals(itinerary.getTravelDates().getReturnDate()) &&
                getOrigin().includesAirport(itinerary.getOriginAirport()) &&
                getDestination().includesAirport(itinerary.getDestinationAirport());
    }

    public ForecastResponse.Recommendation getRecommendation() {
        return recommendation;
    }

    public AirportRegion getDestination() {
        return destination;
    }

    public int getRecentPrice() {
        return recentPrice;
    }

    public int getPriceChange() {
        return priceChange;
    }

    public LocalDate getDepartureDate() {
        return departureDate;
    }

    public LocalDate getReturnDate() {
        return returnDate;
    }

    public AirportRegion getOrigin() {
        return origin;
    }

    public String getId() {
        return id;
    }

    /**
     * Adds the alert's tracking data, then origin and destination under the labels origin and
     * destination, and returns the result of the chained calls.
     */
    @Override
    public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper watchArgs) {
        return watchArgs.appendTrackingArgs(alert)
                .appendTrackingArgs(origin, "origin")
                .appendTrackingArgs(destination, "destination");
    }
}
