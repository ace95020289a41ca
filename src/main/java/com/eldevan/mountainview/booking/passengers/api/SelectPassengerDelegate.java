/*
 * Declares what a passenger selection list asks of its host. It covers create/edit requests, seat
 * availability, price quotes for a chosen passenger set, and the list of passengers.
 */
package com.eldevan.mountainview.booking.passengers.api;

import com.eldevan.air.api.solutions.RequiredData;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.tracking.event.Trackable;

import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public interface SelectPassengerDelegate {

    void requestCreatePassenger();

    void requestEditPassenger(Person passenger, boolean requestPrompting, boolean shouldTrack);

    Trackable getRequiredTripDataTrackable();

    /**
     * A BehaviorSubject, so its latest value can be read synchronously with getValue, as
     * PassengerListItem does when refreshing its button.
     */
    BehaviorSubject<Boolean> getSeatIsAvailable();

    void requestPriceQuote(final Set<Passenger> passengers);

    boolean seatAvailableFor(final Passenger passenger);

    Option<Integer> getSeatsAvailable();

    Observable<List<Passenger>> getPassengers();

    List<RequiredData> getRequiredTripData();
}
