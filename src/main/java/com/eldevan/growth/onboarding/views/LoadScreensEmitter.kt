/*
 * Loads the onboarding screens through the input handler and emits the result as one flow value.
 */
package com.eldevan.growth.onboarding.views

import kotlinx.coroutines.flow.FlowCollector

private class LoadScreensEmitter(
    private val handler: OnboardingInputHandler
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(handler.loadScreens())
    }
}
