/*
 * Handles a login request by showing the login form through CoreSearchFlightsNavigator.
 */
package com.eldevan.mountainview.flight.search

internal class RequestLoginCoordinatorImpl(
    private val coreSearchFlightsNavigator: CoreSearchFlightsNavigator,
) : RequestLoginCoordinator {
    override fun onRequestLogin() {
        coreSearchFlightsNavigator.showLoginForm()
    }
}
