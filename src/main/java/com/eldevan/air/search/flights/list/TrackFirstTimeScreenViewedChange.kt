/*
 * Change that keeps the state as it is and adds a ViewedFlightList tracking effect. The effect
 * carries the context trackable, the number of active filters and the wallet toggle flag read from
 * the current state.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.filters.getActiveFiltersCount
import com.eldevan.air.search.flights.list.NGSFlightListViewModelDelegate.InnerState

class TrackFirstTimeScreenViewedChange(
        private val owner: NGSFlightListViewModelDelegate,
        private val filters: Filters) : InnerChange
{
    override fun invoke(currentState: InnerState) = owner.withEffects(currentState,
        Effect.ViewedFlightList(owner.shopFunnelContextTrackableProvider.contextTrackable,
            getActiveFiltersCount(filters),
            currentState.walletToggleEnabled
        )
    )
}
