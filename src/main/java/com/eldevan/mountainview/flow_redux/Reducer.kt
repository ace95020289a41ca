package com.eldevan.mountainview.flow_redux

/**
 * Combines a state with a result to produce the next state.
 */
interface Reducer<S : State, R : Result> {
    fun reduce(state: S, result: R): S
}
