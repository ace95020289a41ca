/*
 * Wraps a view model as an effect handler. On each call it reads the model's class simpleName and
 * the effect's string form, and passes neither value on.
 */
package com.eldevan.mountainview.flow_redux

import java.util.Objects

internal class LogEffectListener<I : Input, R : Result, S : State, E : Effect>(
    val model: FlowViewModel<I, R, S, E>
): Function1<E, Unit> {
    override fun invoke(effect: E) {
        model::class.simpleName
        Objects.toString(effect)
    }
}
