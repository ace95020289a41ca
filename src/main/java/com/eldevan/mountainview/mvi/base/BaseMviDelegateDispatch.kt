/*
 * Pushes a one-off state change into the delegate's innerChanges stream.
 */
package com.eldevan.mountainview.mvi.base

import io.reactivex.Observable

internal suspend fun <State : Any, Change : Any, ViewEvent : Any, OuterState : State> BaseMviDelegate<State, Change, ViewEvent, OuterState>.dispatchChange(
    change: (State) -> Change?
) {
    val changeObservable: Observable<(OuterState) -> Change> =
        Observable.just({ state -> change(state) ?: asChange(state) })
    innerChanges.onNext(changeObservable)
}
