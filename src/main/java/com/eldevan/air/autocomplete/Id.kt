/*
 * Closed set of suggestion identifiers: an opaque unknown value, a complete flight search with
 * trip and travelers, or one region code.
 */
package com.eldevan.air.autocomplete

import com.eldevan.Opaque
import com.eldevan.air.models.TravelersCount
import com.eldevan.location.Region

sealed class Id {
    data class Unknown(val value: Opaque) : Id()

    data class FlightSearch(
        val tripProperties: TripGrouping,
        val passengers: TravelersCount
    ) : Id()

    data class Flight(
        val code: Region.Id
    ) : Id()
}
