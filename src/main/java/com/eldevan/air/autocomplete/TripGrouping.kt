/*
 * Pairs an origin and a destination region with the travel dates of one trip.
 */
package com.eldevan.air.autocomplete

import com.eldevan.air.models.TravelDates
import com.eldevan.location.Region

data class TripGrouping(
    val origin: Region.Id,
    val destination: Region.Id,
    val travelDates: TravelDates
)
