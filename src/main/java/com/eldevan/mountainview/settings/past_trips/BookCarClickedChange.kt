/*
 * Maps a book-car click to the delegate's withEffects result for the unchanged state plus
 * Effect.OnBookCar.
 */
package com.eldevan.mountainview.settings.past_trips

class BookCarClickedChange(
    private val delegate: PastTripsViewModelDelegate,
) : Function1<PastTripsViewModelDelegate.InnerState, Any> {
    override fun invoke(state: PastTripsViewModelDelegate.InnerState): Any {
        return delegate.withEffects(state, Effect.OnBookCar)
    }
}
