package com.eldevan.mountainview.flow_redux

import com.eldevan.growth.onboarding.views.OnboardingState

/**
 * Combines a state with a result to produce an OnboardingState.
 */
interface Reducer<S : State, R : Result> {
    fun reduce(state: State, result: Result): OnboardingState
}
