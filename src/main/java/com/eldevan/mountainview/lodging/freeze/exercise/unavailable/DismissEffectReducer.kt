/*
 * Reducer that passes the current state and Effect.OnDismiss to the delegate's withEffects and
 * returns whatever Change that builds.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.unavailable

import com.eldevan.mountainview.mvi.base.Change

class DismissEffectReducer(private val delegate: UnavailableExerciseViewModelDelegate) : (State) -> Change<State, Effect>  {

    override fun invoke(p1: State): Change<State, Effect> {
        return delegate.withEffects( p1, Effect.OnDismiss)
    }

}
