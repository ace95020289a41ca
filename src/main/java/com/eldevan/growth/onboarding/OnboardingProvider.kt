/*
 * Declares the source that supplies onboarding screens, with failures carried in Result.
 */
package com.eldevan.growth.onboarding

interface OnboardingProvider {

    suspend fun getScreens(): Result<List<OnboardingScreen>>
}
