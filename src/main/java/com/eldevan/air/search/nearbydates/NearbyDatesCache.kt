/*
 * Defines saving and looking up a nearby-dates response keyed by flight search parameters, where a
 * lookup may yield null.
 */
package com.eldevan.air.search.nearbydates

import com.eldevan.air.api.nearbydates.NearbyDatesResponse
import com.eldevan.air.models.FlightSearchParams

interface NearbyDatesCache {
    fun saveForDateAndParams(nearbyDate: NearbyDatesResponse, flightSearchParams: FlightSearchParams)
    fun getForDateAndParams(flightSearchParams: FlightSearchParams): NearbyDatesResponse?
}
