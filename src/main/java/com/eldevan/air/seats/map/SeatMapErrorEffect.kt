/*
 * Passes the current seat map inner state and an Effect.Error, built from the stored message and
 * diagnostic, to the delegate's withEffects, and returns its result.
 */
package com.eldevan.air.seats.map

internal class SeatMapErrorEffect(
    private val delegate: SeatMapViewModelDelegate,
    private val message: String,
    private val diagnostic: String
) : (SeatMapViewModelDelegate.InnerState) -> Any {
    override fun invoke(state: SeatMapViewModelDelegate.InnerState) =
        delegate.withEffects(state, Effect.Error(message, diagnostic))
}
