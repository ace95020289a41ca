/*
 * Maps each input and the current state to an outcome flow: a result for the reducer, an error, an
 * effect or an empty flow. Colour inputs depend on the state, so red is reachable from
 * InitialState and blue from red. Any other colour combination emits nothing.
 */
package com.eldevan.mountainview.sample_app.mvi

import com.eldevan.mountainview.flow_redux.InputHandler
import com.eldevan.mountainview.flow_redux.Outcome
import com.eldevan.mountainview.flow_redux.emptyOutComeFlow
import com.eldevan.mountainview.flow_redux.executeInParallel
import com.eldevan.mountainview.flow_redux.toEffectOutcomeFlow
import com.eldevan.mountainview.flow_redux.toErrorOutcomeFlow
import com.eldevan.mountainview.flow_redux.toResultOutcomeFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

class ExampleInputHandler : InputHandler<ExampleInput, ExampleState> {
    override fun handleInputs(input: ExampleInput, state: ExampleState): Flow<Outcome> {
        return when (input) {
            BlueBackgroundInput -> {
                return when (state) {
                    BlueBackgroundState, InitialState -> emptyOutComeFlow() // Changing to blue is only allowed from red
                    RedBackgroundState -> ChangeBackgroundResult.toResultOutcomeFlow()
                }
            }
            is ErrorInput -> IllegalStateException("test").toErrorOutcomeFlow()
            is RedBackgroundInput -> {
                return when (state) {
                    BlueBackgroundState, RedBackgroundState -> emptyOutComeFlow() // Changing to red is blocked until you go back to initial
                    // onStart waits 1700 ms before the result flow starts emitting.
                    InitialState -> ChangeBackgroundResult.toResultOutcomeFlow().onStart { delay(1700) }
                }
            }
            is ShowDialogInput -> ShowDialogEffect.toEffectOutcomeFlow().executeInParallel()
        }
    }
}
