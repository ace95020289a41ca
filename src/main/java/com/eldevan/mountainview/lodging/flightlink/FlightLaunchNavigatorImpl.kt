package com.eldevan.mountainview.lodging.flightlink

import com.eldevan.mountainview.lodging.onboarding.FlightLaunchNavigator

/**
 * Declares no members, so every FlightLaunchNavigator member must have a default body.
 */
class FlightLaunchNavigatorImpl : FlightLaunchNavigator
