/*
 * Launch parameters for the filters screen, holding the trip filter and an optional outbound fare
 * id. A null id adds 0 to the hash code.
 */
package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.shopping.Fare

data class FlightFiltersActivityParams(
    val tripFilter: TripFilter,
    val outboundFareId: Fare.Id? = null,
) {
    override fun hashCode(): Int = (outboundFareId?.hashCode() ?: 0) * 31 + tripFilter.hashCode()

    override fun toString(): String =
        "FlightFiltersActivityParams(outboundFareId=$outboundFareId, tripFilter=$tripFilter)"
}
