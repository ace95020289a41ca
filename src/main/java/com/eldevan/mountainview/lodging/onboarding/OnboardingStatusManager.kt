/*
 * Contract exposing an onboarding status stream and a no-argument status setter.
 */
package com.eldevan.mountainview.lodging.onboarding

import io.reactivex.Observable

interface OnboardingStatusManager {
    val onboardingStatus: Observable<OnboardingStatus>

    fun setOnboardingStatus()
}
