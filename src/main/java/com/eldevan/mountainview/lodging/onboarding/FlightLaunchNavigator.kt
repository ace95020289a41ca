package com.eldevan.mountainview.lodging.onboarding

import com.eldevan.navigation.Coordinator

/**
 * Marker type that adds no members, only a distinct Coordinator type.
 */
interface FlightLaunchNavigator : Coordinator
