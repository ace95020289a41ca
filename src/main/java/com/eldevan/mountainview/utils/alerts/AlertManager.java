/*
 * Declares how price alerts for a route and travel dates are created, cancelled and looked up, and
 * how last-seen forecast figures are reported for a watched trip. Setting and cancelling each come
 * in two forms; one of them takes an AlertManagerCallback that is told whether the remote request
 * succeeded.
 */
package com.eldevan.mountainview.utils.alerts;

import com.eldevan.mountainview.booking.pricequote.api.Itinerary;
import com.eldevan.air.models.watches.Watch;
import com.eldevan.mountainview.models.airport.RouteLike;
import com.eldevan.mountainview.models.alert.Alert;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.forecast.TripsAndForecastResponse;

import java.util.List;

public interface AlertManager {
    /**
     * In AlertManagerImpl this form delegates with a null callback, so the caller gets no notice
     * of the outcome.
     */
    void setAlert(RouteLike route, TravelDates travelDates, int currentPrice);
    public void setAlert(
            RouteLike route,
            TravelDates travelDates,
            int currentPrice,
            AlertManagerCallback callback);
    void cancelAlert(String alertId);
    void cancelAlert(String alertId, AlertManagerCallback callback);
    List<Alert> getDeviceAlerts();
    /**
     * In AlertManagerImpl this is true exactly when findAlertForTrip returns a non-null alert.
     */
    boolean alertForTripExists(RouteLike route, TravelDates travelDates);
    Alert findAlertForTrip(RouteLike route, TravelDates travelDates);
    /**
     * Yields the watches whose coverage includes the given itinerary; the result may be empty.
     */
    Iterable<Watch> watchesCoveringItinerary(Itinerary itinerary);
    /**
     * Report last-seen stats back to newark, if this trip has an alert.
     */
    void setLastSeenIfNeeded(RouteLike route, TravelDates travelDates, TripsAndForecastResponse tripsAndForecastResponse);

    /**
     * AlertManagerImpl invokes these from the Retrofit callback, ignores the boolean that
     * onSuccess returns, and calls onFailure after tracking the error.
     */
    public interface AlertManagerCallback {
        /**
         * Called when the alert request succeeded.
         */
        public boolean onSuccess();
        public void onFailure();
    }
}
