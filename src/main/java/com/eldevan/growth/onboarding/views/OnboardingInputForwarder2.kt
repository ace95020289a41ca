/*
 * Hands each received onboarding input directly to the view model's process method.
 */
package com.eldevan.growth.onboarding.views

private class OnboardingInputForwarder2(private val viewModel: OnboardingViewModel) :
    (OnboardingInput) -> Unit {

    override fun invoke(event: OnboardingInput) {
        viewModel.process(event)
    }
}
