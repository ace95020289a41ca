/*
 * Declares the contract for loading onboarding screens as a suspend Result.
 */
package com.eldevan.growth.onboarding

interface OnboardingManager {

    suspend fun getScreens(): Result<List<OnboardingScreen>>
}
