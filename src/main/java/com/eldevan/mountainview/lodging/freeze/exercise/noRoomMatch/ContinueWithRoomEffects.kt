/*
 * Turns the current state into a change by handing it to the delegate's withEffects. It adds a
 * single continue-booking effect that carries the session id and the price freeze offer's tracking
 * properties.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch

import com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch.NoRoomMatchViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class ContinueWithRoomEffects(
    private val delegate: NoRoomMatchViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val effects = setOf(
            Effect.OnContinueBooking(
                state.sessionId,
                state.priceFreezeOffer.trackingProperties,
            )
        )
        return delegate.withEffects(state, *effects.toTypedArray())
    }
}
