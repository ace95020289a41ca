/*
 * Reducer that passes the current state to the delegate's withEffects, together with an
 * Effect.OnRefund carrying the cancellation information given at construction, and returns the
 * resulting Change. That information is fixed for each instance, so a different refund needs a new
 * reducer.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.unavailable

import com.eldevan.mountainview.lodging.freeze.exercise.ExercisePriceFreezeReference.CancellationInformation
import com.eldevan.mountainview.mvi.base.Change

class RefundEffectReducer(private val delegate: UnavailableExerciseViewModelDelegate, private val information: CancellationInformation) : (State) -> Change<State, Effect> {

    override fun invoke(p1: State): Change<State, Effect> {
        return delegate.withEffects( p1, Effect.OnRefund(information))
    }

}
