/*
 * Wraps a downstream collector so that every outcome passing through gets the input held by
 * inputOutcomeStream before it is forwarded.
 */
package com.eldevan.mountainview.flow_redux

import kotlinx.coroutines.flow.FlowCollector

internal class ProcessOutcomeCollector(
    private val collector: FlowCollector<Outcome>,
    private val inputOutcomeStream: InputOutcomeFlow
) : FlowCollector<Outcome> {
    override suspend fun emit(value: Outcome) {
        // The outcome is changed in place, so downstream code always sees the stamped input.
        value.input = inputOutcomeStream.input
        collector.emit(value)
    }
}
