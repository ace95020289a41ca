/*
 * Deferred action that does its work only when invoked. It requests inbound flights for this
 * slice's fare sorted by Recommended, using a new Filters() rather than the list's filters and
 * with hidden rows removed. It then maps the result through ShowPriceFreezeRecommendedTripMapper
 * and enqueues it.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.Filters

internal class PriceFreezeRecommendedTripAction(
    val delegate: NGSFlightListFragmentViewModelDelegate,
    private val pickableSlice: PickableSlice
) : () -> Unit {
    override fun invoke() {
        with(delegate) {
            delegate.sortedFlightsManager.getSortedInboundFlightsList(
                sort = SortedFlightsManager.Sort.Recommended,
                outboundFareId = pickableSlice.fareId,
                filters = Filters(),
                removeHiddenRows = true
            ).map(
                ShowPriceFreezeRecommendedTripMapper(delegate, pickableSlice)::invoke
            ).enqueue()
        }
    }
}
