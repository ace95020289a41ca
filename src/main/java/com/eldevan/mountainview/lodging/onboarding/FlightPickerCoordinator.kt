/*
 * Coordinator contract with one operation that opens flight search.
 */
package com.eldevan.mountainview.lodging.onboarding

import com.eldevan.navigation.Coordinator

interface FlightPickerCoordinator : Coordinator {
    fun launchFlightSearch()
}
