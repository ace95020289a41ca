/*
 * Passes the current seat map inner state and Effect.SelectSeats for the stored selection to the
 * delegate's withEffects, and returns that result as Any.
 */
package com.eldevan.air.seats.map

import com.eldevan.air.seats.SeatsSelection

internal class SeatMapSelectedEffect(
    private val delegate: SeatMapViewModelDelegate,
    private val selection: SeatsSelection
) : (SeatMapViewModelDelegate.InnerState) -> Any {
    override fun invoke(state: SeatMapViewModelDelegate.InnerState): Any =
        delegate.withEffects(state, Effect.SelectSeats(selection))
}
