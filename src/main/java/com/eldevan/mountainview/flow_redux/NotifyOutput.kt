/*
 * Pairs a view model with one Output. Each send call suspends while it emits that same output to
 * the model's viewModelListener.
 */
package com.eldevan.mountainview.flow_redux

internal class NotifyOutput<I : Input, R : Result, S : State, E : Effect>(
    private val model: FlowViewModel<I, R, S, E>,
    private val output: Output
) {
    suspend fun send() {
        model.viewModelListener.emit(output)
    }
}
