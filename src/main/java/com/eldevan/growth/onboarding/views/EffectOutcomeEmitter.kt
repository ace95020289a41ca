/*
 * Converts each stored effect to an outcome and emits them one by one into the given collector, in
 * list order; an empty list emits nothing.
 */
package com.eldevan.growth.onboarding.views

import com.eldevan.mountainview.flow_redux.Effect
import com.eldevan.mountainview.flow_redux.FlowViewModel

import kotlinx.coroutines.flow.FlowCollector

private class EffectOutcomeEmitter(
    private val effects: List<Effect>
) : suspend (FlowCollector<FlowViewModel.EffectOutcome<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<FlowViewModel.EffectOutcome<*>>) {
        effects.forEach {
            collector.emit(it.toEffectOutcome())
        }
    }
}
