package com.eldevan.air.search.moreflights

import com.eldevan.air.models.shopping.Fare

/**
 * Shows the "more flights" takeover and its success screen; [outboundFareId] is the outbound fare
 * already chosen, if any.
 */
interface MoreFlightsNavigator {
    fun showMoreFlights(outboundFareId: Fare.Id?)
    fun showMoreFlightsSuccess(outboundFareId: Fare.Id?)
}
