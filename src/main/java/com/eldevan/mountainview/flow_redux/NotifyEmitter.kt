package com.eldevan.mountainview.flow_redux

/**
 * Each call emits the same output fixed at construction.
 */
class NotifyEmitter<Input, Result, State, Effect>(
    private val model: FlowViewModel<Input, Result, State, Effect>,
    private val output: Output
) {
    suspend fun emitOutput() {
        model.viewModelListener.emit(output)
    }
}
