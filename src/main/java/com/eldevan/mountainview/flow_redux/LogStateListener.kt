/*
 * Wraps a view model as a state handler. On each call it reads the model's class simpleName and
 * the state's string form, and passes neither value on.
 */
package com.eldevan.mountainview.flow_redux

import java.util.Objects

internal class LogStateListener<I : Input, R : Result, S : State, E : Effect>(
    val model: FlowViewModel<I, R, S, E>
): Function1<S, Unit> {
    override fun invoke(state: S) {
        model::class.simpleName
        Objects.toString(state)
    }
}
