/*
 * Forwards each change function from a flow into innerChanges, in flow order.
 */
package com.eldevan.mountainview.mvi.base

import kotlinx.coroutines.flow.Flow

import io.reactivex.Observable

internal suspend fun <State : Any, Change : Any, ViewEvent : Any, OuterState : State> BaseMviDelegate<State, Change, ViewEvent, OuterState>.enqueueChanges(
    flow: Flow<(State) -> Change>
) {
    // Each function gets its own single-item Observable; collect suspends until the flow
    // completes.
    flow.collect { collected: (State) -> Change -> innerChanges.onNext(Observable.just(collected)) }
}
