/*
 * Keeps onboarding status in memory, starting as Unfinished.
 */
package com.eldevan.mountainview.lodging.onboarding

import io.reactivex.subjects.BehaviorSubject

class OnboardingStatusProviderImpl : OnboardingStatusProvider {
    override val onboardingStatus = BehaviorSubject.createDefault(OnboardingStatus.Unfinished)

    override fun setOnboardingStatus() {
        // Always emits NotRequired, which the subject replays to later subscribers.
        onboardingStatus.onNext(OnboardingStatus.NotRequired)
    }
}
