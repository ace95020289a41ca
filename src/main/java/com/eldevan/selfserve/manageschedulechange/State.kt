/*
 * Screen states: Loading until details arrive, then Loaded with the illustration and one row per
 * airline reference, whose manage action triggers that row's copy effect.
 */
package com.eldevan.selfserve.manageschedulechange

import androidx.annotation.DrawableRes
import com.eldevan.air.models.Airline
import com.eldevan.air.selfserve.BookingDetails

sealed class State {
    object Loading : State()
    data class Loaded(
        val bookingDetails: List<AirlineBookingDetails>,
        @DrawableRes val illustrationRes: Int,
    ) : State()

    data class AirlineBookingDetails(
        val airline: Airline,
        val bookingReference: BookingDetails.Reference,
        val manage: () -> Unit,
    )
}
