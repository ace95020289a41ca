/*
 * Wires the example handler and reducer into the generic flow view model.
 */
package com.eldevan.mountainview.sample_app.mvi

import com.eldevan.mountainview.flow_redux.FlowViewModel

class ExampleFlowVM: FlowViewModel<ExampleInput, ExampleResult, ExampleState, ExampleEffect>(ExampleInputHandler(), ExampleReducer())
