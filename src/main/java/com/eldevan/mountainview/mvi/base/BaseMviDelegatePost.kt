/*
 * Queues a side effect on the current state into innerChanges, reporting the state back via
 * asChange.
 */
package com.eldevan.mountainview.mvi.base

import io.reactivex.Observable

internal suspend fun <State : Any, Change : Any, ViewEvent : Any, OuterState : State> BaseMviDelegate<State, Change, ViewEvent, OuterState>.postMethod(
    method: (State) -> Unit
) {
    innerChanges.onNext(
        Observable.just { state: OuterState ->
            method(state)
            asChange(state)
        }
    )
}
