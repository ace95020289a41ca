/*
 * Maps a click on one hotel reservation to the delegate's withEffects result, leaving the state
 * fields as they are.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation

class HotelClickedChange(
    private val delegate: PastTripsViewModelDelegate,
    private val appReservation: AppReservation,
) : Function1<PastTripsViewModelDelegate.InnerState, Any> {
    override fun invoke(state: PastTripsViewModelDelegate.InnerState): Any {
        return delegate.withEffects(
            state,
            Effect.OnHotel(
                appReservation
            )
        )
    }
}
