/*
 * Maps a click on one booking to the delegate's withEffects result, leaving the state fields as
 * they are.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

class BookingClickedChange(
    private val delegate: PastTripsViewModelDelegate,
    private val itinerary: Itinerary,
) : Function1<PastTripsViewModelDelegate.InnerState, Any> {
    override fun invoke(state: PastTripsViewModelDelegate.InnerState): Any {
        return delegate.withEffects(
            state,
            Effect.OnBooking(
                itinerary
            )
        )
    }
}
