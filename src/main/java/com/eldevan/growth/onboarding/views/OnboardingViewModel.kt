/*
 * Wires the onboarding input handler and reducer into the shared flow view model for this screen.
 */
package com.eldevan.growth.onboarding.views

import com.eldevan.mountainview.flow_redux.FlowViewModel

class OnboardingViewModel(
    handler: OnboardingInputHandler,
    reducer: OnboardingReducer
) : FlowViewModel<OnboardingInput, OnboardingResult, OnboardingState, OnboardingEffect>(handler, reducer)
