/*
 * Declares the onboarding navigation steps as calls without arguments, except goToRecommendations,
 * which takes a display flag.
 */
package com.eldevan.mountainview.lodging.onboarding

interface LodgingOnboardingNavigator {
    fun openLocationPickerOnboardingActivity()
    fun openSearchBarOnboardingActivity()
    fun goToLoadRecommendations()
    fun goToRecommendations(isInitialDisplay: Boolean)
    fun goToWatchlist()
    fun startOnboardingWaitForFiltersFragment()
    fun startOnboardingWaitFragment()
}
