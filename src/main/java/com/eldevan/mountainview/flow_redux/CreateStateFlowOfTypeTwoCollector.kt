/*
 * Casts each value to FlowViewModel.StateOutcome and forwards it; a non-StateOutcome value throws
 * ClassCastException out of emit.
 */
package com.eldevan.mountainview.flow_redux

import kotlinx.coroutines.flow.FlowCollector

class CreateStateFlowOfTypeTwoCollector<T>(private val downstream : kotlinx.coroutines.flow.FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as FlowViewModel.StateOutcome<*>) as T)
    }
}
