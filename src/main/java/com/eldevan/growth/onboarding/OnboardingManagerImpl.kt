/*
 * Implements OnboardingManager by passing screen loading straight to the injected
 * OnboardingProvider.
 */
package com.eldevan.growth.onboarding

class OnboardingManagerImpl(
    private val provider: OnboardingProvider
) : OnboardingManager {

    override suspend fun getScreens(): Result<List<OnboardingScreen>> {
        return provider.getScreens()
    }
}
