package com.eldevan.air.pricefreeze.similarflights

import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.shopping.FareSelection
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.air.pricefreeze.frozen.FrozenPrice

/**
 * Supplies the frozen price and traveler count that TripProvider uses for each similar-flights
 * search.
 */
interface FrozenFlightChangeContextManager {
    val originalFrozenPrice: FrozenPrice
    val travelersCount: TravelersCount
    /**
     * Nullable, and TripProvider never reads it.
     */
    var fareSelection: FareSelection?
    /**
     * Set when the trip is confirmed; the flight change loader reads it.
     */
    var tripReference: TripReference?
}
