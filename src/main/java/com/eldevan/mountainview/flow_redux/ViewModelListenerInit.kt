/*
 * Supplies a new MutableStateFlow seeded with the model's currentState. The state is read when
 * invoke runs, not when the object is built, so each call returns a separate flow.
 */
package com.eldevan.mountainview.flow_redux

import kotlinx.coroutines.flow.MutableStateFlow

private class ViewModelListenerInit<I : Input, R : Result, S : State, E : Effect>(
    private val model: FlowViewModel<I, R, S, E>
) : Function0<MutableStateFlow<S>> {
    override fun invoke(): MutableStateFlow<S> {
        val state = model.currentState
        return MutableStateFlow(state)
    }
}
