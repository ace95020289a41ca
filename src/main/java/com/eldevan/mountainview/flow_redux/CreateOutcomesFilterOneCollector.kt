package com.eldevan.mountainview.flow_redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateOutcomesFilterOneCollector<T>(private val downstream : kotlinx.coroutines.flow.FlowCollector<T>) : FlowCollector<T> {
    /**
     * Any value that is not an InputOutcomeFlow, null included, makes this cast throw.
     */
    override suspend fun emit(value: T) {
        // The outcomes are read, but nothing is passed downstream.
        val outcomes: Flow<*> = (value as InputOutcomeFlow).outcomes
    }
}
