/*
 * Identifies one flight change: the frozen price being changed plus the trip and fare chosen for
 * it.
 */
package com.eldevan.air.pricefreeze.similarflights.change

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.pricefreeze.frozen.FrozenPrice

data class FlightChangeParams(
    val frozenPriceId: FrozenPrice.Id,
    val tripId: Trip.Id,
    val fareId: Fare.Id,
)
