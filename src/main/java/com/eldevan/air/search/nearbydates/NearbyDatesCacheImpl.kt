/*
 * Keeps nearby-dates responses in an in-memory, insertion-ordered map keyed by search parameters.
 */
package com.eldevan.air.search.nearbydates

import com.eldevan.air.api.nearbydates.NearbyDatesResponse
import com.eldevan.air.models.FlightSearchParams

class NearbyDatesCacheImpl : NearbyDatesCache {

    val cache = LinkedHashMap<FlightSearchParams, NearbyDatesResponse>()

    override fun saveForDateAndParams(nearbyDate: NearbyDatesResponse, flightSearchParams: FlightSearchParams) {
        // Saving with parameters equal to an existing key replaces that response, since the map
        // matches keys by equals and hashCode.
        cache[flightSearchParams] = nearbyDate
    }

    override fun getForDateAndParams(flightSearchParams: FlightSearchParams): NearbyDatesResponse? {
        return cache[flightSearchParams]
    }

}
