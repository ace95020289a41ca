/*
 * On each emitTo call, builds a new loading ProgressOutcome with isLoading true and
 * inputOutcomeStream's input, then emits it to the given collector.
 */
package com.eldevan.mountainview.flow_redux

import kotlinx.coroutines.flow.FlowCollector

internal class ProgressOutcomeEmitter(
    private val inputOutcomeStream: InputOutcomeFlow
) {
    suspend fun emitTo(collector: FlowCollector<Outcome>) {
        ProgressOutcome(
            Progress(
                isLoading = true,
                input = inputOutcomeStream.input
            )
        ).also { collector.emit(it) }
    }
}
