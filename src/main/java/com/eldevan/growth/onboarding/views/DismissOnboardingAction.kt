/*
 * Tells the onboarding view model that onboarding was dismissed, each time it is invoked.
 */
package com.eldevan.growth.onboarding.views

private class DismissOnboardingAction(private val viewModel: OnboardingViewModel) :
    () -> Unit {

    override fun invoke() {
        viewModel.process(OnboardingInput.OnboardingDismissed)
    }
}
