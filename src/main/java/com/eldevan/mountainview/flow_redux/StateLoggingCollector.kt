/*
 * Passes the state of each state outcome to the model's logging listener as a side effect and
 * returns nothing.
 */
package com.eldevan.mountainview.flow_redux

import com.eldevan.growth.onboarding.views.OnboardingViewModel

class StateLoggingCollector(private val model: OnboardingViewModel) :
    suspend (FlowViewModel.StateOutcome<State>) -> Unit {
    override suspend fun invoke(
        stateOutcome: FlowViewModel.StateOutcome<State>
    ) {
        model.loggingListener.states(stateOutcome.state)
    }
}
