/*
 * Reduces an InnerState after a flight-list load. On Success, it emits Effect.LoadedFlightList
 * with the response's results tracking properties, the trackable and the number of active filters
 * in the credit. For any other data, including null, it returns the state unchanged as a change.
 */
package com.eldevan.air.exchange.slicepicker

import com.eldevan.air.exchange.slicepicker.ExchangeSliceFlightViewModelDelegate.InnerState
import com.eldevan.air.exchange.slicepicker.ExchangeSliceFlightViewModelDelegate.SortFiltersCredit
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.getActiveFiltersCount
import com.eldevan.air.search.flights.list.Effect
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success
import com.eldevan.tracking.event.Trackable

internal class LoadedFlightListReducer(
    private val data: LoadableData<*, *, *>?,
    private val delegate: ExchangeSliceFlightViewModelDelegate,
    private val trackable: Trackable,
    private val credit: SortFiltersCredit
) : Function1<InnerState, Change<InnerState, Effect>> {
    override fun invoke(it: InnerState): Change<InnerState, Effect> = if (data is Success) {
        // data.data is cast to FlightListResponse, so a Success with another payload type throws a
        // ClassCastException here.
        val resultsTrackingProperties = (data.data as SortedFlightsManager.FlightListResponse).resultsTrackingProperties
        val effect = Effect.LoadedFlightList(
            trackable, resultsTrackingProperties, getActiveFiltersCount(credit.filters), false
        )
        with(delegate) { it.withEffects(effect) }
    } else with(delegate) { it.asChange() }
}
