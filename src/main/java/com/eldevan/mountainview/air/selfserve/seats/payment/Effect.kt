/*
 * Outcomes of the seats payment flow that the activity turns into tracking and coordinator calls.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import com.eldevan.air.seats.SeatsSelection
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

sealed class Effect {
    data class SeatsPurchaseSuccess(val seatsSelection: SeatsSelection, val itinerary: Itinerary) : Effect() {
        /**
         * Itinerary hash times 31 plus the selection hash; equals stays data-class generated over
         * both fields.
         */
        override fun hashCode(): Int = itinerary.hashCode() * 31 + seatsSelection.hashCode()

        override fun toString(): String =
            "SeatsPurchaseSuccess(itinerary=$itinerary, seatsSelection=$seatsSelection)"
    }
    object ChangePaymentMethod : Effect()
    data class AcknowledgeError(val itinerary: Itinerary) : Effect()
}
