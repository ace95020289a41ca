/*
 * Reads each value's outcomes as an InputOutcomeFlow, then forwards the value unchanged; a
 * non-InputOutcomeFlow value throws ClassCastException.
 */
package com.eldevan.mountainview.flow_redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateOutcomesFilterTwoCollector<T>(private val downstream : kotlinx.coroutines.flow.FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val outcomes: Flow<*> = (value as InputOutcomeFlow).outcomes
        downstream.emit(value)
    }
}
