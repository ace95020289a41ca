/*
 * Starts a homes search by emitting a single search effect built from the location, dates and
 * guests given at construction, with the inner state passed through unchanged.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates

internal class OnSearchExposedHomes(
        val delegate: ExposedSearchViewModelDelegate,
        private val location: LocationWithType,
        private val dates: TravelDates,
        private val guests: HomesGuests
) :
        (ExposedSearchViewModelDelegate.InnerState) -> Change<ExposedSearchState> {

    override fun invoke(exposedSearchState: ExposedSearchViewModelDelegate.InnerState): Change<ExposedSearchState> {
        // No availability check or tracking effect is added here.
        return delegate.withEffects(
                exposedSearchState,
                Effect.OnSearchHomes(location, dates, guests)
        )
    }
}
