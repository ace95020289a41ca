package com.eldevan.mountainview.lodging.flightlink

import com.eldevan.mountainview.lodging.onboarding.FlightLaunchNavigator
import com.eldevan.mountainview.lodging.onboarding.FlightPickerCoordinator

/**
 * No members here; FlightPickerCoordinator must supply default bodies for everything it declares.
 */
class FlightPickerCoordinatorImpl(
    private val flightlaunchNavigator: FlightLaunchNavigator,
) : FlightPickerCoordinator
