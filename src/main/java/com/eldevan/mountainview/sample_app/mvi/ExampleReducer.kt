/*
 * Turns a ChangeBackgroundResult into the next state: InitialState becomes red and any other state
 * becomes blue. With the handler shown, results arrive only from the initial or red state.
 */
package com.eldevan.mountainview.sample_app.mvi

import com.eldevan.mountainview.flow_redux.Reducer

class ExampleReducer : Reducer<ExampleState, ExampleResult> {
    override fun reduce(state: ExampleState, result: ExampleResult) = when (result) {
        is ChangeBackgroundResult -> {
            when (state) {
                BlueBackgroundState, RedBackgroundState -> BlueBackgroundState
                InitialState -> RedBackgroundState
            }
        }
    }
}
