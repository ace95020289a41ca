/*
 * Forwards only FlowViewModel.StateOutcome values downstream and drops every other value without
 * any signal or error.
 */
package com.eldevan.mountainview.flow_redux

import kotlinx.coroutines.flow.FlowCollector

class CreateStateFlowOfTypeOneCollector<T : Any>(private val downstream : kotlinx.coroutines.flow.FlowCollector<T>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is FlowViewModel.StateOutcome<*>)
            downstream.emit(value)
    }

}
