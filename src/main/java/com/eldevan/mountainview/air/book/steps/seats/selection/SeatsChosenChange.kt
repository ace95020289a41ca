/*
 * Turns an optional seat selection into a state change: when the option holds a selection, it is
 * stored and an OnSeatsChosen effect is emitted; when the option is empty, the stored selection is
 * cleared and no effect is emitted. Instances are built from the context's selection stream in the
 * delegate's init block.
 */
package com.eldevan.mountainview.air.book.steps.seats.selection

import com.eldevan.air.seats.SeatsSelection
import com.eldevan.air.seats.selection.Effect
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Option

class SeatsChosenChange(
    private val option: Option<SeatsSelection>,
    private val delegate: SeatsSelectionViewModelDelegate
) : Function1<SeatsSelectionViewModelDelegate.InnerState, Change<SeatsSelectionViewModelDelegate.InnerState, Effect>> {
    override fun invoke(
        state: SeatsSelectionViewModelDelegate.InnerState
    ): Change<SeatsSelectionViewModelDelegate.InnerState, Effect> = option.value?.let { seatsSelection ->
        delegate.withEffects(
            state.copy(seatsSelection = seatsSelection),
            Effect.OnSeatsChosen(seatsSelection)
        )
    } ?: delegate.asChange(state.copy(seatsSelection = null))
}
