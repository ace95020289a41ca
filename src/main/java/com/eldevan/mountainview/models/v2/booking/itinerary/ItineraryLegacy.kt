package com.eldevan.mountainview.models.v2.booking.itinerary

object ItineraryLegacy {
    /**
     * Declared const so it is inlined at compile time and usable in annotations.
     */
    const val HopperCarrierCode = ""
}
