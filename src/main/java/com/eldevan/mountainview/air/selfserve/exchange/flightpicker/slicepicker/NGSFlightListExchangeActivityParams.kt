/*
 * Holds the filters and optional outbound fare id for the exchange flight list, with value-based
 * equality and hashing.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightpicker.slicepicker

import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.search.SortedFlightsManager

class NGSFlightListExchangeActivityParams(val filters: TripFilter,
                                          val outboundFareId: Fare.Id?) {
    /**
     * This is fixed to Price rather than passed in, yet equals, hashCode and toString still
     * include it.
     */
    val sort: SortedFlightsManager.Sort = SortedFlightsManager.Sort.Price

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NGSFlightListExchangeActivityParams) return false
        return sort == other.sort && filters == other.filters && outboundFareId == other.outboundFareId
    }

    /**
     * This combines the three fields with the usual multiplier of 31, and a null fare id adds 0.
     */
    override fun hashCode(): Int =
        (sort.hashCode() * 31 + filters.hashCode()) * 31 + (outboundFareId?.hashCode() ?: 0)

    override fun toString(): String =
        "NGSFlightListExchangeActivityParams(sort=$sort, filters=$filters, outboundFareId=$outboundFareId)"
}
