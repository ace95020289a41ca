/*
 * Holds one output and sends it to the model's listener flow when emitOutput is called.
 */
package com.eldevan.mountainview.flow_redux

class NotifyEmitter<I : Input, R : Result, S : State, E : Effect>(
    private val model: FlowViewModel<I, R, S, E>,
    private val output: Output
) {
    suspend fun emitOutput() {
        model.viewModelListener.emit(output)
    }
}
