/*
 * Starts an inbound-flight request for the picked slice's fare, with Recommended sort and empty
 * filters, and enqueues the resulting stream; InboundFlightsStateMapper turns each emission into a
 * RecommendedTripDetailsChange.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.Filters

internal class SortedInboundFlightsFetch(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val slice: PickableSlice
) : () -> Unit {

    override fun invoke() {
        delegate.enqueue(
            delegate.sortedFlightsManager.getSortedInboundFlightsList(SortedFlightsManager.Sort.Recommended, slice.fareId, Filters(), true)
                .map(InboundFlightsStateMapper(delegate, slice)::invoke)
        )
    }
}
