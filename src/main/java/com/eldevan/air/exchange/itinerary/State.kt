/*
 * Confirmation screen state: Loading with no data, or Loaded with the trip summary, price texts
 * and both button callbacks.
 */
package com.eldevan.air.exchange.itinerary

import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.TextResource

sealed class State {
    object Loading : State()
    data class Loaded(
            val tripSummary: TripSummary,
            val price: TextResource,
            val priceDetails: TextResource,
            val onFlightDetails: () -> Unit,
            val onContinue: () -> Unit
    ) : State()
}
