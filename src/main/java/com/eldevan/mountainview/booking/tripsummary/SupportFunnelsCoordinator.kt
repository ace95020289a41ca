/*
 * Receives taps on support funnels, given as raw JSON plus their source.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.google.gson.JsonElement
import com.eldevan.funnel.FunnelSource

interface SupportFunnelsCoordinator {
    fun onSupportFunnelClicked(funnel: JsonElement, source: FunnelSource)
}
