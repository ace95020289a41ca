package com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch

import com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch.NoRoomMatchViewModelDelegate.InnerState

internal class DismissEffects(
    private val delegate: NoRoomMatchViewModelDelegate
) : (InnerState) -> Pair<InnerState?, Set<Effect>?> {

    /**
     * Emits only the dismiss effect, passing the state to withEffects as received.
     */
    override fun invoke(state: InnerState): Pair<InnerState?, Set<Effect>?> {
        val effects: Set<Effect> = setOf(Effect.OnDismiss)
        return delegate.withEffects(state, *effects.toTypedArray())
    }
}
