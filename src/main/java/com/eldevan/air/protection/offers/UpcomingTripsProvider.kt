package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.usermerchandise.TripDetails
import io.reactivex.Observable

/**
 * Abstraction around fetching the upcoming trips for the user.
 */
interface UpcomingTripsProvider {
    /**
     * Each emission carries a whole list of trips, not single trips.
     */
    val upcomingTrips: Observable<List<TripDetails>>
}
