/*
 * Routes one input into one of the model's input streams by strategy: NONE goes to inputs,
 * THROTTLE to throttledInputs and DEBOUNCE to debouncedInputs. Process then suspends until emit
 * returns.
 */
package com.eldevan.mountainview.flow_redux

internal class ProcessInput<I : Input, R : Result, S : State, E : Effect>(
    private val strategy: InputStrategy,
    private val model: FlowViewModel<I, R, S, E>,
    private val input: I
) {
    suspend fun process() {
        val stream = when (strategy) {
            InputStrategy.NONE -> model.inputs
            InputStrategy.THROTTLE -> model.throttledInputs
            InputStrategy.DEBOUNCE -> model.debouncedInputs
        }
        stream.emit(input)
    }
}
