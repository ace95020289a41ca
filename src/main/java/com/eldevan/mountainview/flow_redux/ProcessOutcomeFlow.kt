/*
 * Wraps a source flow of outcomes. Each collect runs the source through ProcessOutcomeCollector,
 * which tags every outcome with inputOutcomeStream's input. The source is collected only when this
 * flow is.
 */
package com.eldevan.mountainview.flow_redux

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ProcessOutcomeFlow(
    private val source: Flow<Outcome>,
    private val inputOutcomeStream: InputOutcomeFlow
) : Flow<Outcome> {
    override suspend fun collect(collector: FlowCollector<Outcome>) {
        source.collect(ProcessOutcomeCollector(collector, inputOutcomeStream))
    }
}
