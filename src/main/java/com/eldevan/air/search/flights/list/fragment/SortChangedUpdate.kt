/*
 * Adds the OnSortChanged effect to a state change, with the delegate as receiver;
 * SortAndFiltersFlights supplies it to updateFlights, mirroring FilterChangedUpdate for filters.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class SortChangedUpdate(
    private val outer: NGSFlightListFragmentViewModelDelegate
) : (Change<InnerState, Effect>) -> Change<InnerState, Effect> {
    override fun invoke(change: Change<InnerState, Effect>): Change<InnerState, Effect> =
        with(outer) { change.withEffects(Effect.OnSortChanged) }
}
