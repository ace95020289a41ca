package com.eldevan.mountainview.flow_redux

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldevan.growth.onboarding.views.OnboardingEffect
import com.eldevan.growth.onboarding.views.OnboardingInputHandler
import com.eldevan.growth.onboarding.views.OnboardingReducer
import com.eldevan.growth.onboarding.views.OnboardingResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

abstract class FlowViewModel<I : Input, R : Result, S : State, E : Effect>(
    val inputHandler: OnboardingInputHandler,
    val reducer: OnboardingReducer?,
) : ViewModel() {

    var savedStateHandle: SavedStateHandle? = null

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

    lateinit var currentState: S

    /**
     * Replay of one lets a collector that subscribes late still get the latest input. The two
     * flows below keep nothing, so per the coroutines library an emit with no subscriber is
     * dropped.
     */
    val inputs: MutableSharedFlow<Input> = MutableSharedFlow(replay = 1)
    val throttledInputs: MutableSharedFlow<Input> = MutableSharedFlow()
    val debouncedInputs: MutableSharedFlow<Input> = MutableSharedFlow()

    /**
     * Lazy, so currentState is read on first access; touching this before currentState is assigned
     * throws because that property is lateinit.
     */
    val viewModelListener by lazy { MutableStateFlow(currentState) }

    // Tags every outcome with its input and, when requested, starts the stream with a progress outcome.
    private fun processInputOutcomeStream(flow: InputOutcomeFlow): Flow<Outcome> {
        val result = flow.outcomes
            .map { outcome -> outcome.apply { input = flow.input } }
            .catch { error -> loggingListener.errors.invoke(error) }
        // takeIf yields null when showProgress is false, so the elvis falls back to the plain
        // stream; otherwise a ProgressOutcome comes before any upstream outcome.
        return result.takeIf { flow.input.showProgress }
            ?.onStart { emit(ProgressOutcome(flow.input)) }
            ?: result
    }

    fun process(input: Input, inputStrategy: InputStrategy = InputStrategy.NONE) {
        // Launched so callers need not suspend.
        scope.launch {
            inputs.emit(input)
        }
    }

    fun notify(output: Output) = scope.launch { notifyOutput(this@FlowViewModel, output) }

    public final override fun onCleared() {}

    data class EffectOutcome<E>(val effect: OnboardingEffect?) : Outcome()
    data class ResultOutcome<R>(val result: OnboardingResult?) : Outcome()
    data class StateOutcome<S>(val state: S, override var input: Input) : Outcome()
}
