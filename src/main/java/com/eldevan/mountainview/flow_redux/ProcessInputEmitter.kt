/*
 * Holds one input and sends it into the model's inputs flow when emitInput is called.
 */
package com.eldevan.mountainview.flow_redux

class ProcessInputEmitter <I : Input, R : Result, S : State, E : Effect>(
    private val model: FlowViewModel<I, R, S, E>,
    private val input: I) {
    suspend fun emitInput() {
        model.inputs.emit(input)
    }
}
