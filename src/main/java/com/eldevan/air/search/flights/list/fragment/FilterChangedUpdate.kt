/*
 * Adds the OnFilterChanged effect to a state change, evaluated with the delegate as receiver;
 * FilterAndSortFlights hands it to the delegate's updateFlights.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class FilterChangedUpdate(
    private val outer: NGSFlightListFragmentViewModelDelegate
) : (Change<InnerState, Effect>) -> Change<InnerState, Effect> {
    override fun invoke(change: Change<InnerState, Effect>) =
        with(outer) { change.withEffects(Effect.OnFilterChanged) }
}
