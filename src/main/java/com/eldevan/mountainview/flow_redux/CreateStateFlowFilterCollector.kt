/*
 * Passes only FlowViewModel.ResultOutcome values downstream and drops every other value, the
 * inverse of BindInputsFilterCollector.
 */
package com.eldevan.mountainview.flow_redux

import kotlinx.coroutines.flow.FlowCollector

class CreateStateFlowFilterCollector<T : Any>(private val downstream : kotlinx.coroutines.flow.FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is FlowViewModel.ResultOutcome<*>)
            downstream.emit(value)
    }
}
