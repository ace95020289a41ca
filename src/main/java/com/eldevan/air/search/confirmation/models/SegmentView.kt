/*
 * Holds the display values for one flight segment as an immutable data class, with origin and
 * destination, airline and times grouped into nested types.
 */
package com.eldevan.air.search.confirmation.models

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class SegmentView(
    val origin: Location,
    val destination: Location,
    val airline: Airline,
    val duration: String,
    val departureTime: TextState,
    val departureDate: TextState,
    val arrivalTime: TextState,
    val arrivalDate: TextState,
    val warnings: List<Warning>
) {
    data class Location(val city: String, val airportCode: String)
    /**
     * Airline warnings are plain TextState entries, separate from the segment-level Warning list.
     */
    data class Airline(
        val image: DrawableState,
        val name: String,
        val flightNumber: String,
        val fareClass: TextState,
        val warnings: List<TextState>
    )
}
