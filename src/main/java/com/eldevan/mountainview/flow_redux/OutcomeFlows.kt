package com.eldevan.mountainview.flow_redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * An input handled without any outcome; the state stays as it is.
 */
fun emptyOutComeFlow(): Flow<Outcome> = flowOf(EmptyOutcome)

/**
 * The result, to be reduced into the current state.
 */
fun Result.toResultOutcomeFlow(): Flow<Outcome> = flowOf(FlowViewModel.ResultOutcome(this))

/**
 * The effect, handed to the view as it is.
 */
fun Effect.toEffectOutcomeFlow(): Flow<Outcome> = flowOf(toEffectOutcome())

/**
 * The throwable as an error output; its input is set when the outcome is processed.
 */
fun Throwable.toErrorOutcomeFlow(): Flow<Outcome> =
    flowOf(ErrorOutcome().apply { error = Error(message.orEmpty(), this@toErrorOutcomeFlow) })

/**
 * Marks the outcomes as delivered asynchronously, without holding up later inputs.
 */
fun Flow<Outcome>.executeInParallel(): Flow<Outcome> = AsyncOutcomeFlow(this)

/**
 * Starts the view model from the given state and has it take inputs; a view model already taking
 * inputs (kept across a configuration change) keeps its state.
 */
fun <I : Input, R : Result, S : State, E : Effect> FlowViewModel<I, R, S, E>.bind(initialState: S): FlowViewModel<I, R, S, E> {
    if (inputs.subscriptionCount.value == 0) {
        currentState = initialState
        scope.launch { bindInputs() }
    }
    return this
}

/**
 * States, effects, progress and errors for the view.
 */
fun FlowViewModel<*, *, *, *>.observe(): Flow<Output> = viewModelListener
