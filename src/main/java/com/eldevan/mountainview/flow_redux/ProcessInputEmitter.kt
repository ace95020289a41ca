package com.eldevan.mountainview.flow_redux

class ProcessInputEmitter <Input, Result, State, Effect>(
    private val model: FlowViewModel<Input, Result, State, Effect>,
    private val input: Input) {
    /**
     * Each call emits the same input again into the model's inputs.
     */
    suspend fun emitInput() {
        model.inputs.emit(input)
    }
}
