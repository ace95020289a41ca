/*
 * A state update that keeps the inner state as it is and attaches an OnSearchHomes effect holding
 * the location, travel dates and guests captured when it was built.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates

class SearchHomesUpdate(
    val delegate: SlimSearchViewModelDelegate,
    val locationWithType: LocationWithType,
    val travelDates: TravelDates,
    val homesGuests: HomesGuests
) : (SlimSearchViewModelDelegate.InnerState) -> Change<SlimSearchViewModelDelegate.InnerState, Effect> {

    override fun invoke(state: SlimSearchViewModelDelegate.InnerState): Change<SlimSearchViewModelDelegate.InnerState, Effect> {
        // Nothing in the state is read, so the same effect is produced whatever tab or data the
        // state holds.
        return delegate.withEffects(state, Effect.OnSearchHomes(locationWithType, travelDates, homesGuests))
    }
}
