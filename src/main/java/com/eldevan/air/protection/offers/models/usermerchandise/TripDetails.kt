/*
 * Describes a trip: its itinerary, a main pnr reference, per-airline references, an optional
 * status and an expiry flag.
 */
package com.eldevan.air.protection.offers.models.usermerchandise

import com.eldevan.air.models.Airline
import com.eldevan.air.models.Itinerary
import java.net.URI

data class TripDetails(
    val itinerary: Itinerary,
    val references: List<AirlineReference>,
    val pnr: Reference,
    val status: Status?,
    val expired: Boolean,
    val illustration: URI?,
) {
    enum class Status {
        Pending, Confirmed, Modified, Canceled;
    }

    /**
     * Wraps a plain string value; AirlineReference pairs one with its Airline.
     */
    data class Reference(val value: String)
    data class AirlineReference(val airline: Airline, val reference: Reference)
}
