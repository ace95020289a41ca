/*
 * Delegates route and flight selection to a RebookingContextProvider and keeps no state of its
 * own, so every read reflects the provider's current values.
 */
package com.eldevan.air.missedconnectionrebook

class RebookingSelectionManagerImpl(
    private val contextProvider: RebookingContextProvider,
) : RebookingSelectionManager {

    /**
     * Throws MissedConnectionNoRouteSelected while the provider holds no route, so a route must be
     * set before it is read.
     */
    override val rebookingRoute: RebookingSelectionManager.RebookingRoute
        get() = contextProvider.rebookingRoute
            ?: throw RebookingManager.MissedConnectionNoRouteSelected("No connection selected")

    /**
     * The getter throws MissedConnectionNoFlightSelected while the provider's flight is null, and
     * the setter writes straight through to the provider.
     */
    override var selectedFlight: RebookingManager.RebookingFlight
        get() = contextProvider.selectedFlight
            ?: throw RebookingManager.MissedConnectionNoFlightSelected("No flight selected")
        set(value) {
            contextProvider.setSelectedFlight(value)
        }

    override fun setSelectedRoute(route: RebookingSelectionManager.RebookingRoute) {
        contextProvider.setSelectedRoute(route)
    }
}
