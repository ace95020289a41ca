/*
 * Runs a one-way input-to-output loop. process emits each input into a shared flow that replays
 * its last value. bindInputs collects that flow merged with two more input flows, and for each
 * input asks inputHandler for a stream of outcomes given the current state. That stream runs on
 * the default dispatcher. Results are folded through the optional reducer into currentState, which
 * is saved to savedStateHandle and emitted on viewModelListener together with effects, progress
 * and errors. currentState must be assigned before bindInputs handles an input or
 * viewModelListener is first read, since both read the lateinit field.
 */
package com.eldevan.mountainview.flow_redux

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Subclasses supply the input handler and, optionally, a reducer. With a null reducer, result
 * outcomes are only logged and leave the state unchanged, so the state then changes only through
 * StateOutcome.
 */
abstract class FlowViewModel<I : Input, R : Result, S : State, E : Effect>(
    val inputHandler: InputHandler<I, S>,
    val reducer: Reducer<S, R>?,
) : ViewModel() {

    /**
     * When null, updateState skips saving the state and only logs and emits it.
     */
    var savedStateHandle: SavedStateHandle? = null

    /**
     * bindInputs uses this through flowOn, so each input's outcome stream is computed off the
     * collecting coroutine's thread.
     */
    val computationDispatcher: CoroutineDispatcher = Dispatchers.Default
    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    // The listeners only evaluate the class name and the value; they produce no log output.
    val loggingListener: LoggingListenerHelper<I, R, S, E> = LoggingListenerHelper<I, R, S, E>().apply {
        inputs { input ->
            this@FlowViewModel::class.simpleName
            input.toString()
        }
        progress {
            this@FlowViewModel::class.simpleName
            it.toString()
        }
        results {
            this@FlowViewModel::class.simpleName
            it.toString()
        }
        errors {
            this@FlowViewModel::class.simpleName
            it.toString()
        }
        effects {
            this@FlowViewModel::class.simpleName
            it.toString()
        }
        states {
            this@FlowViewModel::class.simpleName
            it.toString()
        }
    }
    val scope: CoroutineScope = viewModelScope

    /**
     * bindInputs reads this for every input, and the lazy viewModelListener reads it on first
     * access; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var currentState: S

    /**
     * replay = 1 keeps the latest input, so a collector that starts after process was called still
     * receives it, and a restarted bindInputs sees it again. The other two flows have no replay or
     * buffer, so an emit made while nobody collects them is dropped.
     */
    val inputs: MutableSharedFlow<Input> = MutableSharedFlow(replay = 1)
    val throttledInputs: MutableSharedFlow<Input> = MutableSharedFlow()
    val debouncedInputs: MutableSharedFlow<Input> = MutableSharedFlow()

    /**
     * Created on first access and seeded with currentState. As a StateFlow it skips a value equal
     * to the one it holds, so re-emitting an equal state or the same effect twice in a row is not
     * delivered again.
     */
    val viewModelListener by lazy { MutableStateFlow<Output>(currentState) }

    // Tags every outcome with its input and, when requested, starts the stream with a progress outcome.
    private fun processInputOutcomeStream(flow: InputOutcomeFlow): Flow<Outcome> {
        val result = flow.outcomes
            .map { outcome -> outcome.apply { input = flow.input } }
            .catch { error -> emit(ErrorOutcome().apply { this.error = Error(error.message.orEmpty(), error); input = flow.input }) }
        // takeIf yields null when showProgress is false, so the elvis returns the stream without a
        // leading progress outcome.
        return result.takeIf { flow.input.showProgress }
            ?.onStart { emit(ProgressOutcome(Progress(true, flow.input))) }
            ?: result
    }

    fun process(input: Input, inputStrategy: InputStrategy = InputStrategy.NONE) {
        // Launching keeps process non-suspending. The input reaches handlers only through
        // bindInputs' collector, apart from the one value the flow replays.
        scope.launch {
            inputs.emit(input)
        }
    }

    fun notify(output: Output) = scope.launch { NotifyOutput(this@FlowViewModel, output).send() }

    /**
     * Collects every input until the scope ends. Each input's outcomes are computed on
     * computationDispatcher and applied in the caller's context: results are reduced into the
     * current state, and states, effects, progress and errors go to viewModelListener.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun bindInputs() = coroutineScope {
        merge(inputs, throttledInputs, debouncedInputs).collect { input ->
            launch {
                // Each input gets its own child coroutine, so a slow stream does not hold back
                // later inputs, and outcomes of different inputs may interleave. currentState is
                // read when the input starts being handled, not when it was emitted.
                val flow = InputOutcomeFlow(input, inputHandler.handleInputs(input as I, currentState))
                // flowOn moves only the upstream work (the handler stream, tagging, catch and
                // progress start) to computationDispatcher. This collect block, and with it
                // updateState, stays in the launching coroutine's context.
                processInputOutcomeStream(flow).flowOn(computationDispatcher).collect { outcome ->
                    when (outcome) {
                        is ResultOutcome<*> -> {
                            val result = outcome.result as R
                            loggingListener.results(result)
                            // Reduces against currentState as it is when the result arrives, so
                            // results from concurrent inputs are applied in arrival order.
                            reducer?.let { updateState(it.reduce(currentState, result)) }
                        }
                        is StateOutcome<*> -> updateState(outcome.state as S)
                        is EffectOutcome<*> -> {
                            loggingListener.effects(outcome.effect as E)
                            viewModelListener.emit(outcome.effect as E)
                        }
                        is ProgressOutcome -> {
                            loggingListener.progress(outcome.progress)
                            viewModelListener.emit(outcome.progress)
                        }
                        is ErrorOutcome -> {
                            loggingListener.errors(outcome.error)
                            viewModelListener.emit(outcome.error)
                        }
                        // An empty outcome is neither logged nor emitted.
                        EmptyOutcome -> Unit
                    }
                }
            }
        }
    }

    /**
     * The state is kept under the key the screen restores it from.
     */
    private suspend fun updateState(state: S) {
        // The field is set first, so the next result reduced in bindInputs builds on this state.
        // The state is then saved, logged and emitted.
        currentState = state
        savedStateHandle?.set("arg_state", state)
        loggingListener.states(state)
        viewModelListener.emit(state)
    }

    /**
     * Final and empty, so subclasses cannot hook clearing here. viewModelScope is still cancelled
     * by ViewModel when it is cleared.
     */
    public final override fun onCleared() {}

    data class EffectOutcome<E>(val effect: E) : Outcome()
    data class ResultOutcome<R>(val result: R) : Outcome()
    /**
     * Unlike the other two outcomes, this one takes its input in the constructor, but
     * processInputOutcomeStream overwrites it with the triggering input.
     */
    data class StateOutcome<S>(val state: S, override var input: Input) : Outcome()
}
