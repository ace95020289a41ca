package com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch

import com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch.NoRoomMatchViewModelDelegate.InnerState

internal class ContinueWithRoomEffects(
    private val delegate: NoRoomMatchViewModelDelegate
) : (InnerState) -> Pair<InnerState?, Set<Effect>?> {
    /**
     * Emits a single continue-booking effect carrying the session id and the offer's tracking
     * properties.
     */
    override fun invoke(state: InnerState): Pair<InnerState?, Set<Effect>?> {
        val effects = setOf(
            Effect.OnContinueBooking(
                state.sessionId,
                state.priceFreezeOffer.trackingProperties,
            )
        )
        return delegate.withEffects(state, *effects.toTypedArray())
    }
}
