/*
 * Tracks whether each NGS onboarding screen was shown; each setter marks its matching flag as
 * shown.
 */
package com.eldevan.air.search.flights

interface NGSSettingsProvider {
    val isNgsFiltersOnboardingShown: Boolean
    val isNgsFlightsListOnboardingShown: Boolean

    val preferOneWayTrip: Boolean

    fun setNgsFiltersOnboardingAsShown()
    fun setNgsFlightsListOnboardingAsShown()
}
