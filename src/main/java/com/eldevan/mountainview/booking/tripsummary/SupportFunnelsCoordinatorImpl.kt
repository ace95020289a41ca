/*
 * Passes each support funnel tap straight to a navigator, which turns it into screen navigation.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.google.gson.JsonElement
import com.eldevan.funnel.FunnelSource

class SupportFunnelsCoordinatorImpl(private val navigator: Navigator) : SupportFunnelsCoordinator {

    /**
     * Adds funnel display to the shared navigator contract so the coordinator never touches
     * activities.
     */
    interface Navigator : com.eldevan.navigation.Navigator {
        fun showFunnel(funnel: JsonElement, source: FunnelSource)
    }

    override fun onSupportFunnelClicked(funnel: JsonElement, source: FunnelSource) {
        navigator.showFunnel(funnel, source)
    }

}
