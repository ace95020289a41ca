/*
 * Passes onboarding status reads and updates straight to the provider.
 */
package com.eldevan.mountainview.lodging.onboarding

import io.reactivex.Observable

class OnboardingStatusManagerImpl(
    private val onboardingStatusProvider: OnboardingStatusProvider
) : OnboardingStatusManager {
    /**
     * A getter, so each read returns the provider's current stream.
     */
    override val onboardingStatus: Observable<OnboardingStatus>
        get() = onboardingStatusProvider.onboardingStatus

    override fun setOnboardingStatus() = onboardingStatusProvider.setOnboardingStatus()
}
