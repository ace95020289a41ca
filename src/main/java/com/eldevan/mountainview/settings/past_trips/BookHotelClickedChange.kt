/*
 * Maps a book-hotel click to the delegate's withEffects result for the unchanged state plus
 * Effect.OnBookHotel.
 */
package com.eldevan.mountainview.settings.past_trips

class BookHotelClickedChange(
    private val delegate: PastTripsViewModelDelegate,
) : Function1<PastTripsViewModelDelegate.InnerState, Any> {
    override fun invoke(state: PastTripsViewModelDelegate.InnerState): Any {
        return delegate.withEffects(state, Effect.OnBookHotel)
    }
}
