package com.eldevan.air.search.moreflights

import com.eldevan.air.models.shopping.Fare

/**
 * Opens the "more flights" feedback takeover and its success screen from the flight list.
 */
interface MoreFlightsCoordinator {
    fun showMoreFlightsTakeover(outboundFareId: Fare.Id?)
    fun showMoreFlightsSuccessTakeover(outboundFareId: Fare.Id?)
    fun showFlightFilters(outboundFareId: Fare.Id?)
}
