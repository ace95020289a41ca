/*
 * Forwards every emitted value downstream except FlowViewModel.ResultOutcome instances, which are
 * dropped without any signal.
 */
package com.eldevan.mountainview.flow_redux

import kotlinx.coroutines.flow.FlowCollector

class BindInputsFilterCollector<T>(private val downstream : kotlinx.coroutines.flow.FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value !is FlowViewModel.ResultOutcome<*>) {
            downstream.emit(value)
        }
    }
}
