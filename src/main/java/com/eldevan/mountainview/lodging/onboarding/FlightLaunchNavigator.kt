/*
 * Coordinator contract exposing a single action that starts flight search.
 */
package com.eldevan.mountainview.lodging.onboarding

import com.eldevan.navigation.Coordinator

interface FlightLaunchNavigator : Coordinator {
    fun launchFlightSearch()
}
