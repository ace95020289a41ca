/*
 * Declares the host operations a passenger create/edit form relies on. These are required trip
 * data, a name-collision check, and create/delete calls that answer asynchronously with a Boolean.
 */
package com.eldevan.mountainview.booking.passengers.api;

import com.eldevan.air.api.solutions.RequiredData;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface CreatePassengerDelegate {

    boolean shouldHighlightRequiredTripData();

    List<RequiredData> getRequiredTripData();

    Observable<Boolean> deletePassenger(Person passenger);

    Boolean personNameCollides(final Person passenger);

    Observable<Boolean> createOrEditPassenger(final Person passenger);

    /**
     * This one returns an RxJava 2 stream, while the other streams here are RxJava 1.
     */
    io.reactivex.Observable<Map<String, String>> getFrequentFlyerProgramNamesMap();
}
