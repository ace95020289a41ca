/*
 * Casts each value to FlowViewModel.ResultOutcome before forwarding it, so any other value throws
 * ClassCastException instead of emitting.
 */
package com.eldevan.mountainview.flow_redux

import kotlinx.coroutines.flow.FlowCollector

class CreateStateFlowMapCollector<T>(private val downstream : kotlinx.coroutines.flow.FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as FlowViewModel.ResultOutcome<*>) as T)
    }
}
