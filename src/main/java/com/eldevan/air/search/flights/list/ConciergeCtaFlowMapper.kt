/*
 * Builds a ConciergeCtaFlowHandler for each incoming Flow, and every handler gets the same
 * delegate.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.remote_ui.core.flow.Flow

internal class ConciergeCtaFlowMapper(
    private val delegate: NGSFlightListViewModelDelegate
) : (Flow) -> ConciergeCtaFlowHandler {
    override fun invoke(flow: Flow) = ConciergeCtaFlowHandler(delegate, flow)
}
