/*
 * Applied to the seat-selection state, sets hasVisitedSeatMap to true and emits an effect to open
 * the seat-map web view for the given segment index, passing along the hasVisited flag captured at
 * construction.
 */
package com.eldevan.mountainview.air.book.steps.seats.selection

import com.eldevan.air.seats.selection.Effect
import com.eldevan.mountainview.mvi.base.Change

class OpenSeatsMapChange(
    private val delegate: SeatsSelectionViewModelDelegate,
    private val index: Int,
    private val hasVisited: Boolean
) : Function1<SeatsSelectionViewModelDelegate.InnerState, Change<SeatsSelectionViewModelDelegate.InnerState, Effect>> {
    override fun invoke(
        state: SeatsSelectionViewModelDelegate.InnerState
    ): Change<SeatsSelectionViewModelDelegate.InnerState, Effect> = delegate.withEffects(
            state.copy(hasVisitedSeatMap = true),
            Effect.OpenSeatsMapWebView(index, hasVisited)
        )
}
