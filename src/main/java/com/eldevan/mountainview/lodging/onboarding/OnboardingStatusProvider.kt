/*
 * Holds onboarding status in a BehaviorSubject, which replays its latest value.
 */
package com.eldevan.mountainview.lodging.onboarding

import io.reactivex.subjects.BehaviorSubject

interface OnboardingStatusProvider {
    val onboardingStatus: BehaviorSubject<OnboardingStatus>

    fun setOnboardingStatus()
}
