/*
 * Handles a tap on a nearby-date cell. ClickDateChange returns the state unchanged at once. Only
 * when the tapped date is Loaded does it enqueue a stream that first applies ClickDateLoadedChange
 * and then one change that NearbyDateClickMapper builds from the first flight search params.
 * ClickDateLoadedChange ignores the state it is given and rebuilds from the state captured at tap
 * time, marking the tapped index as selected and adding a TappedNearbyDate tracking effect.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.flights.list.NGSFlightListViewModelDelegate.InnerState
import com.eldevan.air.search.nearbydates.NearbyDate

class ClickDateChange(
        private val nearbyDate: NearbyDate,
        private val owner: NGSFlightListViewModelDelegate,
        private val index: Int) : InnerChange

{
    override fun invoke(currentState: InnerState) = (nearbyDate as? NearbyDate.Loaded)
            ?.let { loadedNearbyDate ->
                owner.nearbyDatesManager?.setSelectedNearbyDate(currentState.startingDate != (nearbyDate as? NearbyDate.Loaded)?.date)

                val searchParamsChange = NearbyDateClickMapper(owner, loadedNearbyDate)
                // take(1) maps only the first params emission, and startWith makes
                // ClickDateLoadedChange run before that mapped change; if either provider is null,
                // nothing is enqueued but the state is still returned below.
                owner.searchParamsProvider?.getFlightSearchParams()?.take(1)
                        ?.map { searchParamsChange(it) }
                        ?.startWith(ClickDateLoadedChange(owner, currentState, index, nearbyDate, loadedNearbyDate))
                        ?.also { owner.enqueue(it) }

                // The visible update arrives later through the enqueued stream, so the state
                // returned here is unchanged.
                owner.asChange(currentState)
            }
        ?: owner.asChange(currentState)
}

class ClickDateLoadedChange(private val owner: NGSFlightListViewModelDelegate,
                            private val clickedState: InnerState,
                            private val index: Int,
                            private val nearbyDate: NearbyDate,
                            private val loaded: NearbyDate.Loaded) : InnerChange
{
    // Builds on the state captured when the date was clicked
    override fun invoke(currentState: InnerState) =
        owner.withEffects(
            clickedState.copy(
                selectedNearbyDate = index,
                currentDisplayedNearbyDate = (nearbyDate as NearbyDate.Loaded).date
            ),
            Effect.TappedNearbyDate(owner.getNearbyDatesCommonArgs(clickedState), loaded.tracking)
        )
}
