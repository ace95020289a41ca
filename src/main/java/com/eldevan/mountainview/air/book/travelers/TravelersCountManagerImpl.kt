/*
 * Stores the traveler count inside the flight search params instead of holding it separately.
 */
package com.eldevan.mountainview.air.book.travelers

import com.eldevan.air.models.TravelersCount
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.travelers.TravelersCountManager
import io.reactivex.Observable

class TravelersCountManagerImpl(
    private val flightSearchParamsProvider: FlightSearchParamsProvider
) : TravelersCountManager {

    /**
     * Each access builds a new stream that maps every search-params emission to its passengers.
     */
    override val travelers: Observable<TravelersCount>
        get() = flightSearchParamsProvider.getFlightSearchParams().map { it.passengers }

    /**
     * Only passengers is replaced in the copy; all other search params are kept, and the provider
     * receives a new params object.
     */
    override fun setTravelers(travelersCount: TravelersCount) {
        flightSearchParamsProvider.flightSearchParams = flightSearchParamsProvider.flightSearchParams
            .copy(passengers = travelersCount)
    }
}
