/*
 * Implements the flight picker contract by forwarding every launch request straight to the
 * injected navigator, keeping no state of its own.
 */
package com.eldevan.mountainview.lodging.flightlink

import com.eldevan.mountainview.lodging.onboarding.FlightLaunchNavigator
import com.eldevan.mountainview.lodging.onboarding.FlightPickerCoordinator

class FlightPickerCoordinatorImpl(
    private val flightlaunchNavigator: FlightLaunchNavigator,
) : FlightPickerCoordinator {

    override fun launchFlightSearch() = flightlaunchNavigator.launchFlightSearch()
}
