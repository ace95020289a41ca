package com.eldevan.mountainview.flow_redux

import kotlinx.coroutines.flow.FlowCollector

/**
 * Tags each outcome with the stream's input before passing it downstream.
 */
class InputOutcomeCollector<T : Outcome>(
    private val collector: FlowCollector<Outcome>,
    private val inputOutcomeStream: InputOutcomeFlow
) : FlowCollector<T> {
    /**
     * The input is read when emit runs, not when this collector is built.
     */
    override suspend fun emit(value: T) {
        value.apply {
            // Tag the outcome with its originating input and pass the same instance on
            input = inputOutcomeStream.input
        }
        collector.emit(value)
    }
}
