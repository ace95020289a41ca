/*
 * An Rx Action that, when run, hands the trip filter of the state given at construction to the
 * provider.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.search.TripFilterProvider
import io.reactivex.functions.Action

class SetTripFilterAction(
    private val provider: TripFilterProvider,
    private val state: FlightFiltersViewModelDelegate.InnerState
) : Action {

    override fun run() {
        provider.setTripFilter(state.currentTripFilter)
    }
}
