/*
 * Models a screen state that is either Loading or Loaded; since State is sealed, a when over it
 * can cover both cases without an else branch.
 */
package com.eldevan.air.exchange.review

import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import kotlin.Unit

sealed class State {

    /**
     * Holds display data and callbacks; onPaymentBreakdown, closeBooking and reviewType may be
     * null, so callers must check them first.
     */
    data class Loaded(
        val tripSummary: TripSummary,
        val pricing: TextState.Value,
        val price: String,
        val passengerText: TextResource.Id,
        val infoDescription: TextResource.Id,
        val passengers: ArrayList<ReviewPassenger>,
        val onFlightDetails: () -> Unit,
        val onPaymentBreakdown: (() -> Unit)?,
        val processing: Boolean,
        val swipeExecute: () -> Unit,
        val reviewType: ReviewScreen?,
        val closeBooking: (() -> Unit)?,
    ) : State()

    /**
     * Has no data, so one shared instance serves every loading state.
     */
    object Loading : State()
}
