/*
 * Wraps a view model as an error handler. On each call it reads the model's class simpleName and
 * the error's string form, and passes neither value on.
 */
package com.eldevan.mountainview.flow_redux

import java.util.Objects

internal class LogErrorListener<I : Input, R : Result, S : State, E : Effect>(
    val model: FlowViewModel<I, R, S, E>
): Function1<Error, Unit> {
    override fun invoke(error: Error) {
        model::class.simpleName
        Objects.toString(error)
    }
}
