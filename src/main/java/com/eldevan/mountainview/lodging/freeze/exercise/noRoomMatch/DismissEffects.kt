/*
 * Turns the current state into a change by handing it to the delegate's withEffects together with
 * a single dismiss effect, spread from a set into varargs.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch

import com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch.NoRoomMatchViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class DismissEffects(
    private val delegate: NoRoomMatchViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val effects: Set<Effect> = setOf(Effect.OnDismiss)
        return delegate.withEffects(state, *effects.toTypedArray())
    }
}
