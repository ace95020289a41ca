/*
 * Onboarding failures as a sealed Exception hierarchy, so they can be thrown; DataPullError is a
 * stateless singleton case.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforrecommendations

sealed class OnboardingError : Exception() {
    object DataPullError : OnboardingError()
}
